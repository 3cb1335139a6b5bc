/*
 * Binds the raw_photo_gallery item, a RelativeLayout holding play and remove image buttons over a
 * RoundedImageView. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * the three children in order, stops at the first missing one, and reports it by resource name.
 * Only a fully resolved row yields a binding.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.rentaRa.R;

public final class RawPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView btnRemove;

  @NonNull
  public final RoundedImageView imgPost;

  /**
   * Holds the root RelativeLayout, the same object as rootView, not a child looked up by id.
   */
  @NonNull
  public final RelativeLayout rlMainRoot;

  private RawPhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnPlay, @NonNull AppCompatImageView btnRemove,
      @NonNull RoundedImageView imgPost, @NonNull RelativeLayout rlMainRoot) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnRemove = btnRemove;
    this.imgPost = imgPost;
    this.rlMainRoot = rlMainRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView below does, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPhotoGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go btnPlay, btnRemove, imgPost, and id tracks the current one. If btnPlay is found
      // but btnRemove is missing, the break leaves id at R.id.btnRemove, and imgPost is never
      // searched.
      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      AppCompatImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.imgPost;
      RoundedImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root of the wrong type is only detected
      // once every child has been found. It fails with a ClassCastException instead of the
      // missing-view message.
      RelativeLayout rlMainRoot = (RelativeLayout) rootView;

      return new RawPhotoGalleryBinding((RelativeLayout) rootView, btnPlay, btnRemove, imgPost,
          rlMainRoot);
    }
    // Resolves the remembered id to its package:id/entry name so the exception identifies which
    // required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
