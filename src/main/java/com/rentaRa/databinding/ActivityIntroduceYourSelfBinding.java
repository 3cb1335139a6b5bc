/*
 * Binds the introduction layout: three image views and a custom header. Callers use either inflate
 * method, which inflates activity_introduce_your_self and then calls bind, or call bind on a root
 * they already have. bind resolves all four views before building the binding, so every field of a
 * returned instance is non-null.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

/**
 * A view binding object class for easy access to the views defined in the corresponding layout XML file.
 */
public final class ActivityIntroduceYourSelfBinding implements ViewBinding {
    /**
     * Root view handed to bind and returned by getRoot; it must be a RelativeLayout for the cast
     * in bind to succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * btnMan, btnNext and btnWoman are all image views, so the layout elements with these IDs must
     * be AppCompatImageView or a subclass.
     */
    @NonNull
    public final AppCompatImageView btnMan;

    @NonNull
    public final AppCompatImageView btnNext;

    @NonNull
    public final AppCompatImageView btnWoman;

    @NonNull
    public final CustomHeader customHeader;

    /**
     * Private: instances come only from bind, after every view has been confirmed.
     */
    private ActivityIntroduceYourSelfBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView btnMan, @NonNull AppCompatImageView btnNext,
            @NonNull AppCompatImageView btnWoman, @NonNull CustomHeader customHeader) {
        this.rootView = rootView;
        this.btnMan = btnMan;
        this.btnNext = btnNext;
        this.btnWoman = btnWoman;
        this.customHeader = customHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroduceYourSelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach; the root is returned detached, with no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroduceYourSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so root is the layout's own top view; attaching by hand
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_introduce_your_self, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroduceYourSelfBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        // id is set before each search so that a break leaves it naming the absent view. Order is
        // btnMan, btnNext, btnWoman, customHeader, and only the first miss is reported.
        missingId: {
            id = R.id.btnMan;
            AppCompatImageView btnMan = ViewBindings.findChildViewById(rootView, id);
            if (btnMan == null) {
                break missingId;
            }

            id = R.id.btnNext;
            AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnWoman;
            AppCompatImageView btnWoman = ViewBindings.findChildViewById(rootView, id);
            if (btnWoman == null) {
                break missingId;
            }

            id = R.id.customHeader;
            CustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
            if (customHeader == null) {
                break missingId;
            }

            // Runs only once all four lookups succeeded; the root cast is the remaining check.
            return new ActivityIntroduceYourSelfBinding((RelativeLayout) rootView, btnMan, btnNext,
                    btnWoman, customHeader);
        }
        // Resolves the failing ID to a name such as package:id/btnWoman and throws with it, so
        // bind either returns a full binding or fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
