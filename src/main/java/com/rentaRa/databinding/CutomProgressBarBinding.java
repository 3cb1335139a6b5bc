/*
 * Binds the progress layout, exposing its RelativeLayout root and the ProgressBar inside it. bind
 * needs just one lookup, and the root itself fills the other field.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class CutomProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, assigned in bind from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout custProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  private CutomProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout custProgressBar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.custProgressBar = custProgressBar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutomProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutomProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.cutom_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutomProgressBarBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once rather than the missing-view error.
      RelativeLayout custProgressBar = (RelativeLayout) rootView;

      // The only id that can be missing; on a break id holds it, so the message names progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CutomProgressBarBinding((RelativeLayout) rootView, custProgressBar, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
