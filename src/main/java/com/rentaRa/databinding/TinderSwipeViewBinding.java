/*
 * Wraps the tinder_swipe_view layout, whose root is a CardView, and exposes a report text view, a
 * SimpleDraweeView profile image and name and hobby labels as typed fields. Inflating defers to
 * bind, which resolves each child under the root and builds the instance through the private
 * constructor.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rentaRa.R;

public final class TinderSwipeViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnReport;

  @NonNull
  public final SimpleDraweeView profileImageView;

  @NonNull
  public final AppCompatTextView txtHobby;

  @NonNull
  public final AppCompatTextView txtName;

  private TinderSwipeViewBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnReport,
      @NonNull SimpleDraweeView profileImageView, @NonNull AppCompatTextView txtHobby,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.profileImageView = profileImageView;
    this.txtHobby = txtHobby;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TinderSwipeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TinderSwipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params without attaching. The view
    // is only added when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tinder_swipe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TinderSwipeViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is btnReport, profileImageView, txtHobby, txtName, and the id of the first
      // missing one is kept. For example, if only txtName is absent, the message ends with the
      // name of R.id.txtName.
      id = R.id.btnReport;
      AppCompatTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      // findChildViewById is generic, so the result is cast to SimpleDraweeView at this
      // assignment. A view with this id of another type fails with ClassCastException.
      SimpleDraweeView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.txtHobby;
      AppCompatTextView txtHobby = ViewBindings.findChildViewById(rootView, id);
      if (txtHobby == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new TinderSwipeViewBinding((CardView) rootView, btnReport, profileImageView, txtHobby,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws NullPointerException
    // naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
