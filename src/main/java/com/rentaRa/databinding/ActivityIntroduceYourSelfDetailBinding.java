/*
 * Holds typed references to the views of the activity_introduce_your_self_detail layout, whose
 * root is a LinearLayout. Callers get an instance through inflate, which builds the view tree and
 * hands it to bind, or they call bind on a tree that is already inflated. bind looks up thirteen
 * views by id in a fixed order and constructs the object only after every one is found, so each
 * public field is non-null afterwards. The first absent view aborts the call with an exception
 * that names its id.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

/**
 * Instances cannot change: every field is final and set once in the private constructor, so the
 * static inflate and bind factories are the only way to obtain one.
 */
public final class ActivityIntroduceYourSelfDetailBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the caller sets it as content or adds it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAddQuestion;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final CustomHeader customHeader;

  @NonNull
  public final AppCompatEditText edtCity;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtNickname;

  @NonNull
  public final AppCompatEditText edtState;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatEditText edtWork;

  @NonNull
  public final AppCompatEditText edtZipCode;

  @NonNull
  public final AppCompatTextView txtAddQuestion;

  @NonNull
  public final AppCompatTextView txtAge;

  @NonNull
  public final AppCompatTextView txtBirthDate;

  /**
   * Private so that only bind can create an instance, and only after it has checked every view.
   * The arguments follow the same order as the field declarations.
   */
  private ActivityIntroduceYourSelfDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAddQuestion, @NonNull AppCompatTextView btnContinue,
      @NonNull CustomHeader customHeader, @NonNull AppCompatEditText edtCity,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtNickname,
      @NonNull AppCompatEditText edtState, @NonNull AppCompatEditText edtUserName,
      @NonNull AppCompatEditText edtWork, @NonNull AppCompatEditText edtZipCode,
      @NonNull AppCompatTextView txtAddQuestion, @NonNull AppCompatTextView txtAge,
      @NonNull AppCompatTextView txtBirthDate) {
    this.rootView = rootView;
    this.btnAddQuestion = btnAddQuestion;
    this.btnContinue = btnContinue;
    this.customHeader = customHeader;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtNickname = edtNickname;
    this.edtState = edtState;
    this.edtUserName = edtUserName;
    this.edtWork = edtWork;
    this.edtZipCode = edtZipCode;
    this.txtAddQuestion = txtAddQuestion;
    this.txtAge = txtAge;
    this.txtBirthDate = txtBirthDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root takes no layout parameters from a
   * container and is attached nowhere.
   */
  @NonNull
  public static ActivityIntroduceYourSelfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachToRoot, so it returns the new root rather than the
   * parent; a non-null parent still supplies layout parameters for that root. If attachToParent is
   * true, parent must be non-null, because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityIntroduceYourSelfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_introduce_your_self_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceYourSelfDetailBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup fails and control breaks out, it
    // still holds the failing id. For example, if edtEmail is absent, the lookups from
    // btnAddQuestion through edtCity succeed and id ends as R.id.edtEmail.
    int id;
    // Labeled block: a normal finish returns from inside it, so the code after the block runs only
    // when some break fired.
    missingId: {
      id = R.id.btnAddQuestion;
      // The result type is inferred from the local's declared type. A view that exists with this
      // id but belongs to an unrelated class fails here with ClassCastException instead of
      // producing null.
      RelativeLayout btnAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuestion == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.customHeader;
      CustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.edtCity;
      AppCompatEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtNickname;
      AppCompatEditText edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.edtState;
      AppCompatEditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.edtWork;
      AppCompatEditText edtWork = ViewBindings.findChildViewById(rootView, id);
      if (edtWork == null) {
        break missingId;
      }

      id = R.id.edtZipCode;
      AppCompatEditText edtZipCode = ViewBindings.findChildViewById(rootView, id);
      if (edtZipCode == null) {
        break missingId;
      }

      id = R.id.txtAddQuestion;
      AppCompatTextView txtAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtAddQuestion == null) {
        break missingId;
      }

      id = R.id.txtAge;
      AppCompatTextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txtBirthDate;
      AppCompatTextView txtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the root passed to
      // bind to be a LinearLayout; any other root type throws ClassCastException at this point.
      return new ActivityIntroduceYourSelfDetailBinding((LinearLayout) rootView, btnAddQuestion,
          btnContinue, customHeader, edtCity, edtEmail, edtNickname, edtState, edtUserName, edtWork,
          edtZipCode, txtAddQuestion, txtAge, txtBirthDate);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable. The local may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that catches failures from bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
