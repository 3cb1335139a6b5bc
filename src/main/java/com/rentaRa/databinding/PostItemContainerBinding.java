/*
 * Binds a layout that consists only of its root image view, so no child search is done. bind
 * checks the root for null, casts it, and uses that single view as both the root and imagePost.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rentaRa.R;

public final class PostItemContainerBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final SimpleDraweeView imagePost;

  private PostItemContainerBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView imagePost) {
    this.rootView = rootView;
    this.imagePost = imagePost;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemContainerBinding bind(@NonNull View rootView) {
    // An explicit null check, since no id lookup runs here that would otherwise fail with a named
    // id. A root that is not a SimpleDraweeView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SimpleDraweeView imagePost = (SimpleDraweeView) rootView;

    return new PostItemContainerBinding((SimpleDraweeView) rootView, imagePost);
  }
}
