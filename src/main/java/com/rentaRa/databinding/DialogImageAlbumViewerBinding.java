/*
 * Inflates or binds the dialog_image_album_viewer layout and keeps typed references to its
 * RelativeLayout root, the AppCompatImageView imgCancel, the LinearLayout pageIndicator and a
 * ViewPager. Both inflate overloads pass through bind. bind checks the three child ids in order
 * and constructs an instance only when each is present, throwing with the first absent id's name
 * otherwise.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentaRa.R;

public final class DialogImageAlbumViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  private DialogImageAlbumViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCancel, @NonNull LinearLayout pageIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root is detached and has no layout params derived from a
   * parent.
   */
  @NonNull
  public static DialogImageAlbumViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageAlbumViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_image_album_viewer, parent, false);
    // parent must be non-null here, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageAlbumViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a missing view, id names the first absent one: with imgCancel and pageIndicator present
    // but no viewPager, the exception reports viewPager.
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      LinearLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even after all three
      // children were found.
      return new DialogImageAlbumViewerBinding((RelativeLayout) rootView, imgCancel, pageIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
