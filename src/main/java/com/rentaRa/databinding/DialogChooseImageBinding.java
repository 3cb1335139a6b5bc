/*
 * Inflates or binds the dialog_choose_image layout and holds typed references to its
 * RelativeLayout root and eight of its descendants. Both inflate overloads funnel into bind. bind
 * looks up each id under the root in a fixed order and calls the private constructor only when all
 * eight are found; otherwise it throws, naming the first absent id. Every public field is
 * therefore non-null on any instance handed out, and none is reassigned after construction.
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

public final class DialogChooseImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final RecyclerView listImages;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final AppCompatTextView txtHeaderTitle;

  @NonNull
  public final View view;

  /**
   * Stores views that bind has already checked; it does no lookups or checks of its own, and being
   * private it can only be reached through bind.
   */
  private DialogChooseImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnNext, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgRight, @NonNull RecyclerView listImages,
      @NonNull RelativeLayout rlBottomView, @NonNull RelativeLayout rlTopView,
      @NonNull AppCompatTextView txtHeaderTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.listImages = listImages;
    this.rlBottomView = rlBottomView;
    this.rlTopView = rlTopView;
    this.txtHeaderTitle = txtHeaderTitle;
    this.view = view;
  }

  /**
   * Returns the root as RelativeLayout, a narrower type than the View that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so bind() sees the layout root
    // whichever overload is used; adding to the parent happens afterwards.
    View root = inflater.inflate(R.layout.dialog_choose_image, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so at the break it holds the id that failed; for example,
    // if btnNext and imgBack exist but imgRight does not, the exception names imgRight and
    // listImages onward are never searched.
    missingId: {
      id = R.id.btnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgRight;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.listImages;
      RecyclerView listImages = ViewBindings.findChildViewById(rootView, id);
      if (listImages == null) {
        break missingId;
      }

      id = R.id.rlBottomView;
      RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.rlTopView;
      RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      AppCompatTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other root type fails here
      // with ClassCastException even when all children were found.
      return new DialogChooseImageBinding((RelativeLayout) rootView, btnNext, imgBack, imgRight,
          listImages, rlBottomView, rlTopView, txtHeaderTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
