/*
 * Wraps the raw_subscriptin layout, whose root is a CardView, and exposes its description,
 * duration, price and title labels as typed fields. The inflate overloads create the tree and
 * defer to bind, which resolves the labels and passes them to the private constructor. bind also
 * works on a view inflated by other code, as long as its root is a CardView holding all four
 * labels.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class RawSubscriptinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView object as rootView, since bind assigns the root to it rather than
   * searching for a child.
   */
  @NonNull
  public final CardView cvSubscriptionView;

  @NonNull
  public final AppCompatTextView lblDescription;

  @NonNull
  public final AppCompatTextView lblDuration;

  @NonNull
  public final AppCompatTextView lblPrice;

  @NonNull
  public final AppCompatTextView lblTitle;

  private RawSubscriptinBinding(@NonNull CardView rootView,
      @NonNull CardView cvSubscriptionView, @NonNull AppCompatTextView lblDescription,
      @NonNull AppCompatTextView lblDuration, @NonNull AppCompatTextView lblPrice,
      @NonNull AppCompatTextView lblTitle) {
    this.rootView = rootView;
    this.cvSubscriptionView = cvSubscriptionView;
    this.lblDescription = lblDescription;
    this.lblDuration = lblDuration;
    this.lblPrice = lblPrice;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSubscriptinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSubscriptinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, and addView attaches the view
    // afterwards. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.raw_subscriptin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSubscriptinBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No lookup happens here, so this field can never be reported missing. A root that is not a
      // CardView fails with ClassCastException at this cast before any label is checked.
      CardView cvSubscriptionView = (CardView) rootView;

      // Labels are checked in the order description, duration, price, title, and the first null
      // leaves its id in id. A layout missing both lblPrice and lblTitle therefore reports only
      // lblPrice.
      id = R.id.lblDescription;
      AppCompatTextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblDuration;
      AppCompatTextView lblDuration = ViewBindings.findChildViewById(rootView, id);
      if (lblDuration == null) {
        break missingId;
      }

      id = R.id.lblPrice;
      AppCompatTextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new RawSubscriptinBinding((CardView) rootView, cvSubscriptionView, lblDescription,
          lblDuration, lblPrice, lblTitle);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
