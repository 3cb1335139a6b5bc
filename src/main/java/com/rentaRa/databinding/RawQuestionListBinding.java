/*
 * Binds the raw_question_list row: a question number and question text, plus edit and two delete
 * image views inside an end container. The inflate overloads inflate the layout and delegate to
 * bind. bind finds six children by id in a fixed order and builds the binding only when all are
 * present. Otherwise it throws, naming the first one missing. Unlike some sibling rows, no field
 * aliases the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class RawQuestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both this and imgDelete are separate required image views with different ids; bind fails if
   * either is absent.
   */
  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatImageView imgDelete;

  /**
   * Must be a RelativeLayout in this layout; a view of another type with this id makes bind fail
   * with a ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout rlEndView;

  @NonNull
  public final AppCompatTextView txtQueNo;

  @NonNull
  public final AppCompatTextView txtQuestion;

  private RawQuestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView btnEdit,
      @NonNull AppCompatImageView imgDelete, @NonNull RelativeLayout rlEndView,
      @NonNull AppCompatTextView txtQueNo, @NonNull AppCompatTextView txtQuestion) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.imgDelete = imgDelete;
    this.rlEndView = rlEndView;
    this.txtQueNo = txtQueNo;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens through the addView below, so a null
    // parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.raw_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawQuestionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id so that a break leaves id naming the view that was not
      // found. Views after the missing one are not searched.
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.rlEndView;
      RelativeLayout rlEndView = ViewBindings.findChildViewById(rootView, id);
      if (rlEndView == null) {
        break missingId;
      }

      id = R.id.txtQueNo;
      AppCompatTextView txtQueNo = ViewBindings.findChildViewById(rootView, id);
      if (txtQueNo == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      AppCompatTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root that is not a RelativeLayout
      // throws a ClassCastException at this point.
      return new RawQuestionListBinding((RelativeLayout) rootView, btnDelete, btnEdit, imgDelete,
          rlEndView, txtQueNo, txtQuestion);
    }
    // If btnDelete, btnEdit and imgDelete exist but rlEndView does not, id is R.id.rlEndView, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
