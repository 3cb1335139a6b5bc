/*
 * Binds the add-point dialog layout under a CardView root, giving typed access to minus and plus
 * images, cancel and done texts, and an editable point field. inflate produces the tree and calls
 * bind, which locates the five children in order before constructing the binding through its
 * private constructor.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class DialogAddPointBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnMinus;

  @NonNull
  public final AppCompatImageView btnPlus;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtDone;

  /**
   * An editable text view, unlike the other text fields, so its content can come from the user.
   */
  @NonNull
  public final AppCompatEditText txtPoint;

  private DialogAddPointBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnMinus,
      @NonNull AppCompatImageView btnPlus, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtDone, @NonNull AppCompatEditText txtPoint) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
    this.txtPoint = txtPoint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own CardView. The manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPointBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Every lookup records its id first, so a break reports the first missing child. For example,
    // if txtDone is missing after three finds, R.id.txtDone is reported and txtPoint is skipped.
    missingId: {
      id = R.id.btnMinus;
      AppCompatImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      AppCompatImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDone;
      AppCompatTextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      AppCompatEditText txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout's root is some other type.
      return new DialogAddPointBinding((CardView) rootView, btnMinus, btnPlus, txtCancel, txtDone,
          txtPoint);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
