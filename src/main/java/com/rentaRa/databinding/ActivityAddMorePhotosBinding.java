package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

/**
 * A view binding object class for easy access to the views defined in the corresponding layout XML file.
 */
public final class ActivityAddMorePhotosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView btnNext;

    @NonNull
    public final CustomHeader customHeader;

    @NonNull
    public final RecyclerView rvPhotoList;

    private ActivityAddMorePhotosBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView btnNext, @NonNull CustomHeader customHeader,
            @NonNull RecyclerView rvPhotoList) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.customHeader = customHeader;
        this.rvPhotoList = rvPhotoList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddMorePhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMorePhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_more_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddMorePhotosBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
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

            id = R.id.rvPhotoList;
            RecyclerView rvPhotoList = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotoList == null) {
                break missingId;
            }

            return new ActivityAddMorePhotosBinding((RelativeLayout) rootView, btnNext,
                    customHeader, rvPhotoList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
