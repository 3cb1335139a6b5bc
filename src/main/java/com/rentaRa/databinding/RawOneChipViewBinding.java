/*
 * Binds the raw_one_chip_view layout, whose root is itself a Material Chip, so there are no
 * children to look up. The inflate overloads feed into bind, which only checks the root for null
 * and casts it.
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

public final class RawOneChipViewBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * The same Chip object as rootView; bind passes the one root to both constructor parameters.
   */
  @NonNull
  public final Chip chipView;

  private RawOneChipViewBinding(@NonNull Chip rootView, @NonNull Chip chipView) {
    this.rootView = rootView;
    this.chipView = chipView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static RawOneChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawOneChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_one_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawOneChipViewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root is rejected explicitly here. A non-null root
    // that is not a Chip fails instead with a ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip chipView = (Chip) rootView;

    return new RawOneChipViewBinding((Chip) rootView, chipView);
  }
}
