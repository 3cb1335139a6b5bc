/*
 * Binds the activity_login layout, rooted at a RelativeLayout, to eight typed fields, among them a
 * CountryCodePicker from the hbb20 library and a CustomHeader. inflate creates the view tree and
 * delegates to bind. bind resolves each id in turn and constructs the binding only when all eight
 * views are present; otherwise it throws with the name of the first missing id. The fields are
 * final, so a binding always points at the views of the tree it was built from.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnCheck;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnTerms;

  /**
   * Typed to the library's picker class, so the layout must use that widget or a subclass under
   * this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * Looked up by R.id.custHeader, so the field name comes from the layout's id, unlike the
   * customHeader fields of the other screens.
   */
  @NonNull
  public final CustomHeader custHeader;

  @NonNull
  public final AppCompatEditText edtMobileNo;

  @NonNull
  public final AppCompatEditText edtReferralCode;

  @NonNull
  public final AppCompatTextView txtTermsConditionText;

  /**
   * Private; bind calls it only after every argument has been found non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnCheck, @NonNull AppCompatTextView btnContinue,
      @NonNull AppCompatTextView btnTerms, @NonNull CountryCodePicker countryCodePicker,
      @NonNull CustomHeader custHeader, @NonNull AppCompatEditText edtMobileNo,
      @NonNull AppCompatEditText edtReferralCode,
      @NonNull AppCompatTextView txtTermsConditionText) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnContinue = btnContinue;
    this.btnTerms = btnTerms;
    this.countryCodePicker = countryCodePicker;
    this.custHeader = custHeader;
    this.edtMobileNo = edtMobileNo;
    this.edtReferralCode = edtReferralCode;
    this.txtTermsConditionText = txtTermsConditionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself; the next step attaches
    // it only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, and a failed check breaks out carrying that id to the
    // error below. Lookups run in field order, so if both edtMobileNo and edtReferralCode are
    // missing, the message names edtMobileNo.
    missingId: {
      id = R.id.btnCheck;
      AppCompatImageView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      AppCompatTextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.custHeader;
      CustomHeader custHeader = ViewBindings.findChildViewById(rootView, id);
      if (custHeader == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      AppCompatEditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtReferralCode;
      AppCompatEditText edtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (edtReferralCode == null) {
        break missingId;
      }

      id = R.id.txtTermsConditionText;
      AppCompatTextView txtTermsConditionText = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditionText == null) {
        break missingId;
      }

      // Runs only if all eight lookups succeeded. The root cast requires the layout's top element
      // to be a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnCheck, btnContinue, btnTerms,
          countryCodePicker, custHeader, edtMobileNo, edtReferralCode, txtTermsConditionText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
