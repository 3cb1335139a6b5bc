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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

/**
 * A view binding object class for easy access to the views defined in the corresponding layout XML file.
 */
public final class ActivityAddOrRemoveQuestionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView btnAdd;

    @NonNull
    public final RelativeLayout btnQueBank;

    @NonNull
    public final CustomHeader customHeader;

    @NonNull
    public final AppCompatEditText edtQuestion;

    @NonNull
    public final RecyclerView listQuestion;

    @NonNull
    public final AppCompatTextView txtSubHeaderTitle;

    private ActivityAddOrRemoveQuestionBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView btnAdd, @NonNull RelativeLayout btnQueBank,
            @NonNull CustomHeader customHeader, @NonNull AppCompatEditText edtQuestion,
            @NonNull RecyclerView listQuestion, @NonNull AppCompatTextView txtSubHeaderTitle) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnQueBank = btnQueBank;
        this.customHeader = customHeader;
        this.edtQuestion = edtQuestion;
        this.listQuestion = listQuestion;
        this.txtSubHeaderTitle = txtSubHeaderTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddOrRemoveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddOrRemoveQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_or_remove_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddOrRemoveQuestionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error message.
        int id;
        missingId: {
            id = R.id.btnAdd;
            AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnQueBank;
            RelativeLayout btnQueBank = ViewBindings.findChildViewById(rootView, id);
            if (btnQueBank == null) {
                break missingId;
            }

            id = R.id.customHeader;
            CustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
            if (customHeader == null) {
                break missingId;
            }

            id = R.id.edtQuestion;
            AppCompatEditText edtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (edtQuestion == null) {
                break missingId;
            }

            id = R.id.listQuestion;
            RecyclerView listQuestion = ViewBindings.findChildViewById(rootView, id);
            if (listQuestion == null) {
                break missingId;
            }

            id = R.id.txtSubHeaderTitle;
            AppCompatTextView txtSubHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubHeaderTitle == null) {
                break missingId;
            }

            return new ActivityAddOrRemoveQuestionBinding((RelativeLayout) rootView, btnAdd,
                    btnQueBank, customHeader, edtQuestion, listQuestion, txtSubHeaderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
