/*
 * Binds the raw_game_question_list row to a set of typed fields. The row holds two text views
 * bound as btnDelete and btnNext, a SimpleDraweeView bound as imgProfile, several text views, and
 * nested RelativeLayouts. inflate inflates the layout without attaching it unless asked, then
 * calls bind. bind resolves eight child IDs in field order and takes the root itself as
 * rlQuestionList. It throws with the name of the first missing ID, so a returned binding never
 * holds a null field. Each binding simply holds references into one view tree; it keeps no other
 * state.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rentaRa.R;

public final class RawGameQuestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, not Button, so click handling is attached to a text view.
   */
  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final AppCompatTextView lblMsgCount;

  @NonNull
  public final RelativeLayout rlEndView;

  /**
   * Not a child: bind fills this from the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlQuestionList;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final AppCompatTextView txtMarks;

  @NonNull
  public final AppCompatTextView txtUsername;

  /**
   * Only bind calls this, after all lookups succeed; the positional arguments must stay in field
   * order, because several share a type and a swap would compile unnoticed.
   */
  private RawGameQuestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnNext,
      @NonNull SimpleDraweeView imgProfile, @NonNull AppCompatTextView lblMsgCount,
      @NonNull RelativeLayout rlEndView, @NonNull RelativeLayout rlQuestionList,
      @NonNull RelativeLayout rlView, @NonNull AppCompatTextView txtMarks,
      @NonNull AppCompatTextView txtUsername) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.imgProfile = imgProfile;
    this.lblMsgCount = lblMsgCount;
    this.rlEndView = rlEndView;
    this.rlQuestionList = rlQuestionList;
    this.rlView = rlView;
    this.txtMarks = txtMarks;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawGameQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawGameQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only; bind needs the row root, which
    // inflating with attachToRoot true would not return.
    View root = inflater.inflate(R.layout.raw_game_question_list, parent, false);
    // parent is dereferenced only on this branch, so a null parent is allowed only with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawGameQuestionListBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the code after the block can report exactly
    // which view was missing.
    int id;
    // Each null result breaks out of this block, skipping the constructor. For example, if
    // btnDelete, btnNext and imgProfile are found but lblMsgCount is not, id is R.id.lblMsgCount
    // when the throw runs.
    missingId: {
      id = R.id.btnDelete;
      // Looks only below rootView, so an ID on the root itself would not be found this way.
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      SimpleDraweeView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lblMsgCount;
      AppCompatTextView lblMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (lblMsgCount == null) {
        break missingId;
      }

      id = R.id.rlEndView;
      RelativeLayout rlEndView = ViewBindings.findChildViewById(rootView, id);
      if (rlEndView == null) {
        break missingId;
      }

      // The root is cast in place of a lookup between rlEndView and rlView; a root of another type
      // throws ClassCastException here rather than the missing-ID exception.
      RelativeLayout rlQuestionList = (RelativeLayout) rootView;

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.txtMarks;
      AppCompatTextView txtMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtMarks == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      AppCompatTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so every argument is non-null.
      return new RawGameQuestionListBinding((RelativeLayout) rootView, btnDelete, btnNext,
          imgProfile, lblMsgCount, rlEndView, rlQuestionList, rlView, txtMarks, txtUsername);
    }
    // Turns the numeric ID into its resource name, so the exception message points to the layout
    // entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
