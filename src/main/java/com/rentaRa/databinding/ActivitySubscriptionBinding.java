/*
 * Binds the activity_subscription layout, exposing its RelativeLayout root and six children as
 * public final fields: three AppCompatTextViews, a CustomHeader, a ScrollingPagerIndicator and a
 * RecyclerView. Both inflate overloads inflate the layout and call bind. bind checks the children
 * one after another and constructs the binding only when all six were found. A layout lacking any
 * of them makes bind throw instead, so code holding a binding can use every field without null
 * checks.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;
import com.rentaRa.custom.ScrollingPagerIndicator;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnRestore;

  @NonNull
  public final AppCompatTextView btnSubscribe;

  @NonNull
  public final CustomHeader customHeader;

  @NonNull
  public final AppCompatTextView lblMessage;

  @NonNull
  public final ScrollingPagerIndicator recyclerIndicator;

  @NonNull
  public final RecyclerView rvSubscriptioPlans;

  /**
   * Private, so the only caller is bind, after all six lookups succeeded.
   */
  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnRestore, @NonNull AppCompatTextView btnSubscribe,
      @NonNull CustomHeader customHeader, @NonNull AppCompatTextView lblMessage,
      @NonNull ScrollingPagerIndicator recyclerIndicator,
      @NonNull RecyclerView rvSubscriptioPlans) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.btnSubscribe = btnSubscribe;
    this.customHeader = customHeader;
    this.lblMessage = lblMessage;
    this.recyclerIndicator = recyclerIndicator;
    this.rvSubscriptioPlans = rvSubscriptioPlans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand below, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run in the order btnRestore, btnSubscribe, customHeader, lblMessage,
    // recyclerIndicator, rvSubscriptioPlans. For example, if lblMessage and rvSubscriptioPlans are
    // both missing, the fourth lookup breaks out and the message names lblMessage.
    missingId: {
      id = R.id.btnRestore;
      AppCompatTextView btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      AppCompatTextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.customHeader;
      CustomHeader customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      AppCompatTextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.recyclerIndicator;
      // The result is assigned straight to the ScrollingPagerIndicator type, so the view under
      // this id must be of that class.
      ScrollingPagerIndicator recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      id = R.id.rvSubscriptioPlans;
      RecyclerView rvSubscriptioPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptioPlans == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView, btnRestore, btnSubscribe,
          customHeader, lblMessage, recyclerIndicator, rvSubscriptioPlans);
    }
    // Only reached via a break. The int id is resolved to its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
