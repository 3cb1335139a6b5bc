/*
 * Binds the raw_selected_category_list row, a RelativeLayout root with one category text view. The
 * inflate overloads inflate the layout and delegate to bind. bind aliases the root, looks up the
 * text view, and throws with its resource name if it is missing.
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

import com.rentaRa.R;

public final class RawSelectedCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root RelativeLayout, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final AppCompatTextView txtCategory;

  private RawSelectedCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCategory, @NonNull AppCompatTextView txtCategory) {
    this.rootView = rootView;
    this.rlCategory = rlCategory;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSelectedCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSelectedCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.raw_selected_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSelectedCategoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast runs before id is ever assigned, so a root of the wrong type throws a
      // ClassCastException here. The only break follows the assignment of id, so the message below
      // always has a set id.
      RelativeLayout rlCategory = (RelativeLayout) rootView;

      id = R.id.txtCategory;
      AppCompatTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new RawSelectedCategoryListBinding((RelativeLayout) rootView, rlCategory, txtCategory);
    }
    // The only way to reach this line is a missing txtCategory, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
