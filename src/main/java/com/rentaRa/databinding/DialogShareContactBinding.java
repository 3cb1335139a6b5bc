/*
 * Inflates or binds the dialog_share_contact layout, whose root is a CardView, and keeps typed
 * references to three AppCompatTextViews in it. inflate delegates to bind, which looks up
 * edtAskQue, txtNo and txtSend in that order. bind constructs an instance only if all are found,
 * and otherwise throws with the first missing id's name.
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

public final class DialogShareContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView edtAskQue;

  @NonNull
  public final AppCompatTextView txtNo;

  @NonNull
  public final AppCompatTextView txtSend;

  private DialogShareContactBinding(@NonNull CardView rootView, @NonNull AppCompatTextView edtAskQue,
      @NonNull AppCompatTextView txtNo, @NonNull AppCompatTextView txtSend) {
    this.rootView = rootView;
    this.edtAskQue = edtAskQue;
    this.txtNo = txtNo;
    this.txtSend = txtSend;
  }

  /**
   * Returns the root typed as CardView rather than the plain View of ViewBinding.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout root, not parent, for bind to
    // search.
    View root = inflater.inflate(R.layout.dialog_share_contact, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first gap; if txtNo is missing, txtSend is never searched and the
    // message names txtNo.
    missingId: {
      id = R.id.edtAskQue;
      AppCompatTextView edtAskQue = ViewBindings.findChildViewById(rootView, id);
      if (edtAskQue == null) {
        break missingId;
      }

      id = R.id.txtNo;
      AppCompatTextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtSend;
      AppCompatTextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a CardView.
      return new DialogShareContactBinding((CardView) rootView, edtAskQue, txtNo, txtSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
