/*
 * Inflates or binds the dialog_share_view layout and keeps typed references to its LinearLayout
 * root and twelve descendants: six AppCompatImageViews, three RelativeLayouts and three
 * AppCompatTextViews. Both inflate overloads create the layout detached and pass it to bind. bind
 * looks up the twelve ids one after another and constructs an instance only when all are present.
 * A missing id stops the search at once and raises a NullPointerException naming that id, so the
 * caller never receives a partly filled binding. The private constructor only copies the checked
 * references into final fields.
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

public final class DialogShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgNext2;

  @NonNull
  public final AppCompatImageView imgNext3;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgWhatsApp;

  @NonNull
  public final RelativeLayout rlSendPhoto;

  @NonNull
  public final RelativeLayout rlShareContact;

  @NonNull
  public final RelativeLayout rlShareSocial;

  @NonNull
  public final AppCompatTextView txtSendPhoto;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtShareContact;

  /**
   * Argument order must match the call in bind, since many parameters share a type and a swap
   * would still compile.
   */
  private DialogShareViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgNext,
      @NonNull AppCompatImageView imgNext2, @NonNull AppCompatImageView imgNext3,
      @NonNull AppCompatImageView imgPhoto, @NonNull AppCompatImageView imgShare,
      @NonNull AppCompatImageView imgWhatsApp, @NonNull RelativeLayout rlSendPhoto,
      @NonNull RelativeLayout rlShareContact, @NonNull RelativeLayout rlShareSocial,
      @NonNull AppCompatTextView txtSendPhoto, @NonNull AppCompatTextView txtShare,
      @NonNull AppCompatTextView txtShareContact) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgNext2 = imgNext2;
    this.imgNext3 = imgNext3;
    this.imgPhoto = imgPhoto;
    this.imgShare = imgShare;
    this.imgWhatsApp = imgWhatsApp;
    this.rlSendPhoto = rlSendPhoto;
    this.rlShareContact = rlShareContact;
    this.rlShareSocial = rlShareSocial;
    this.txtSendPhoto = txtSendPhoto;
    this.txtShare = txtShare;
    this.txtShareContact = txtShareContact;
  }

  /**
   * Returns the root as LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no parent-derived layout params are applied to the root.
   */
  @NonNull
  public static DialogShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind searches
    // and casts.
    View root = inflater.inflate(R.layout.dialog_share_view, parent, false);
    // A non-null parent is required on this path because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so at the break it holds the failing one; for
    // example, if every image view exists but rlSendPhoto does not, the message names rlSendPhoto
    // and the last five ids are never looked up.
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

      id = R.id.imgNext3;
      AppCompatImageView imgNext3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext3 == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgWhatsApp;
      AppCompatImageView imgWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsApp == null) {
        break missingId;
      }

      id = R.id.rlSendPhoto;
      RelativeLayout rlSendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlSendPhoto == null) {
        break missingId;
      }

      id = R.id.rlShareContact;
      RelativeLayout rlShareContact = ViewBindings.findChildViewById(rootView, id);
      if (rlShareContact == null) {
        break missingId;
      }

      id = R.id.rlShareSocial;
      RelativeLayout rlShareSocial = ViewBindings.findChildViewById(rootView, id);
      if (rlShareSocial == null) {
        break missingId;
      }

      id = R.id.txtSendPhoto;
      AppCompatTextView txtSendPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtSendPhoto == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtShareContact;
      AppCompatTextView txtShareContact = ViewBindings.findChildViewById(rootView, id);
      if (txtShareContact == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws ClassCastException; the twelve children
      // are passed in the constructor's parameter order.
      return new DialogShareViewBinding((LinearLayout) rootView, imgNext, imgNext2, imgNext3,
          imgPhoto, imgShare, imgWhatsApp, rlSendPhoto, rlShareContact, rlShareSocial, txtSendPhoto,
          txtShare, txtShareContact);
    }
    // The resource name makes the error readable, in the form package:id/name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
