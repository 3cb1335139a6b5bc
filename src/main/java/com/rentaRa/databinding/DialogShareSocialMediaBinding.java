/*
 * Inflates or binds the dialog_share_social_media layout and holds typed references to its
 * LinearLayout root and five descendants: two image views, a text view, a plain View and a
 * RecyclerView. Both inflate overloads end in bind, which searches for the five ids in a fixed
 * order and builds an instance only once each is found. On the first absent id, bind throws with
 * that id's resource name. The fields are final and set once, so a binding keeps pointing at the
 * views of the one layout it was made from.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class DialogShareSocialMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView lblNoDataFound;

  @NonNull
  public final View nextView;

  @NonNull
  public final RecyclerView rvSocialAccountList;

  /**
   * Only called from bind after every lookup has succeeded, so no null reaches these fields.
   */
  private DialogShareSocialMediaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatTextView lblNoDataFound, @NonNull View nextView,
      @NonNull RecyclerView rvSocialAccountList) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.lblNoDataFound = lblNoDataFound;
    this.nextView = nextView;
    this.rvSocialAccountList = rvSocialAccountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attachment.
   */
  @NonNull
  public static DialogShareSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind working on the layout root whatever attachToParent is.
    View root = inflater.inflate(R.layout.dialog_share_social_media, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSocialMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search order decides which id is reported: with lblNoDataFound and nextView both absent,
    // only lblNoDataFound appears in the message, because the lookup stops there.
    missingId: {
      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lblNoDataFound;
      AppCompatTextView lblNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (lblNoDataFound == null) {
        break missingId;
      }

      id = R.id.nextView;
      View nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.rvSocialAccountList;
      RecyclerView rvSocialAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialAccountList == null) {
        break missingId;
      }

      // ClassCastException here if rootView is not a LinearLayout, even after every child was
      // found.
      return new DialogShareSocialMediaBinding((LinearLayout) rootView, btnNext, imgBack,
          lblNoDataFound, nextView, rvSocialAccountList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
