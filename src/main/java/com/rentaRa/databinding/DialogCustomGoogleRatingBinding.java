/*
 * Inflates or binds the dialog_custom_google_rating layout and keeps typed references to its root
 * LinearLayout, two TextViews and a RatingBar. inflate goes through bind, which searches for
 * dialogOK, ratingBar and tatRating in that order. bind builds an instance only when all three
 * exist, and otherwise throws, naming the first one missing.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class DialogCustomGoogleRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogOK;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tatRating;

  /**
   * Private, so bind's checks come before every construction and each field is non-null.
   */
  private DialogCustomGoogleRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogOK, @NonNull RatingBar ratingBar, @NonNull TextView tatRating) {
    this.rootView = rootView;
    this.dialogOK = dialogOK;
    this.ratingBar = ratingBar;
    this.tatRating = tatRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomGoogleRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomGoogleRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind() runs on the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_custom_google_rating, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomGoogleRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If dialogOK is found but ratingBar is absent, id still holds R.id.ratingBar at the break, so
    // the message names ratingBar and tatRating is never looked up.
    missingId: {
      id = R.id.dialogOK;
      TextView dialogOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogOK == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tatRating;
      TextView tatRating = ViewBindings.findChildViewById(rootView, id);
      if (tatRating == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless rootView is a LinearLayout.
      return new DialogCustomGoogleRatingBinding((LinearLayout) rootView, dialogOK, ratingBar,
          tatRating);
    }
    // The resource name lookup gives the exception text a readable id instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
