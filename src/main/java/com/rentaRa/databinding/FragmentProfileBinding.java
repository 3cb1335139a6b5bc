/*
 * Holds typed references to twenty-five views of the profile layout plus its RelativeLayout root,
 * so callers can use them without searching the view tree themselves. A caller either inflates the
 * layout through one of the inflate methods, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up every child by id in a fixed order and builds the
 * object only when all of them are found; otherwise it throws, naming the first missing id. Once
 * built, no field changes, and getRoot hands back the root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot, whose return type is
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the private constructor, which only bind
   * calls, so a built binding never holds a null view. A field's declared type must match the view
   * class in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnAddQuestion;

  @NonNull
  public final AppCompatTextView btnDeleteAccount;

  @NonNull
  public final AppCompatTextView btnSelectSocial;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final CustomHeader customHeader;

  @NonNull
  public final AppCompatEditText edtCity;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtHobbies;

  @NonNull
  public final AppCompatEditText edtInterestedIn;

  @NonNull
  public final AppCompatEditText edtLookingFor;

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
  public final AppCompatImageView imgEditProfilePencil;

  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final LinearLayout llFacebookView;

  @NonNull
  public final LinearLayout llInstagramView;

  @NonNull
  public final LinearLayout llSnapChatView;

  @NonNull
  public final RelativeLayout rlAllSocialAccountView;

  @NonNull
  public final RecyclerView rvSocialAccount;

  @NonNull
  public final AppCompatTextView txtAddQuestion;

  @NonNull
  public final AppCompatTextView txtAge;

  @NonNull
  public final AppCompatTextView txtBirthDate;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type, such as the ten AppCompatEditText ones, so swapping two of them in the call from
   * bind would still compile and silently bind the wrong views.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAddQuestion, @NonNull AppCompatTextView btnDeleteAccount,
      @NonNull AppCompatTextView btnSelectSocial, @NonNull AppCompatTextView btnUpdate,
      @NonNull CustomHeader customHeader, @NonNull AppCompatEditText edtCity,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtHobbies,
      @NonNull AppCompatEditText edtInterestedIn, @NonNull AppCompatEditText edtLookingFor,
      @NonNull AppCompatEditText edtNickname, @NonNull AppCompatEditText edtState,
      @NonNull AppCompatEditText edtUserName, @NonNull AppCompatEditText edtWork,
      @NonNull AppCompatEditText edtZipCode, @NonNull AppCompatImageView imgEditProfilePencil,
      @NonNull SimpleDraweeView imgProfile, @NonNull LinearLayout llFacebookView,
      @NonNull LinearLayout llInstagramView, @NonNull LinearLayout llSnapChatView,
      @NonNull RelativeLayout rlAllSocialAccountView, @NonNull RecyclerView rvSocialAccount,
      @NonNull AppCompatTextView txtAddQuestion, @NonNull AppCompatTextView txtAge,
      @NonNull AppCompatTextView txtBirthDate) {
    // Plain assignments with no checks; non-null values are guaranteed by bind's lookups, not
    // here.
    this.rootView = rootView;
    this.btnAddQuestion = btnAddQuestion;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSelectSocial = btnSelectSocial;
    this.btnUpdate = btnUpdate;
    this.customHeader = customHeader;
    this.edtCity = edtCity;
    this.edtEmail = edtEmail;
    this.edtHobbies = edtHobbies;
    this.edtInterestedIn = edtInterestedIn;
    this.edtLookingFor = edtLookingFor;
    this.edtNickname = edtNickname;
    this.edtState = edtState;
    this.edtUserName = edtUserName;
    this.edtWork = edtWork;
    this.edtZipCode = edtZipCode;
    this.imgEditProfilePencil = imgEditProfilePencil;
    this.imgProfile = imgProfile;
    this.llFacebookView = llFacebookView;
    this.llInstagramView = llInstagramView;
    this.llSnapChatView = llSnapChatView;
    this.rlAllSocialAccountView = rlAllSocialAccountView;
    this.rvSocialAccount = rvSocialAccount;
    this.txtAddQuestion = txtAddQuestion;
    this.txtAge = txtAge;
    this.txtBirthDate = txtBirthDate;
  }

  /**
   * Returns the exact view passed to bind, so the whole layout is added to or returned from a
   * container through this one handle.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, by delegating to the three-argument form with
   * null and false.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, even when some later
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation, and attaching is done
   * separately with addView. This way bind always receives the layout's own root rather than the
   * parent. Passing true for attachToParent needs a non-null parent, because parent.addView is
   * called on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout with all twenty-five ids beneath it. Otherwise
   * this throws a NullPointerException naming the first missing id, or a ClassCastException when a
   * found view has a different class.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, reported below.
    int id;
    // Lookups run in field order, so if both edtCity and txtAge are absent, only edtCity is
    // reported because its check comes first; adding that view back then exposes the next missing
    // one.
    missingId: {
      id = R.id.btnAddQuestion;
      // findChildViewById searches only the views beneath rootView, so an id carried by the root
      // itself would not be matched here.
      RelativeLayout btnAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuestion == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      AppCompatTextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnSelectSocial;
      AppCompatTextView btnSelectSocial = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSocial == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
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

      id = R.id.edtHobbies;
      AppCompatEditText edtHobbies = ViewBindings.findChildViewById(rootView, id);
      if (edtHobbies == null) {
        break missingId;
      }

      id = R.id.edtInterestedIn;
      AppCompatEditText edtInterestedIn = ViewBindings.findChildViewById(rootView, id);
      if (edtInterestedIn == null) {
        break missingId;
      }

      id = R.id.edtLookingFor;
      AppCompatEditText edtLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (edtLookingFor == null) {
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

      id = R.id.imgEditProfilePencil;
      AppCompatImageView imgEditProfilePencil = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfilePencil == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      SimpleDraweeView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llFacebookView;
      LinearLayout llFacebookView = ViewBindings.findChildViewById(rootView, id);
      if (llFacebookView == null) {
        break missingId;
      }

      id = R.id.llInstagramView;
      LinearLayout llInstagramView = ViewBindings.findChildViewById(rootView, id);
      if (llInstagramView == null) {
        break missingId;
      }

      id = R.id.llSnapChatView;
      LinearLayout llSnapChatView = ViewBindings.findChildViewById(rootView, id);
      if (llSnapChatView == null) {
        break missingId;
      }

      id = R.id.rlAllSocialAccountView;
      RelativeLayout rlAllSocialAccountView = ViewBindings.findChildViewById(rootView, id);
      if (rlAllSocialAccountView == null) {
        break missingId;
      }

      id = R.id.rvSocialAccount;
      RecyclerView rvSocialAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialAccount == null) {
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

      // Reached only when every check has passed. The cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentProfileBinding((RelativeLayout) rootView, btnAddQuestion, btnDeleteAccount,
          btnSelectSocial, btnUpdate, customHeader, edtCity, edtEmail, edtHobbies, edtInterestedIn,
          edtLookingFor, edtNickname, edtState, edtUserName, edtWork, edtZipCode,
          imgEditProfilePencil, imgProfile, llFacebookView, llInstagramView, llSnapChatView,
          rlAllSocialAccountView, rvSocialAccount, txtAddQuestion, txtAge, txtBirthDate);
    }
    // Turns the numeric id into its full resource name, so for a layout lacking edtEmail the
    // message ends in id/edtEmail instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
