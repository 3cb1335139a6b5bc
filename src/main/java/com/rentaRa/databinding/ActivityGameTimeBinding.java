/*
 * Gives typed access to the seven views it looks up in the game time layout: four text views, a
 * RelativeLayout and two Fresco SimpleDraweeView images. Callers get an instance only through
 * inflate, which delegates to bind, or through bind directly. bind checks each ID in turn and
 * stops with a NullPointerException at the first one it cannot find, so a returned binding always
 * has every field filled.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rentaRa.R;

/**
 * A view binding object class for easy access to the views defined in the corresponding layout XML file.
 */
public final class ActivityGameTimeBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts to RelativeLayout, so that must be the layout's root
     * class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a text view rather than a button, so the element with this ID must be an
     * AppCompatTextView or a subclass. A mismatch fails in bind with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView btnCheckRules;

    @NonNull
    public final AppCompatTextView btnKeepSwing;

    @NonNull
    public final AppCompatTextView btnQuestion;

    /**
     * A RelativeLayout container, unlike the other btn fields, which are text views; click
     * handling attaches to the whole group.
     */
    @NonNull
    public final RelativeLayout btnUseMobileNumber;

    /**
     * Both user images are Fresco views, so image loading goes through that library's drawee
     * setters rather than plain ImageView methods.
     */
    @NonNull
    public final SimpleDraweeView imgOtherUser;

    @NonNull
    public final SimpleDraweeView imgUser;

    @NonNull
    public final AppCompatTextView matchFriendName;

    /**
     * Private: only bind builds instances, after confirming each view exists.
     */
    private ActivityGameTimeBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView btnCheckRules, @NonNull AppCompatTextView btnKeepSwing,
            @NonNull AppCompatTextView btnQuestion, @NonNull RelativeLayout btnUseMobileNumber,
            @NonNull SimpleDraweeView imgOtherUser, @NonNull SimpleDraweeView imgUser,
            @NonNull AppCompatTextView matchFriendName) {
        this.rootView = rootView;
        this.btnCheckRules = btnCheckRules;
        this.btnKeepSwing = btnKeepSwing;
        this.btnQuestion = btnQuestion;
        this.btnUseMobileNumber = btnUseMobileNumber;
        this.imgOtherUser = imgOtherUser;
        this.imgUser = imgUser;
        this.matchFriendName = matchFriendName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach; the root has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root and attaching
        // happens separately. That step requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_game_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameTimeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        // id is assigned before every lookup, so after a break it still holds the ID that failed.
        // The seven lookups run top to bottom, and only the first missing one is reported.
        missingId: {
            id = R.id.btnCheckRules;
            AppCompatTextView btnCheckRules = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckRules == null) {
                break missingId;
            }

            id = R.id.btnKeepSwing;
            AppCompatTextView btnKeepSwing = ViewBindings.findChildViewById(rootView, id);
            if (btnKeepSwing == null) {
                break missingId;
            }

            id = R.id.btnQuestion;
            AppCompatTextView btnQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestion == null) {
                break missingId;
            }

            id = R.id.btnUseMobileNumber;
            RelativeLayout btnUseMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnUseMobileNumber == null) {
                break missingId;
            }

            id = R.id.imgOtherUser;
            SimpleDraweeView imgOtherUser = ViewBindings.findChildViewById(rootView, id);
            if (imgOtherUser == null) {
                break missingId;
            }

            id = R.id.imgUser;
            SimpleDraweeView imgUser = ViewBindings.findChildViewById(rootView, id);
            if (imgUser == null) {
                break missingId;
            }

            id = R.id.matchFriendName;
            AppCompatTextView matchFriendName = ViewBindings.findChildViewById(rootView, id);
            if (matchFriendName == null) {
                break missingId;
            }

            // Reached only after all seven lookups found a view; the root cast is the last point
            // that can fail.
            return new ActivityGameTimeBinding((RelativeLayout) rootView, btnCheckRules, btnKeepSwing,
                    btnQuestion, btnUseMobileNumber, imgOtherUser, imgUser, matchFriendName);
        }
        // Builds the message from the resource name of the missing ID, such as package:id/imgUser,
        // and throws, so bind never yields null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
