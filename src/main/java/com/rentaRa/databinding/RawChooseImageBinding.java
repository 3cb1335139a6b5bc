/*
 * Binds the raw_choose_image layout: an image view, a check-mark view and the RelativeLayout root,
 * which is exposed both as rootView and as llMainRoot. bind looks up image and then imgCheck, and
 * throws with the name of the first ID it cannot find. Only after both are found is the root cast
 * and the binding built.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.rentaRa.R;

public final class RawChooseImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final RelativeLayout llMainRoot;

  private RawChooseImageBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView image,
      @NonNull AppCompatImageView imgCheck, @NonNull RelativeLayout llMainRoot) {
    this.rootView = rootView;
    this.image = image;
    this.imgCheck = imgCheck;
    this.llMainRoot = llMainRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent, which
    // inflating with true would return.
    View root = inflater.inflate(R.layout.raw_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawChooseImageBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched for, so the throw after the block names the view that was
    // missing.
    int id;
    // A break from either lookup skips the return and falls through to the exception.
    missingId: {
      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // Cast, not looked up, because this field names the root; it happens only after both
      // children have been found.
      RelativeLayout llMainRoot = (RelativeLayout) rootView;

      return new RawChooseImageBinding((RelativeLayout) rootView, image, imgCheck, llMainRoot);
    }
    // Reached only through a break; getResourceName gives the readable name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
