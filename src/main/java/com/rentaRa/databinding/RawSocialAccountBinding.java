/*
 * Wraps the raw_social_account layout, whose root is a LinearLayout, and exposes its delete
 * button, account image and URL label as typed fields. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child once and hands them to the private constructor,
 * and it can also be called on a view inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class RawSocialAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView imgSocialAccount;

  @NonNull
  public final AppCompatTextView lblUrl;

  private RawSocialAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView imgSocialAccount,
      @NonNull AppCompatTextView lblUrl) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgSocialAccount = imgSocialAccount;
    this.lblUrl = lblUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the next step. parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.raw_social_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSocialAccountBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Children are looked up in field order and the first one not found stops the search. With
    // btnDelete present but imgSocialAccount absent, id still holds R.id.imgSocialAccount when the
    // exception is built.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgSocialAccount;
      AppCompatImageView imgSocialAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialAccount == null) {
        break missingId;
      }

      id = R.id.lblUrl;
      AppCompatTextView lblUrl = ViewBindings.findChildViewById(rootView, id);
      if (lblUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RawSocialAccountBinding((LinearLayout) rootView, btnDelete, imgSocialAccount,
          lblUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
