/*
 * Binds the layout that shows a question, a list of answers, a next button and a custom header.
 * Either inflate method inflates activity_interested and hands the root to bind; bind may also be
 * called on an existing root. bind finds all four views before creating the binding, so its public
 * fields are never null.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

/**
 * A view binding object class for easy access to the views defined in the corresponding layout XML file.
 */
public final class ActivityInterestedBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; the cast in bind requires it to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView btnNext;

    @NonNull
    public final CustomHeader customHeader;

    @NonNull
    public final RecyclerView rvAnswerList;

    @NonNull
    public final AppCompatTextView txtQuestion;

    /**
     * Private so that instances come only from bind, which has already verified every argument.
     */
    private ActivityInterestedBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView btnNext, @NonNull CustomHeader customHeader,
            @NonNull RecyclerView rvAnswerList, @NonNull AppCompatTextView txtQuestion) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.customHeader = customHeader;
        this.rvAnswerList = rvAnswerList;
        this.txtQuestion = txtQuestion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInterestedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root carries no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterestedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so root is the layout itself; a true attachToParent needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_interested, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInterestedBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        // Setting id before each lookup means a break leaves the failing ID in id. Checks run
        // btnNext, customHeader, rvAnswerList, txtQuestion, and the first absent view ends the
        // search.
        missingId: {
            id = R.id.btnNext;
            AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.customHeader;
            CustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
            if (customHeader == null) {
                break missingId;
            }

            id = R.id.rvAnswerList;
            RecyclerView rvAnswerList = ViewBindings.findChildViewById(rootView, id);
            if (rvAnswerList == null) {
                break missingId;
            }

            id = R.id.txtQuestion;
            AppCompatTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            // All four views were found; only the RelativeLayout cast of the root remains to pass.
            return new ActivityInterestedBinding((RelativeLayout) rootView, btnNext, customHeader,
                    rvAnswerList, txtQuestion);
        }
        // Looks up the name of the failing ID, for example package:id/rvAnswerList, and throws
        // with it, so bind never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
