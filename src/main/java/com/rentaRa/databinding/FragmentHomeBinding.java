/*
 * Binds the home fragment layout, a RelativeLayout root with eighteen named children: image
 * buttons, a search field, three RecyclerViews, a SwipeDeck, a lockable scroll view and several
 * containers and labels. Both inflate overloads end in bind. bind looks up each child in turn and
 * either builds the binding with all eighteen or throws, naming the first one it could not find.
 * The fields are final and set once in the constructor, so the references stay fixed for the
 * binding's lifetime.
 */
package com.rentaRa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daprlabs.cardstack.SwipeDeck;
import com.rentaRa.R;
import com.rentaRa.custom.CustomHeader;
import com.rentaRa.custom.LockableScrollView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose1;

  @NonNull
  public final AppCompatImageView btnHeart1;

  @NonNull
  public final CardView cardCategories;

  @NonNull
  public final LinearLayout cardQuestion;

  @NonNull
  public final CustomHeader custHeader;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatTextView lblNoDataFound;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RelativeLayout llTopView;

  /**
   * Typed as the project's LockableScrollView, so the view with this ID in the layout must be that
   * class.
   */
  @NonNull
  public final LockableScrollView mainView;

  @NonNull
  public final RelativeLayout rlButtonView;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final RecyclerView rvQuestionList;

  /**
   * Filled from the ID swipe_deck rather than an ID spelled like the field, so the lookup in bind
   * has to follow that ID if the layout renames it.
   */
  @NonNull
  public final SwipeDeck swipeDeck;

  /**
   * Declared as a LinearLayout, so the view with this ID must be a LinearLayout; a view of another
   * class makes bind throw ClassCastException on assignment instead of reporting a missing ID.
   */
  @NonNull
  public final LinearLayout txtNoDataFound;

  @NonNull
  public final AppCompatTextView txtTimeLeft;

  /**
   * Private and reached only from bind; the parameters come in the same order as the lookups, and
   * each one has already been checked for null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose1, @NonNull AppCompatImageView btnHeart1,
      @NonNull CardView cardCategories, @NonNull LinearLayout cardQuestion,
      @NonNull CustomHeader custHeader, @NonNull AppCompatEditText edtSearch,
      @NonNull AppCompatTextView lblNoDataFound, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llSearchView, @NonNull RelativeLayout llTopView,
      @NonNull LockableScrollView mainView, @NonNull RelativeLayout rlButtonView,
      @NonNull RecyclerView rvCategoryList, @NonNull RecyclerView rvPhotoList,
      @NonNull RecyclerView rvQuestionList, @NonNull SwipeDeck swipeDeck,
      @NonNull LinearLayout txtNoDataFound, @NonNull AppCompatTextView txtTimeLeft) {
    this.rootView = rootView;
    this.btnClose1 = btnClose1;
    this.btnHeart1 = btnHeart1;
    this.cardCategories = cardCategories;
    this.cardQuestion = cardQuestion;
    this.custHeader = custHeader;
    this.edtSearch = edtSearch;
    this.lblNoDataFound = lblNoDataFound;
    this.llBottomView = llBottomView;
    this.llSearchView = llSearchView;
    this.llTopView = llTopView;
    this.mainView = mainView;
    this.rlButtonView = rlButtonView;
    this.rvCategoryList = rvCategoryList;
    this.rvPhotoList = rvPhotoList;
    this.rvQuestionList = rvQuestionList;
    this.swipeDeck = swipeDeck;
    this.txtNoDataFound = txtNoDataFound;
    this.txtTimeLeft = txtTimeLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the view is added at most once, by the addView below;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups share one exit: any null result breaks out of the block with id still
    // holding the failing ID, and the code after the block reports it.
    missingId: {
      id = R.id.btnClose1;
      // findChildViewById takes its return type from the variable it is assigned to, so the cast
      // to each declared type happens at assignment.
      AppCompatImageView btnClose1 = ViewBindings.findChildViewById(rootView, id);
      if (btnClose1 == null) {
        break missingId;
      }

      id = R.id.btnHeart1;
      AppCompatImageView btnHeart1 = ViewBindings.findChildViewById(rootView, id);
      if (btnHeart1 == null) {
        break missingId;
      }

      id = R.id.cardCategories;
      CardView cardCategories = ViewBindings.findChildViewById(rootView, id);
      if (cardCategories == null) {
        break missingId;
      }

      id = R.id.cardQuestion;
      LinearLayout cardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestion == null) {
        break missingId;
      }

      id = R.id.custHeader;
      CustomHeader custHeader = ViewBindings.findChildViewById(rootView, id);
      if (custHeader == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.lblNoDataFound;
      AppCompatTextView lblNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (lblNoDataFound == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llSearchView;
      LinearLayout llSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.llTopView;
      RelativeLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.mainView;
      LockableScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rlButtonView;
      RelativeLayout rlButtonView = ViewBindings.findChildViewById(rootView, id);
      if (rlButtonView == null) {
        break missingId;
      }

      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rvPhotoList;
      RecyclerView rvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
        break missingId;
      }

      id = R.id.rvQuestionList;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      // The only lookup whose ID is spelled differently from its variable, swipe_deck against
      // swipeDeck.
      id = R.id.swipe_deck;
      SwipeDeck swipeDeck = ViewBindings.findChildViewById(rootView, id);
      if (swipeDeck == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      LinearLayout txtNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.txtTimeLeft;
      AppCompatTextView txtTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLeft == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root itself must be a
      // RelativeLayout or this cast throws.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnClose1, btnHeart1,
          cardCategories, cardQuestion, custHeader, edtSearch, lblNoDataFound, llBottomView,
          llSearchView, llTopView, mainView, rlButtonView, rvCategoryList, rvPhotoList,
          rvQuestionList, swipeDeck, txtNoDataFound, txtTimeLeft);
    }
    // If, say, rvPhotoList and txtTimeLeft are both absent, the loop stops at rvPhotoList, so only
    // that ID appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
