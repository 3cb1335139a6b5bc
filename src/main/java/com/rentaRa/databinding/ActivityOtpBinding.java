/*
 * Binds the activity_otp layout to seven views under a RelativeLayout root: four edit texts and
 * three text views. inflate produces the tree and passes it to bind. bind resolves the ids in
 * alphabetical order, which differs from the number order the edtNo names suggest, and returns a
 * fully populated binding or throws with the first missing id.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

/**
 * Binds R.layout.activity_otp. It holds no header view.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnReSendCode;

  /**
   * The four edtNo fields are separate views; this class neither combines their text nor moves
   * focus between them.
   */
  @NonNull
  public final AppCompatEditText edtNoFour;

  @NonNull
  public final AppCompatEditText edtNoOne;

  @NonNull
  public final AppCompatEditText edtNoThree;

  @NonNull
  public final AppCompatEditText edtNoTwo;

  /**
   * Typed as a text view, so the layout must use a text view or a subclass for this id.
   */
  @NonNull
  public final AppCompatTextView lblExpireTime;

  /**
   * Parameter order follows the field declarations, which are alphabetical (Four, One, Three,
   * Two), not One to Four.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView btnContinue,
      @NonNull AppCompatTextView btnReSendCode, @NonNull AppCompatEditText edtNoFour,
      @NonNull AppCompatEditText edtNoOne, @NonNull AppCompatEditText edtNoThree,
      @NonNull AppCompatEditText edtNoTwo, @NonNull AppCompatTextView lblExpireTime) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnReSendCode = btnReSendCode;
    this.edtNoFour = edtNoFour;
    this.edtNoOne = edtNoOne;
    this.edtNoThree = edtNoThree;
    this.edtNoTwo = edtNoTwo;
    this.lblExpireTime = lblExpireTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and added to parent only on request; that branch needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go Four, One, Three, Two. If edtNoOne and edtNoTwo are both absent, the message
    // names edtNoOne, and a missing edtNoFour is reported before the other three are searched.
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnReSendCode;
      AppCompatTextView btnReSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnReSendCode == null) {
        break missingId;
      }

      id = R.id.edtNoFour;
      AppCompatEditText edtNoFour = ViewBindings.findChildViewById(rootView, id);
      if (edtNoFour == null) {
        break missingId;
      }

      id = R.id.edtNoOne;
      AppCompatEditText edtNoOne = ViewBindings.findChildViewById(rootView, id);
      if (edtNoOne == null) {
        break missingId;
      }

      id = R.id.edtNoThree;
      AppCompatEditText edtNoThree = ViewBindings.findChildViewById(rootView, id);
      if (edtNoThree == null) {
        break missingId;
      }

      id = R.id.edtNoTwo;
      AppCompatEditText edtNoTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtNoTwo == null) {
        break missingId;
      }

      id = R.id.lblExpireTime;
      AppCompatTextView lblExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (lblExpireTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a RelativeLayout or the
      // cast fails.
      return new ActivityOtpBinding((RelativeLayout) rootView, btnContinue, btnReSendCode,
          edtNoFour, edtNoOne, edtNoThree, edtNoTwo, lblExpireTime);
    }
    // The failing id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the other bindings.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
