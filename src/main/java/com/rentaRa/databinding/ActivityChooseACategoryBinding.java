/*
 * Binds the category chooser layout: a custom header, a no-data label and a list, each exposed as
 * a final field. Callers inflate through either inflate method or call bind on an existing root.
 * bind looks up all three views and only then constructs the binding, so no instance ever holds a
 * null view.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

/**
 * A view binding object class for easy access to the views defined in the corresponding layout XML file.
 */
public final class ActivityChooseACategoryBinding implements ViewBinding {
    /**
     * Root of the layout as handed to bind. The cast in bind means the layout's top element must
     * be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomHeader customHeader;

    @NonNull
    public final AppCompatTextView lblNoDataFound;

    @NonNull
    public final RecyclerView listCategory;

    /**
     * Private, and reached only from bind once all three lookups have passed.
     */
    private ActivityChooseACategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomHeader customHeader, @NonNull AppCompatTextView lblNoDataFound,
            @NonNull RecyclerView listCategory) {
        this.rootView = rootView;
        this.customHeader = customHeader;
        this.lblNoDataFound = lblNoDataFound;
        this.listCategory = listCategory;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseACategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root comes back free-standing, without layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseACategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so root is always the layout's own top view. Attaching is
        // done by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_choose_a_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseACategoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        // Each step saves its ID in id before the search, so breaking out leaves id naming the
        // missing view. The order is customHeader, lblNoDataFound, listCategory, and the first
        // miss is the one reported.
        missingId: {
            id = R.id.customHeader;
            CustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
            if (customHeader == null) {
                break missingId;
            }

            id = R.id.lblNoDataFound;
            AppCompatTextView lblNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (lblNoDataFound == null) {
                break missingId;
            }

            id = R.id.listCategory;
            RecyclerView listCategory = ViewBindings.findChildViewById(rootView, id);
            if (listCategory == null) {
                break missingId;
            }

            return new ActivityChooseACategoryBinding((RelativeLayout) rootView, customHeader,
                    lblNoDataFound, listCategory);
        }
        // Converts the saved ID to its resource name, for example package:id/listCategory when
        // only the list is absent, and throws with that name. bind therefore never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
