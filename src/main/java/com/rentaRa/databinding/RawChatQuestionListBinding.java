/*
 * Binds the raw_chat_question_list row, whose RelativeLayout root is exposed both as rootView and
 * as rlQuestionView, with one child text view found by ID. inflate always finishes by calling
 * bind, and bind throws if txtQuestion is absent.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class RawChatQuestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlQuestionView;

  @NonNull
  public final AppCompatTextView txtQuestion;

  private RawChatQuestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlQuestionView, @NonNull AppCompatTextView txtQuestion) {
    this.rootView = rootView;
    this.rlQuestionView = rlQuestionView;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawChatQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawChatQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root, not the parent, is what bind receives; the parent
    // is only used to build layout params.
    View root = inflater.inflate(R.layout.raw_chat_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawChatQuestionListBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before the missing-ID check can run.
    RelativeLayout rlQuestionView = (RelativeLayout) rootView;

    int id;
    // Holds a single lookup; a break skips the constructor and reaches the throw with id still set
    // to R.id.txtQuestion.
    missingId: {
      id = R.id.txtQuestion;
      AppCompatTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      return new RawChatQuestionListBinding((RelativeLayout) rootView, rlQuestionView, txtQuestion);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
