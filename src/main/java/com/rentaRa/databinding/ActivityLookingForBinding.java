/*
 * Binds the activity_looking_for layout: a RelativeLayout root holding a question text, a
 * RecyclerView for answers, a next-button image and a CustomHeader. The two inflate methods build
 * the tree and hand it to bind. bind finds the four views by id and either returns a binding with
 * all four set or throws, naming the first id it could not find.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

public final class ActivityLookingForBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final CustomHeader customHeader;

  /**
   * Only the widget itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final AppCompatTextView txtQuestion;

  /**
   * Private, so every instance comes from bind with all four views already checked.
   */
  private ActivityLookingForBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull CustomHeader customHeader,
      @NonNull RecyclerView rvAnswerList, @NonNull AppCompatTextView txtQuestion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.customHeader = customHeader;
    this.rvAnswerList = rvAnswerList;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookingForBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root, which bind
    // needs. A non-null parent only lends layout parameters here.
    View root = inflater.inflate(R.layout.activity_looking_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookingForBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id then names that view. For example,
    // when btnNext and customHeader are found but the RecyclerView is not, id is
    // R.id.rvAnswerList.
    missingId: {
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

      id = R.id.rvAnswerList;
      RecyclerView rvAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerList == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      AppCompatTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityLookingForBinding((RelativeLayout) rootView, btnNext, customHeader,
          rvAnswerList, txtQuestion);
    }
    // The resource name of the failing id becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
