/*
 * Binds the image preview dialog's layout, giving typed references to a close image, a zoomable
 * image and a video view under a RelativeLayout root. inflate builds the tree and hands it to
 * bind, which looks up all three children in order and only then builds the binding.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.ZoomableImageView;

public final class CustImagePreviewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ZoomableImageView imgProfilePic1;

  @NonNull
  public final VideoView videoView;

  /**
   * Private so every instance comes from bind, after all three views have been found.
   */
  private CustImagePreviewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ZoomableImageView imgProfilePic1,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgProfilePic1 = imgProfilePic1;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cust_image_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustImagePreviewDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // id is set before each lookup, so leaving the block early reports the view that was missing.
    // A missing imgCancel stops the search before the other two are tried.
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgProfilePic1;
      ZoomableImageView imgProfilePic1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic1 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new CustImagePreviewDialogBinding((RelativeLayout) rootView, imgCancel, imgProfilePic1,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
