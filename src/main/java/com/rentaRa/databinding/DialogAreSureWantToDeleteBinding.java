/*
 * Binds a delete-confirmation dialog layout: a CardView with three text views for cancel, delete
 * and a warning. inflate creates the tree and calls bind, which resolves the three texts in order
 * and throws naming the first missing id, so an instance always holds all three.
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

public final class DialogAreSureWantToDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtDelete;

  @NonNull
  public final AppCompatTextView txtWarningText;

  /**
   * Private, so only bind creates instances, once every lookup has passed.
   */
  private DialogAreSureWantToDeleteBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtDelete,
      @NonNull AppCompatTextView txtWarningText) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtDelete = txtDelete;
    this.txtWarningText = txtWarningText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAreSureWantToDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreSureWantToDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. When attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_are_sure_want_to_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreSureWantToDeleteBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Because id is set before each search, a break from the block leaves the first missing view's
    // id for the message. A missing txtDelete is reported even if txtWarningText is also absent.
    missingId: {
      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      AppCompatTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtWarningText;
      AppCompatTextView txtWarningText = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new DialogAreSureWantToDeleteBinding((CardView) rootView, txtCancel, txtDelete,
          txtWarningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
