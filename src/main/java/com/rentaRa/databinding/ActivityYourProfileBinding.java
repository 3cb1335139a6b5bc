/*
 * Binds the activity_your_profile layout, exposing its RelativeLayout root, two
 * AppCompatImageViews, a CustomHeader and a Fresco SimpleDraweeView as public final fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves all four children
 * in a fixed order and creates the binding only if every one exists; otherwise it throws with the
 * first missing id's name.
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
import com.rentaRa.custom.CustomHeader;

public final class ActivityYourProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnUploadProfile;

  @NonNull
  public final CustomHeader customHeader;

  @NonNull
  public final SimpleDraweeView userProfile;

  /**
   * Only bind calls this private constructor, after all four lookups returned non-null.
   */
  private ActivityYourProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView btnUploadProfile,
      @NonNull CustomHeader customHeader, @NonNull SimpleDraweeView userProfile) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnUploadProfile = btnUploadProfile;
    this.customHeader = customHeader;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the addView below performs it, so attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_your_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is btnNext, btnUploadProfile, customHeader, userProfile. With btnUploadProfile and
    // userProfile both missing, the second lookup breaks first and its id is reported.
    missingId: {
      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnUploadProfile;
      AppCompatImageView btnUploadProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadProfile == null) {
        break missingId;
      }

      id = R.id.customHeader;
      CustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.userProfile;
      // The view under this id is assigned to the SimpleDraweeView type, so the layout must
      // declare it with that class.
      SimpleDraweeView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityYourProfileBinding((RelativeLayout) rootView, btnNext, btnUploadProfile,
          customHeader, userProfile);
    }
    // Only the break path reaches here; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
