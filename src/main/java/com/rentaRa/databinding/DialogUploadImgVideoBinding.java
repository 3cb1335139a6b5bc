/*
 * Inflates or binds the dialog_upload_img_video layout and keeps typed references to its
 * LinearLayout root and eight descendants: four AppCompatImageViews, two RelativeLayouts and two
 * AppCompatTextViews. inflate builds the layout detached and hands it to bind. bind searches for
 * each id in a fixed order and builds an instance only once all eight are found. The first absent
 * id ends the search and is reported by name in a NullPointerException, so any returned binding
 * has every field set.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class DialogUploadImgVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgNext2;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final RelativeLayout rlSelectPhoto;

  @NonNull
  public final RelativeLayout rlSelectVideo;

  @NonNull
  public final AppCompatTextView txtSelectPhoto;

  @NonNull
  public final AppCompatTextView txtShareContact;

  /**
   * Parameters of the same type sit next to each other, so their order must match the call in bind
   * exactly; a swap would still compile.
   */
  private DialogUploadImgVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgNext2,
      @NonNull AppCompatImageView imgPhoto, @NonNull AppCompatImageView imgVideo,
      @NonNull RelativeLayout rlSelectPhoto, @NonNull RelativeLayout rlSelectVideo,
      @NonNull AppCompatTextView txtSelectPhoto, @NonNull AppCompatTextView txtShareContact) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgNext2 = imgNext2;
    this.imgPhoto = imgPhoto;
    this.imgVideo = imgVideo;
    this.rlSelectPhoto = rlSelectPhoto;
    this.rlSelectVideo = rlSelectVideo;
    this.txtSelectPhoto = txtSelectPhoto;
    this.txtShareContact = txtShareContact;
  }

  /**
   * Returns the root narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root is returned unattached.
   */
  @NonNull
  public static DialogUploadImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the inflater returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_upload_img_video, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadImgVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If imgNext, imgNext2, imgPhoto and imgVideo are found but rlSelectPhoto is not, id holds
    // R.id.rlSelectPhoto at the break and the remaining three ids are skipped.
    missingId: {
      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgNext2;
      AppCompatImageView imgNext2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext2 == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.rlSelectPhoto;
      RelativeLayout rlSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPhoto == null) {
        break missingId;
      }

      id = R.id.rlSelectVideo;
      RelativeLayout rlSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectVideo == null) {
        break missingId;
      }

      id = R.id.txtSelectPhoto;
      AppCompatTextView txtSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPhoto == null) {
        break missingId;
      }

      id = R.id.txtShareContact;
      AppCompatTextView txtShareContact = ViewBindings.findChildViewById(rootView, id);
      if (txtShareContact == null) {
        break missingId;
      }

      // Fails with ClassCastException unless rootView is a LinearLayout.
      return new DialogUploadImgVideoBinding((LinearLayout) rootView, imgNext, imgNext2, imgPhoto,
          imgVideo, rlSelectPhoto, rlSelectVideo, txtSelectPhoto, txtShareContact);
    }
    // Converts the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
