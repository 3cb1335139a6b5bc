/*
 * Binds the ask-question dialog layout, a CardView root with an editable question field and title,
 * ask and cancel texts. inflate builds the tree and passes it to bind, which looks up the four
 * children in a fixed order and creates the binding only when every one was found.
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

public final class DialogAskQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The editable field; the three others are plain text views.
   */
  @NonNull
  public final AppCompatEditText edtAskQue;

  @NonNull
  public final AppCompatTextView txtAsk;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind after every lookup passed.
   */
  private DialogAskQuestionBinding(@NonNull CardView rootView, @NonNull AppCompatEditText edtAskQue,
      @NonNull AppCompatTextView txtAsk, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtAskQue = edtAskQue;
    this.txtAsk = txtAsk;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only gives layout params. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskQuestionBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // A failed lookup breaks out with id already holding that view's id. For example, if edtAskQue
    // and txtAsk are found but txtCancel is missing, the message names R.id.txtCancel and txtTitle
    // is never checked.
    missingId: {
      id = R.id.edtAskQue;
      AppCompatEditText edtAskQue = ViewBindings.findChildViewById(rootView, id);
      if (edtAskQue == null) {
        break missingId;
      }

      id = R.id.txtAsk;
      AppCompatTextView txtAsk = ViewBindings.findChildViewById(rootView, id);
      if (txtAsk == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogAskQuestionBinding((CardView) rootView, edtAskQue, txtAsk, txtCancel,
          txtTitle);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
