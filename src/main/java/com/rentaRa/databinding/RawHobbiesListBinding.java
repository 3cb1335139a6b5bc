/*
 * Wraps the raw_hobbies_list row, a RelativeLayout holding an image view and a text view, in typed
 * fields. Both inflate overloads end in bind, and bind can also be called directly on a row
 * inflated elsewhere. bind looks up the children by id in a fixed order and throws as soon as one
 * is absent, so a returned binding always has every field filled.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class RawHobbiesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final RelativeLayout llHobbiesBackground;

  @NonNull
  public final AppCompatTextView txtHobbies;

  private RawHobbiesListBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgPlus,
      @NonNull RelativeLayout llHobbiesBackground, @NonNull AppCompatTextView txtHobbies) {
    this.rootView = rootView;
    this.imgPlus = imgPlus;
    this.llHobbiesBackground = llHobbiesBackground;
    this.txtHobbies = txtHobbies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawHobbiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawHobbiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // params. The view is then added by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.raw_hobbies_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawHobbiesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id of the view
      // that was missing. For example, if imgPlus is found but txtHobbies is not, id is
      // R.id.txtHobbies.
      id = R.id.imgPlus;
      AppCompatImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      RelativeLayout llHobbiesBackground = (RelativeLayout) rootView;

      id = R.id.txtHobbies;
      AppCompatTextView txtHobbies = ViewBindings.findChildViewById(rootView, id);
      if (txtHobbies == null) {
        break missingId;
      }

      return new RawHobbiesListBinding((RelativeLayout) rootView, imgPlus, llHobbiesBackground,
          txtHobbies);
    }
    // getResourceName turns the integer id into its full package:id/entry name, so the crash
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
