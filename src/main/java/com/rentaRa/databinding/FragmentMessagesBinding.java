/*
 * Binds the messages fragment layout: a RelativeLayout root holding a no-data label, a no-data
 * container and a RecyclerView for the message list. Both inflate overloads end in bind. bind
 * looks up the three children in order, returns a binding only when all three exist, and otherwise
 * throws, naming the first ID it could not find.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentaRa.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView lblNoDataFound;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rlMessageList;

  /**
   * Private, so instances come only from bind with every view already checked for null.
   */
  private FragmentMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView lblNoDataFound, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rlMessageList) {
    this.rootView = rootView;
    this.lblNoDataFound = lblNoDataFound;
    this.llNoData = llNoData;
    this.rlMessageList = rlMessageList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the view, and addView below does it
    // instead; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id left at the failing ID, which the lines after the
    // block use for the exception text.
    missingId: {
      id = R.id.lblNoDataFound;
      AppCompatTextView lblNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (lblNoDataFound == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rlMessageList;
      RecyclerView rlMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, the type that getRoot returns.
      return new FragmentMessagesBinding((RelativeLayout) rootView, lblNoDataFound, llNoData,
          rlMessageList);
    }
    // If llNoData is missing, for example, id equals R.id.llNoData and the message names it as
    // package:id/llNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
