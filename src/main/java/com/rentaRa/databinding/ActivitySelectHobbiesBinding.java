/*
 * Binds the activity_select_hobbies layout: a RelativeLayout root holding two AppCompatImageView
 * children, a CustomHeader, an AppCompatEditText and a RecyclerView, each exposed as a public
 * final field. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * up all five children under that root and builds the binding only if every one is present;
 * otherwise it throws with the name of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

public final class ActivitySelectHobbiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final CustomHeader customHeader;

  @NonNull
  public final AppCompatEditText edtHobbies;

  @NonNull
  public final RecyclerView rvHobbiesList;

  /**
   * Private, so only bind can call it, and only after each of the five lookups returned non-null.
   */
  private ActivitySelectHobbiesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnNext,
      @NonNull CustomHeader customHeader, @NonNull AppCompatEditText edtHobbies,
      @NonNull RecyclerView rvHobbiesList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnNext = btnNext;
    this.customHeader = customHeader;
    this.edtHobbies = edtHobbies;
    this.rvHobbiesList = rvHobbiesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHobbiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent triggers the addView below instead,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_hobbies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHobbiesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked as btnAdd, btnNext, customHeader, edtHobbies, rvHobbiesList. If only btnNext
    // and rvHobbiesList were missing, the first break leaves id at btnNext, and rvHobbiesList is
    // never looked up.
    missingId: {
      id = R.id.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.customHeader;
      CustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.edtHobbies;
      AppCompatEditText edtHobbies = ViewBindings.findChildViewById(rootView, id);
      if (edtHobbies == null) {
        break missingId;
      }

      id = R.id.rvHobbiesList;
      RecyclerView rvHobbiesList = ViewBindings.findChildViewById(rootView, id);
      if (rvHobbiesList == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivitySelectHobbiesBinding((RelativeLayout) rootView, btnAdd, btnNext,
          customHeader, edtHobbies, rvHobbiesList);
    }
    // getResourceName resolves the failing id to a readable resource name so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
