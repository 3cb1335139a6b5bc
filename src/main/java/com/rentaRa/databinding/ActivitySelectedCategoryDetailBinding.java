/*
 * Binds the activity_selected_category_detail layout, exposing its RelativeLayout root, a
 * CustomHeader and a RecyclerView as public final fields. Both inflate overloads funnel into bind.
 * bind finds the two children under the given root and either builds the binding or throws naming
 * the missing id.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

public final class ActivitySelectedCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomHeader customHeader;

  @NonNull
  public final RecyclerView listCategory;

  /**
   * Reached only from bind, once both children are known to be non-null.
   */
  private ActivitySelectedCategoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomHeader customHeader, @NonNull RecyclerView listCategory) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.listCategory = listCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is left to the addView below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_selected_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedCategoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // customHeader is checked before listCategory, so if both are absent the message names
    // customHeader.
    missingId: {
      id = R.id.customHeader;
      CustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.listCategory;
      RecyclerView listCategory = ViewBindings.findChildViewById(rootView, id);
      if (listCategory == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySelectedCategoryDetailBinding((RelativeLayout) rootView, customHeader,
          listCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
