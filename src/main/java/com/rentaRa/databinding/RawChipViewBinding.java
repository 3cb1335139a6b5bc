/*
 * Binds the raw_chip_view layout, whose root is itself the ChipGroup, so the binding holds that
 * one view twice: as rootView and as chipGroup. There are no child lookups, so bind can fail only
 * on a null or wrongly typed root.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.rentaRa.R;

public final class RawChipViewBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private RawChipViewBinding(@NonNull ChipGroup rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static RawChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attaching happens below so the chip group itself
    // is returned to bind.
    View root = inflater.inflate(R.layout.raw_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawChipViewBinding bind(@NonNull View rootView) {
    // Explicit check because no lookup follows that would fail on null; this keeps a null argument
    // from reaching the cast and constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get this same object, because chipGroup names the root.
    ChipGroup chipGroup = (ChipGroup) rootView;

    return new RawChipViewBinding((ChipGroup) rootView, chipGroup);
  }
}
