/*
 * Binds the raw_share_social_account row, a LinearLayout holding a social media icon, its name, a
 * check box and a RelativeLayout container. The inflate overloads inflate the layout and pass it
 * to bind. bind resolves the four children by id in order and returns a binding only when all are
 * found. Otherwise it throws with the resource name of the first one missing.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class RawShareSocialAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView SocialMediaImg;

  @NonNull
  public final AppCompatCheckBox checkSocialMedia;

  /**
   * Must resolve to a RelativeLayout even though the root is a LinearLayout; a different type
   * makes bind fail with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlSocialAcc;

  @NonNull
  public final AppCompatTextView txtSocialMediaName;

  private RawShareSocialAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView SocialMediaImg, @NonNull AppCompatCheckBox checkSocialMedia,
      @NonNull RelativeLayout rlSocialAcc, @NonNull AppCompatTextView txtSocialMediaName) {
    this.rootView = rootView;
    this.SocialMediaImg = SocialMediaImg;
    this.checkSocialMedia = checkSocialMedia;
    this.rlSocialAcc = rlSocialAcc;
    this.txtSocialMediaName = txtSocialMediaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawShareSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawShareSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; the explicit addView below does, so a null parent is
    // only valid with attachToParent false.
    View root = inflater.inflate(R.layout.raw_share_social_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawShareSocialAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it on the first absent view, and
      // later views are skipped. If SocialMediaImg is found but checkSocialMedia is not, id is
      // R.id.checkSocialMedia.
      id = R.id.SocialMediaImg;
      AppCompatImageView SocialMediaImg = ViewBindings.findChildViewById(rootView, id);
      if (SocialMediaImg == null) {
        break missingId;
      }

      id = R.id.checkSocialMedia;
      AppCompatCheckBox checkSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (checkSocialMedia == null) {
        break missingId;
      }

      id = R.id.rlSocialAcc;
      RelativeLayout rlSocialAcc = ViewBindings.findChildViewById(rootView, id);
      if (rlSocialAcc == null) {
        break missingId;
      }

      id = R.id.txtSocialMediaName;
      AppCompatTextView txtSocialMediaName = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialMediaName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a wrong root type
      // shows up here as a ClassCastException.
      return new RawShareSocialAccountBinding((LinearLayout) rootView, SocialMediaImg,
          checkSocialMedia, rlSocialAcc, txtSocialMediaName);
    }
    // Turns the remembered id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
