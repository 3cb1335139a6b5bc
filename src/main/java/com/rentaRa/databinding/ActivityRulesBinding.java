/*
 * Binds the activity_rules layout, turning its RelativeLayout root, a CustomHeader and three
 * AppCompatImageView children into public final fields. Callers either go through one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view tree they already
 * hold. bind checks every child before constructing, so a missing view surfaces at bind time
 * rather than on first use.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;

public final class ActivityRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomHeader customHeader;

  @NonNull
  public final AppCompatImageView imgChatMatch;

  @NonNull
  public final AppCompatImageView imgConversation;

  @NonNull
  public final AppCompatImageView imgSwipe;

  /**
   * Only bind calls this, after confirming that each of the four children was found.
   */
  private ActivityRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomHeader customHeader, @NonNull AppCompatImageView imgChatMatch,
      @NonNull AppCompatImageView imgConversation, @NonNull AppCompatImageView imgSwipe) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.imgChatMatch = imgChatMatch;
    this.imgConversation = imgConversation;
    this.imgSwipe = imgSwipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, not by the inflater, whose third
    // argument is always false. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order only affects the message. With customHeader present but imgChatMatch and imgSwipe both
    // absent, the break happens while id holds imgChatMatch.
    missingId: {
      id = R.id.customHeader;
      CustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.imgChatMatch;
      AppCompatImageView imgChatMatch = ViewBindings.findChildViewById(rootView, id);
      if (imgChatMatch == null) {
        break missingId;
      }

      id = R.id.imgConversation;
      AppCompatImageView imgConversation = ViewBindings.findChildViewById(rootView, id);
      if (imgConversation == null) {
        break missingId;
      }

      id = R.id.imgSwipe;
      AppCompatImageView imgSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imgSwipe == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws.
      return new ActivityRulesBinding((RelativeLayout) rootView, customHeader, imgChatMatch,
          imgConversation, imgSwipe);
    }
    // Only the break path gets here, with id holding the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
