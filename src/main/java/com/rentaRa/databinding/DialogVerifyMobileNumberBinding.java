/*
 * Wraps the verify-mobile-number dialog layout, a CardView root holding four text views, so
 * callers get typed references instead of repeated lookups. Both inflate overloads end in bind,
 * and bind can also take a root that is already inflated. bind looks up every child once and
 * throws if any is absent, so an instance always holds non-null views.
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

import com.rentaRa.R;

public final class DialogVerifyMobileNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnVerify;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtVerifiedNumber;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private DialogVerifyMobileNumberBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnVerify,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtVerifiedNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnVerify = btnVerify;
    this.txtTitle = txtTitle;
    this.txtVerifiedNumber = txtVerifiedNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; addView below attaches it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_verify_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatTextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVerifiedNumber;
      AppCompatTextView txtVerifiedNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifiedNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new DialogVerifyMobileNumberBinding((CardView) rootView, btnCancel, btnVerify,
          txtTitle, txtVerifiedNumber);
    }
    // If btnVerify is absent, for example, id is R.id.btnVerify and the message ends with that
    // resource's full name in package:id/btnVerify form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
