/*
 * Holds typed references to the views of the chat detail layout, one public field per looked-up
 * ID, so an activity can reach them without doing its own lookups. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind resolves all twenty-five child views in a fixed order and
 * only then calls the private constructor, so an instance exists only when every view was found.
 * After construction the references never change, and the binding keeps no other state.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

/**
 * A view binding object class for easy access to the views defined in the corresponding layout XML file.
 */
public final class ActivityChatDetailBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind casts the given root to RelativeLayout, so a layout
     * whose root is another class fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field from here on is final and set once by the constructor. bind passes only
     * non-null views, so callers can use them without null checks for the life of the binding.
     */
    @NonNull
    public final RelativeLayout btnAskAQuestion;

    @NonNull
    public final AppCompatImageView btnAskQuestion;

    @NonNull
    public final RelativeLayout btnContactInfo;

    @NonNull
    public final RelativeLayout btnQueBank;

    @NonNull
    public final AppCompatImageView btnSend;

    @NonNull
    public final CustomHeader customHeader;

    @NonNull
    public final AppCompatEditText edtMessage;

    @NonNull
    public final AppCompatImageView imgError;

    /**
     * Typed as Fresco's SimpleDraweeView, so the layout element with this ID must be that class or
     * a subclass for bind to succeed.
     */
    @NonNull
    public final SimpleDraweeView imgFriendProfile;

    @NonNull
    public final AppCompatImageView imgPlusAskQuestion;

    @NonNull
    public final AppCompatImageView imgPlusSmall;

    @NonNull
    public final AppCompatImageView imgView;

    @NonNull
    public final RelativeLayout llMsgView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout rlMessageView;

    @NonNull
    public final RelativeLayout rlQueView;

    @NonNull
    public final RelativeLayout rlTopView;

    /**
     * Both RecyclerView fields are only located here; adapters and layout managers must be
     * attached by the caller.
     */
    @NonNull
    public final RecyclerView rvChatMessageList;

    @NonNull
    public final RecyclerView rvChatQueList;

    @NonNull
    public final AppCompatTextView txtAddQuestion;

    @NonNull
    public final AppCompatTextView txtAskQuestion;

    @NonNull
    public final AppCompatTextView txtContactInfo;

    @NonNull
    public final AppCompatTextView txtErrorMsg;

    @NonNull
    public final AppCompatTextView txtFriendName;

    @NonNull
    public final AppCompatTextView txtWork;

    /**
     * Private, so bind is the only way to build a binding. It copies the arguments into the fields
     * in the order bind gathered them and adds no checks of its own.
     */
    private ActivityChatDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btnAskAQuestion, @NonNull AppCompatImageView btnAskQuestion,
            @NonNull RelativeLayout btnContactInfo, @NonNull RelativeLayout btnQueBank,
            @NonNull AppCompatImageView btnSend, @NonNull CustomHeader customHeader,
            @NonNull AppCompatEditText edtMessage, @NonNull AppCompatImageView imgError,
            @NonNull SimpleDraweeView imgFriendProfile, @NonNull AppCompatImageView imgPlusAskQuestion,
            @NonNull AppCompatImageView imgPlusSmall, @NonNull AppCompatImageView imgView,
            @NonNull RelativeLayout llMsgView, @NonNull NestedScrollView nestedScrollView,
            @NonNull RelativeLayout rlMessageView, @NonNull RelativeLayout rlQueView,
            @NonNull RelativeLayout rlTopView, @NonNull RecyclerView rvChatMessageList,
            @NonNull RecyclerView rvChatQueList, @NonNull AppCompatTextView txtAddQuestion,
            @NonNull AppCompatTextView txtAskQuestion, @NonNull AppCompatTextView txtContactInfo,
            @NonNull AppCompatTextView txtErrorMsg, @NonNull AppCompatTextView txtFriendName,
            @NonNull AppCompatTextView txtWork) {
        this.rootView = rootView;
        this.btnAskAQuestion = btnAskAQuestion;
        this.btnAskQuestion = btnAskQuestion;
        this.btnContactInfo = btnContactInfo;
        this.btnQueBank = btnQueBank;
        this.btnSend = btnSend;
        this.customHeader = customHeader;
        this.edtMessage = edtMessage;
        this.imgError = imgError;
        this.imgFriendProfile = imgFriendProfile;
        this.imgPlusAskQuestion = imgPlusAskQuestion;
        this.imgPlusSmall = imgPlusSmall;
        this.imgView = imgView;
        this.llMsgView = llMsgView;
        this.nestedScrollView = nestedScrollView;
        this.rlMessageView = rlMessageView;
        this.rlQueView = rlQueView;
        this.rlTopView = rlTopView;
        this.rvChatMessageList = rvChatMessageList;
        this.rvChatQueList = rvChatQueList;
        this.txtAddQuestion = txtAddQuestion;
        this.txtAskQuestion = txtAskQuestion;
        this.txtContactInfo = txtContactInfo;
        this.txtErrorMsg = txtErrorMsg;
        this.txtFriendName = txtFriendName;
        this.txtWork = txtWork;
    }

    /**
     * Part of the ViewBinding contract: returns the same root that was passed to bind, already
     * narrowed to RelativeLayout, for use with setContentView or for adding to a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params derived
     * from a parent. Callers that need those should use the three-argument form.
     */
    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_chat_detail and binds it. It always inflates with attachToRoot false and
     * adds the root itself, so the value from inflater.inflate is the layout root, never the
     * parent.
     */
    @NonNull
    public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
        // Attaching needs a non-null parent: with attachToParent true and a null parent, this
        // addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception comes after the root
        // has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityChatDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        // Labeled block: every step stores its ID in id before searching, so a break leaves id
        // holding the ID that was not found. Lookups run in the order below and stop at the first
        // miss; if customHeader and txtWork are both absent, only customHeader is reported.
        missingId: {
            id = R.id.btnAskAQuestion;
            // findChildViewById returns null when no view under rootView has this ID. Because of
            // the generic return, a view of a different class from the declared one fails at this
            // assignment with a ClassCastException rather than returning null.
            RelativeLayout btnAskAQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnAskAQuestion == null) {
                break missingId;
            }

            id = R.id.btnAskQuestion;
            AppCompatImageView btnAskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnAskQuestion == null) {
                break missingId;
            }

            id = R.id.btnContactInfo;
            RelativeLayout btnContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnContactInfo == null) {
                break missingId;
            }

            id = R.id.btnQueBank;
            RelativeLayout btnQueBank = ViewBindings.findChildViewById(rootView, id);
            if (btnQueBank == null) {
                break missingId;
            }

            id = R.id.btnSend;
            AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.customHeader;
            CustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
            if (customHeader == null) {
                break missingId;
            }

            id = R.id.edtMessage;
            AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
            if (edtMessage == null) {
                break missingId;
            }

            id = R.id.imgError;
            AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
            if (imgError == null) {
                break missingId;
            }

            id = R.id.imgFriendProfile;
            SimpleDraweeView imgFriendProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgFriendProfile == null) {
                break missingId;
            }

            id = R.id.imgPlusAskQuestion;
            AppCompatImageView imgPlusAskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgPlusAskQuestion == null) {
                break missingId;
            }

            id = R.id.imgPlusSmall;
            AppCompatImageView imgPlusSmall = ViewBindings.findChildViewById(rootView, id);
            if (imgPlusSmall == null) {
                break missingId;
            }

            id = R.id.imgView;
            AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.llMsgView;
            RelativeLayout llMsgView = ViewBindings.findChildViewById(rootView, id);
            if (llMsgView == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rlMessageView;
            RelativeLayout rlMessageView = ViewBindings.findChildViewById(rootView, id);
            if (rlMessageView == null) {
                break missingId;
            }

            id = R.id.rlQueView;
            RelativeLayout rlQueView = ViewBindings.findChildViewById(rootView, id);
            if (rlQueView == null) {
                break missingId;
            }

            id = R.id.rlTopView;
            RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
            if (rlTopView == null) {
                break missingId;
            }

            id = R.id.rvChatMessageList;
            RecyclerView rvChatMessageList = ViewBindings.findChildViewById(rootView, id);
            if (rvChatMessageList == null) {
                break missingId;
            }

            id = R.id.rvChatQueList;
            RecyclerView rvChatQueList = ViewBindings.findChildViewById(rootView, id);
            if (rvChatQueList == null) {
                break missingId;
            }

            id = R.id.txtAddQuestion;
            AppCompatTextView txtAddQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtAddQuestion == null) {
                break missingId;
            }

            id = R.id.txtAskQuestion;
            AppCompatTextView txtAskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtAskQuestion == null) {
                break missingId;
            }

            id = R.id.txtContactInfo;
            AppCompatTextView txtContactInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtContactInfo == null) {
                break missingId;
            }

            id = R.id.txtErrorMsg;
            AppCompatTextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorMsg == null) {
                break missingId;
            }

            id = R.id.txtFriendName;
            AppCompatTextView txtFriendName = ViewBindings.findChildViewById(rootView, id);
            if (txtFriendName == null) {
                break missingId;
            }

            id = R.id.txtWork;
            AppCompatTextView txtWork = ViewBindings.findChildViewById(rootView, id);
            if (txtWork == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups succeeded, so every argument is non-null.
            // The cast still requires the root passed in to be a RelativeLayout.
            return new ActivityChatDetailBinding((RelativeLayout) rootView, btnAskAQuestion,
                    btnAskQuestion, btnContactInfo, btnQueBank, btnSend, customHeader, edtMessage,
                    imgError, imgFriendProfile, imgPlusAskQuestion, imgPlusSmall, imgView, llMsgView,
                    nestedScrollView, rlMessageView, rlQueView, rlTopView, rvChatMessageList,
                    rvChatQueList, txtAddQuestion, txtAskQuestion, txtContactInfo, txtErrorMsg,
                    txtFriendName, txtWork);
        }
        // Reached only through a break. It turns the saved ID into its full resource name of the
        // form package:id/entry, for example package:id/btnSend when btnSend is the first view
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: it either returns a complete binding or throws, naming the
        // first missing view in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
