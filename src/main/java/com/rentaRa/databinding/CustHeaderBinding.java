/*
 * Wraps the header layout's inflated view tree so callers get typed, non-null references to its
 * image, text and container views instead of looking each one up by id. Creation goes through
 * inflate, which inflates the layout and then calls bind, or straight through bind on an existing
 * tree. bind resolves every child before the private constructor runs, so an instance exists only
 * when all views were found. The fields are final and set once, so the binding stays tied to the
 * one view tree it was built from.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class CustHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as llHeaderRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final AppCompatImageView imgRight1;

  @NonNull
  public final LinearLayout imgRightView;

  /**
   * Not looked up by id: bind assigns the root view itself to this field, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llHeaderRoot;

  @NonNull
  public final RelativeLayout rlMarksView;

  @NonNull
  public final AppCompatTextView txtHeaderTitle;

  @NonNull
  public final AppCompatTextView txtPoints;

  @NonNull
  public final AppCompatTextView txtRight;

  private CustHeaderBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgLeft,
      @NonNull AppCompatImageView imgRight, @NonNull AppCompatImageView imgRight1,
      @NonNull LinearLayout imgRightView, @NonNull RelativeLayout llHeaderRoot,
      @NonNull RelativeLayout rlMarksView, @NonNull AppCompatTextView txtHeaderTitle,
      @NonNull AppCompatTextView txtPoints, @NonNull AppCompatTextView txtRight) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgRight1 = imgRight1;
    this.imgRightView = imgRightView;
    this.llHeaderRoot = llHeaderRoot;
    this.rlMarksView = rlMarksView;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtPoints = txtPoints;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is inflated with no layout params from
    // a parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent, when given, supply layout params, and the
    // call returns the layout's own top view. Attaching is then done by hand below. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.cust_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the first child that
    // was not found. For example, if imgRight is absent, imgLeft passes, id is R.id.imgRight and
    // the later lookups never run.
    missingId: {
      id = R.id.imgLeft;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgRight;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.imgRight1;
      AppCompatImageView imgRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.imgRightView;
      LinearLayout imgRightView = ViewBindings.findChildViewById(rootView, id);
      if (imgRightView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after the first four lookups have passed.
      RelativeLayout llHeaderRoot = (RelativeLayout) rootView;

      id = R.id.rlMarksView;
      RelativeLayout rlMarksView = ViewBindings.findChildViewById(rootView, id);
      if (rlMarksView == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      AppCompatTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      AppCompatTextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtRight;
      AppCompatTextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      return new CustHeaderBinding((RelativeLayout) rootView, imgLeft, imgRight, imgRight1,
          imgRightView, llHeaderRoot, rlMarksView, txtHeaderTitle, txtPoints, txtRight);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
