/*
 * Binds the activity_match_with_user layout to six typed views under a RelativeLayout root: two
 * nested RelativeLayouts, a heart image, two text views and a CustomHeader. Callers go through
 * inflate, which inflates the layout and passes the root to bind, or they call bind on a tree they
 * already have. bind fills the fields in order and throws on the first id it cannot resolve, so a
 * returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

public final class ActivityMatchWithUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a RelativeLayout, so the layout must declare this id on a RelativeLayout or a
   * subclass.
   */
  @NonNull
  public final RelativeLayout btnMatchUser;

  @NonNull
  public final CustomHeader customHeader;

  @NonNull
  public final AppCompatImageView imgHeart;

  @NonNull
  public final RelativeLayout rlMiddleView;

  @NonNull
  public final AppCompatTextView txtMatchTitle;

  @NonNull
  public final AppCompatTextView txtMatchUser;

  /**
   * Private; arguments arrive from bind in field order, each already found non-null.
   */
  private ActivityMatchWithUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnMatchUser, @NonNull CustomHeader customHeader,
      @NonNull AppCompatImageView imgHeart, @NonNull RelativeLayout rlMiddleView,
      @NonNull AppCompatTextView txtMatchTitle, @NonNull AppCompatTextView txtMatchUser) {
    this.rootView = rootView;
    this.btnMatchUser = btnMatchUser;
    this.customHeader = customHeader;
    this.imgHeart = imgHeart;
    this.rlMiddleView = rlMiddleView;
    this.txtMatchTitle = txtMatchTitle;
    this.txtMatchUser = txtMatchUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchWithUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchWithUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_match_with_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchWithUserBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if imgHeart is missing, btnMatchUser and customHeader are found first, then id is set
    // to R.id.imgHeart, its lookup returns null, and the break leaves that id for the message.
    missingId: {
      id = R.id.btnMatchUser;
      RelativeLayout btnMatchUser = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchUser == null) {
        break missingId;
      }

      id = R.id.customHeader;
      CustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      AppCompatImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.rlMiddleView;
      RelativeLayout rlMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddleView == null) {
        break missingId;
      }

      id = R.id.txtMatchTitle;
      AppCompatTextView txtMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchTitle == null) {
        break missingId;
      }

      id = R.id.txtMatchUser;
      AppCompatTextView txtMatchUser = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchUser == null) {
        break missingId;
      }

      // All six views were found; the cast requires a RelativeLayout root.
      return new ActivityMatchWithUserBinding((RelativeLayout) rootView, btnMatchUser, customHeader,
          imgHeart, rlMiddleView, txtMatchTitle, txtMatchUser);
    }
    // Turns the failing numeric id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
