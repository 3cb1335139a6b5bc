/*
 * Binds the category row layout, whose RelativeLayout root is exposed both through getRoot and as
 * rlMainRootView, plus one text view. Inflation goes through bind, which casts the root, searches
 * beneath it for txtCategory, and throws naming that id if it is absent.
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

public final class RawCategoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMainRootView;

  @NonNull
  public final AppCompatTextView txtCategory;

  private RawCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMainRootView, @NonNull AppCompatTextView txtCategory) {
    this.rootView = rootView;
    this.rlMainRootView = rlMainRootView;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static RawCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawCategoryListBinding bind(@NonNull View rootView) {
    // The root itself is cast rather than searched for, because the child lookup below never
    // matches rootView. A root of another class throws ClassCastException here, before any lookup.
    RelativeLayout rlMainRootView = (RelativeLayout) rootView;

    int id;
    // With only one child to find, the block has a single outcome each way: either the binding is
    // returned, or control falls through to the exception carrying txtCategory's resource name.
    missingId: {
      id = R.id.txtCategory;
      AppCompatTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new RawCategoryListBinding((RelativeLayout) rootView, rlMainRootView, txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
