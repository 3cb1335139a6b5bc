/*
 * Binds the question layout: a LinearLayout root with two text labels, a no-data container and two
 * RecyclerViews. Both inflate methods end in bind. bind fetches each child by id and returns a
 * binding only when all five exist; otherwise it throws with the first missing id's resource name.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView lblNewMatches;

  @NonNull
  public final AppCompatTextView lblNoDataFound;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rlQuestionList;

  @NonNull
  public final RecyclerView rvNewMatches;

  /**
   * Only bind calls this, after every lookup has succeeded. The two RecyclerView parameters sit
   * side by side, so swapping rlQuestionList and rvNewMatches in the call would still compile and
   * bind each list to the other's view.
   */
  private FragmentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView lblNewMatches, @NonNull AppCompatTextView lblNoDataFound,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rlQuestionList,
      @NonNull RecyclerView rvNewMatches) {
    this.rootView = rootView;
    this.lblNewMatches = lblNewMatches;
    this.lblNoDataFound = lblNoDataFound;
    this.llNoData = llNoData;
    this.rlQuestionList = rlQuestionList;
    this.rvNewMatches = rvNewMatches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout handed to bind, not the parent used during inflation.
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent. Otherwise the parent only lends
   * layout params to the inflated root, which is attached by addView before binding.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, reported below.
    int id;
    // Checks run from lblNewMatches to rvNewMatches; with llNoData and rvNewMatches both absent,
    // the exception names llNoData.
    missingId: {
      id = R.id.lblNewMatches;
      AppCompatTextView lblNewMatches = ViewBindings.findChildViewById(rootView, id);
      if (lblNewMatches == null) {
        break missingId;
      }

      id = R.id.lblNoDataFound;
      AppCompatTextView lblNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (lblNoDataFound == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rlQuestionList;
      RecyclerView rlQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionList == null) {
        break missingId;
      }

      id = R.id.rvNewMatches;
      RecyclerView rvNewMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvNewMatches == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other class throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentQuestionBinding((LinearLayout) rootView, lblNewMatches, lblNoDataFound,
          llNoData, rlQuestionList, rvNewMatches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
