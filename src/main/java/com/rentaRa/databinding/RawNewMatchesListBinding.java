/*
 * Binds the raw_new_matches_list row, a LinearLayout containing a SimpleDraweeView profile image
 * and a name text. The inflate overloads inflate the layout and pass it to bind. bind finds both
 * children by id, aliases the root, and throws with the first missing id's resource name if a
 * child is absent.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rentaRa.R;

public final class RawNewMatchesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgProfile;

  /**
   * Holds the root LinearLayout itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llMainProfile;

  @NonNull
  public final AppCompatTextView txtName;

  private RawNewMatchesListBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgProfile, @NonNull LinearLayout llMainProfile,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.llMainProfile = llMainProfile;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawNewMatchesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawNewMatchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches through addView only on request, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_new_matches_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawNewMatchesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block knows which view was missing. If
      // imgProfile exists but txtName does not, id ends as R.id.txtName.
      id = R.id.imgProfile;
      SimpleDraweeView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Casting the root does not touch id, so a root of the wrong type throws a
      // ClassCastException here, not the missing-view exception.
      LinearLayout llMainProfile = (LinearLayout) rootView;

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new RawNewMatchesListBinding((LinearLayout) rootView, imgProfile, llMainProfile,
          txtName);
    }
    // Converts the remembered id into its package:id/entry name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
