/*
 * Binds the add-URL dialog layout, a CardView holding cancel and done texts and an editable URL
 * field. bind finds the three children in order and builds the binding only when all exist, and
 * inflate is the usual way in.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class DialogAddUrlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  /**
   * Editable field, the one view here whose text the user can change.
   */
  @NonNull
  public final AppCompatEditText edtUrl;

  private DialogAddUrlBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnDone, @NonNull AppCompatEditText edtUrl) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.edtUrl = edtUrl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddUrlBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // id is written before each lookup, so a break leaves it naming the missing view. If btnCancel
    // is absent, id stays R.id.btnCancel and btnDone is never searched.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edtUrl;
      AppCompatEditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a CardView.
      return new DialogAddUrlBinding((CardView) rootView, btnCancel, btnDone, edtUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
