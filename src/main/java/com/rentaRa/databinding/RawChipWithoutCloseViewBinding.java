/*
 * Binds the raw_chip_without_close_view layout, whose root is a single Chip exposed as both
 * rootView and chipView. With no child views to find, bind only checks for null and casts, and
 * inflate is just an inflate followed by bind.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.rentaRa.R;

public final class RawChipWithoutCloseViewBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipView;

  private RawChipWithoutCloseViewBinding(@NonNull Chip rootView, @NonNull Chip chipView) {
    this.rootView = rootView;
    this.chipView = chipView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static RawChipWithoutCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawChipWithoutCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; bind must receive the Chip itself, so
    // attaching is a separate addView step.
    View root = inflater.inflate(R.layout.raw_chip_without_close_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawChipWithoutCloseViewBinding bind(@NonNull View rootView) {
    // The only failure check here, since there is no ID lookup that could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException here; chipView and rootView are the same
    // instance.
    Chip chipView = (Chip) rootView;

    return new RawChipWithoutCloseViewBinding((Chip) rootView, chipView);
  }
}
