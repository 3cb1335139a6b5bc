/*
 * Binds the activity_welcome layout, whose RelativeLayout root holds one required child,
 * btnUseMobileNumber, which is also a RelativeLayout. The inflate overloads end in bind. Because
 * there is only one lookup, bind throws directly when it fails.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnUseMobileNumber;

  /**
   * Private; only bind constructs it, once the single child was found.
   */
  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnUseMobileNumber) {
    this.rootView = rootView;
    this.btnUseMobileNumber = btnUseMobileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does it when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.btnUseMobileNumber;
    RelativeLayout btnUseMobileNumber = ViewBindings.findChildViewById(rootView, id);
    if (btnUseMobileNumber == null) {
      // getResourceName turns the int id into its readable resource name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both rootView and the found child must be RelativeLayouts. The cast on rootView throws
    // ClassCastException otherwise.
    return new ActivityWelcomeBinding((RelativeLayout) rootView, btnUseMobileNumber);
  }
}
