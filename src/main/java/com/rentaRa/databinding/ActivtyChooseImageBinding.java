/*
 * Binds the activty_choose_image layout, exposing its RelativeLayout root, an AppCompatImageView,
 * a CustomHeader and a RecyclerView as public final fields. Both inflate overloads inflate the
 * layout and hand the root to bind. bind requires all three children and throws naming the first
 * missing one.
 */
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

public final class ActivtyChooseImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final CustomHeader customHeader;

  @NonNull
  public final RecyclerView listImages;

  /**
   * Private; bind is the only caller, after all three lookups succeeded.
   */
  private ActivtyChooseImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull CustomHeader customHeader,
      @NonNull RecyclerView listImages) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.customHeader = customHeader;
    this.listImages = listImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView below
    // attaches the root, so parent must be non-null.
    View root = inflater.inflate(R.layout.activty_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyChooseImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run btnNext, customHeader, listImages. If customHeader and listImages are both
    // absent, the message names customHeader.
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

      id = R.id.listImages;
      RecyclerView listImages = ViewBindings.findChildViewById(rootView, id);
      if (listImages == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless rootView is a RelativeLayout.
      return new ActivtyChooseImageBinding((RelativeLayout) rootView, btnNext, customHeader,
          listImages);
    }
    // Resolves the failing int id to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
