/*
 * Binds the footer layout with its three tabs, giving typed references to each tab's container,
 * icon and plain view, plus a chat count label and a RelativeLayout. inflate creates the tree from
 * the layout and passes it to bind. bind finds the eleven children in a fixed order and constructs
 * the binding only when all are present; otherwise it throws with the name of the first missing
 * id. Callers keep the returned object and reach views through its public final fields, which
 * never change after construction.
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

public final class CustomFooterBinding implements ViewBinding {
  /**
   * Top LinearLayout of the footer; getRoot returns it so the whole footer can be added to a
   * screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnProfile;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast; the same holds
   * for homeView and profileView.
   */
  @NonNull
  public final View chatView;

  @NonNull
  public final View homeView;

  @NonNull
  public final AppCompatImageView imgChat;

  @NonNull
  public final AppCompatImageView imgHome;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatTextView lblChatCount;

  @NonNull
  public final View profileView;

  @NonNull
  public final RelativeLayout rlView;

  private CustomFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnChat,
      @NonNull LinearLayout btnHome, @NonNull LinearLayout btnProfile, @NonNull View chatView,
      @NonNull View homeView, @NonNull AppCompatImageView imgChat,
      @NonNull AppCompatImageView imgHome, @NonNull AppCompatImageView imgProfile,
      @NonNull AppCompatTextView lblChatCount, @NonNull View profileView,
      @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnHome = btnHome;
    this.btnProfile = btnProfile;
    this.chatView = chatView;
    this.homeView = homeView;
    this.imgChat = imgChat;
    this.imgHome = imgHome;
    this.imgProfile = imgProfile;
    this.lblChatCount = lblChatCount;
    this.profileView = profileView;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root even when a parent is
    // given. A true attachToParent then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFooterBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // The label lets any failed lookup jump past the return to the error code. Since id is
    // assigned before each search, it always names the view that failed. For example, with btnChat
    // through imgProfile found but lblChatCount absent, id ends as R.id.lblChatCount.
    missingId: {
      id = R.id.btnChat;
      LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnHome;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      LinearLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.chatView;
      View chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.homeView;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.imgChat;
      AppCompatImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.imgHome;
      AppCompatImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lblChatCount;
      AppCompatTextView lblChatCount = ViewBindings.findChildViewById(rootView, id);
      if (lblChatCount == null) {
        break missingId;
      }

      id = R.id.profileView;
      View profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top view is not a
      // LinearLayout, and only after all eleven lookups succeed.
      return new CustomFooterBinding((LinearLayout) rootView, btnChat, btnHome, btnProfile,
          chatView, homeView, imgChat, imgHome, imgProfile, lblChatCount, profileView, rlView);
    }
    // Reads the resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
