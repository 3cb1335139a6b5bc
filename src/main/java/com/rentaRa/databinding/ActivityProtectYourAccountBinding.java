/*
 * Wraps the inflated activity_protect_your_account layout and exposes its RelativeLayout root and
 * three child views as typed final fields, so callers skip repeated id lookups. Both inflate
 * overloads inflate the layout and then delegate to bind. bind resolves every required view before
 * the private constructor runs, so a finished binding never holds a null field.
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

public final class ActivityProtectYourAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatEditText edtConfirmPass;

  @NonNull
  public final AppCompatEditText edtSetPass;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityProtectYourAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatEditText edtConfirmPass,
      @NonNull AppCompatEditText edtSetPass) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtConfirmPass = edtConfirmPass;
    this.edtSetPass = edtSetPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtectYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtectYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // afterwards instead, which needs a non-null parent or the addView call fails.
    View root = inflater.inflate(R.layout.activity_protect_your_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtectYourAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order btnContinue, edtConfirmPass, edtSetPass. If both btnContinue and
    // edtSetPass are absent, the exception names btnContinue, the earlier one.
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtConfirmPass;
      AppCompatEditText edtConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPass == null) {
        break missingId;
      }

      id = R.id.edtSetPass;
      AppCompatEditText edtSetPass = ViewBindings.findChildViewById(rootView, id);
      if (edtSetPass == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not itself a RelativeLayout, even after all
      // three children were found.
      return new ActivityProtectYourAccountBinding((RelativeLayout) rootView, btnContinue,
          edtConfirmPass, edtSetPass);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
