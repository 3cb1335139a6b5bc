/*
 * Gives typed access to the views of the raw_messages_list row: a delete label, a SimpleDraweeView
 * for the profile image, count, message, time and username texts, and two inner containers. Both
 * inflate overloads funnel into bind, which is also the entry point for a row inflated elsewhere.
 * bind resolves eight children by id, one after another, and builds the binding only once all of
 * them are found. Otherwise it throws, naming the first absent id.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rentaRa.R;

public final class RawMessagesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final AppCompatTextView lblMsgCount;

  /**
   * This id must resolve to a LinearLayout, unlike rlView, which is a RelativeLayout. A view of
   * another type fails in bind with a ClassCastException at the assignment, not with the
   * missing-view message.
   */
  @NonNull
  public final LinearLayout rlEndView;

  /**
   * Not looked up by id: bind stores the root here, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlMessageList;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtUsername;

  private RawMessagesListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull SimpleDraweeView imgProfile,
      @NonNull AppCompatTextView lblMsgCount, @NonNull LinearLayout rlEndView,
      @NonNull RelativeLayout rlMessageList, @NonNull RelativeLayout rlView,
      @NonNull AppCompatTextView txtMessage, @NonNull AppCompatTextView txtTime,
      @NonNull AppCompatTextView txtUsername) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgProfile = imgProfile;
    this.lblMsgCount = lblMsgCount;
    this.rlEndView = rlEndView;
    this.rlMessageList = rlMessageList;
    this.rlView = rlView;
    this.txtMessage = txtMessage;
    this.txtTime = txtTime;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMessagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMessagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens through addView below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.raw_messages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMessagesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null. id always holds the id of the
      // lookup in progress, which the code after the block relies on.
      id = R.id.btnDelete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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
      LinearLayout rlEndView = ViewBindings.findChildViewById(rootView, id);
      if (rlEndView == null) {
        break missingId;
      }

      // This root cast sits between the lookups but does not change id. A root that is not a
      // RelativeLayout therefore ends in a ClassCastException here rather than in the missing-view
      // message.
      RelativeLayout rlMessageList = (RelativeLayout) rootView;

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      AppCompatTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      return new RawMessagesListBinding((RelativeLayout) rootView, btnDelete, imgProfile,
          lblMsgCount, rlEndView, rlMessageList, rlView, txtMessage, txtTime, txtUsername);
    }
    // If btnDelete through txtMessage are all found but txtTime is absent, id still holds
    // R.id.txtTime, so the message names txtTime. txtUsername is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
