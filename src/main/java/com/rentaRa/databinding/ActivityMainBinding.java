/*
 * Binds the activity_main layout, whose RelativeLayout root holds a CustomFooter and a
 * FrameLayout. inflate builds the tree and calls bind, which looks up both views and throws,
 * naming the id, if either is absent.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomFooter;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFooter customFooter;

  /**
   * A plain FrameLayout bound by id; this binding places nothing inside it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull CustomFooter customFooter,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.customFooter = customFooter;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root unattached; it is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The footer is checked first, so if both views are missing, the message names customFooter.
    missingId: {
      id = R.id.customFooter;
      CustomFooter customFooter = ViewBindings.findChildViewById(rootView, id);
      if (customFooter == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, customFooter, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
