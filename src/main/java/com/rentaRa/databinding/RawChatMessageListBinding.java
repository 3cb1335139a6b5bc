/*
 * Gives typed access to the views of one chat-message row layout through the public fields of a
 * binding object. Callers get an instance from inflate, which inflates raw_chat_message_list and
 * passes the new view to bind, or by calling bind themselves on a view that was already inflated.
 * bind finds 27 child views by ID in a fixed order and also takes the root itself as
 * rlQuestionView. It throws as soon as one child is missing, so every field of a returned binding
 * is set. Nothing is cached or shared between instances; each call to bind creates a new object
 * over the given view tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rentaRa.R;

/**
 * Holds typed references to the views of the raw_chat_message_list layout, so callers never look
 * views up by ID themselves. Instances come only from bind, which has already checked that each
 * listed view exists.
 */
public final class RawChatMessageListBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the row, returned by getRoot; bind passes the same object for
   * rlQuestionView, so both refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgContact;

  /**
   * Unlike the other image fields, this and imgMessageRight are SimpleDraweeView instances, so
   * code that sets their images must use that class's API rather than AppCompatImageView's.
   */
  @NonNull
  public final SimpleDraweeView imgMessageLeft;

  @NonNull
  public final SimpleDraweeView imgMessageRight;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final AppCompatImageView imgSocialMediaLeft;

  @NonNull
  public final AppCompatImageView imgSocialMediaRight;

  @NonNull
  public final AppCompatImageView imgWhatsApp;

  @NonNull
  public final RelativeLayout rlContactNoLeft;

  @NonNull
  public final RelativeLayout rlContactNoRight;

  @NonNull
  public final RelativeLayout rlImgLeft;

  @NonNull
  public final RelativeLayout rlImgRight;

  @NonNull
  public final RelativeLayout rlMessageLeft;

  @NonNull
  public final RelativeLayout rlMessageRight;

  @NonNull
  public final RelativeLayout rlPointView;

  /**
   * Not a child lookup: bind fills this from the root view itself, which is why its type is
   * LinearLayout while the other rl fields are RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlQuestionView;

  @NonNull
  public final RelativeLayout rlSocialMediaLinkLeft;

  @NonNull
  public final RelativeLayout rlSocialMediaLinkRight;

  @NonNull
  public final AppCompatImageView tickContact;

  @NonNull
  public final AppCompatImageView tickImg;

  @NonNull
  public final AppCompatImageView tickMsg;

  @NonNull
  public final AppCompatImageView tickSocialMedia;

  @NonNull
  public final AppCompatTextView txtContactNoLeft;

  @NonNull
  public final AppCompatTextView txtContactNoRight;

  @NonNull
  public final AppCompatTextView txtMessageLeft;

  @NonNull
  public final AppCompatTextView txtMessageRight;

  @NonNull
  public final AppCompatTextView txtPoint;

  @NonNull
  public final AppCompatTextView txtSocialMediaLeft;

  @NonNull
  public final AppCompatTextView txtSocialMediaRight;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance. The 29
   * parameters are positional and many share a type, so a swapped pair in bind's call would still
   * compile but would wire the wrong views to the fields.
   */
  private RawChatMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgContact, @NonNull SimpleDraweeView imgMessageLeft,
      @NonNull SimpleDraweeView imgMessageRight, @NonNull AppCompatImageView imgPlus,
      @NonNull AppCompatImageView imgSocialMediaLeft,
      @NonNull AppCompatImageView imgSocialMediaRight, @NonNull AppCompatImageView imgWhatsApp,
      @NonNull RelativeLayout rlContactNoLeft, @NonNull RelativeLayout rlContactNoRight,
      @NonNull RelativeLayout rlImgLeft, @NonNull RelativeLayout rlImgRight,
      @NonNull RelativeLayout rlMessageLeft, @NonNull RelativeLayout rlMessageRight,
      @NonNull RelativeLayout rlPointView, @NonNull LinearLayout rlQuestionView,
      @NonNull RelativeLayout rlSocialMediaLinkLeft,
      @NonNull RelativeLayout rlSocialMediaLinkRight, @NonNull AppCompatImageView tickContact,
      @NonNull AppCompatImageView tickImg, @NonNull AppCompatImageView tickMsg,
      @NonNull AppCompatImageView tickSocialMedia, @NonNull AppCompatTextView txtContactNoLeft,
      @NonNull AppCompatTextView txtContactNoRight, @NonNull AppCompatTextView txtMessageLeft,
      @NonNull AppCompatTextView txtMessageRight, @NonNull AppCompatTextView txtPoint,
      @NonNull AppCompatTextView txtSocialMediaLeft,
      @NonNull AppCompatTextView txtSocialMediaRight) {
    this.rootView = rootView;
    this.imgContact = imgContact;
    this.imgMessageLeft = imgMessageLeft;
    this.imgMessageRight = imgMessageRight;
    this.imgPlus = imgPlus;
    this.imgSocialMediaLeft = imgSocialMediaLeft;
    this.imgSocialMediaRight = imgSocialMediaRight;
    this.imgWhatsApp = imgWhatsApp;
    this.rlContactNoLeft = rlContactNoLeft;
    this.rlContactNoRight = rlContactNoRight;
    this.rlImgLeft = rlImgLeft;
    this.rlImgRight = rlImgRight;
    this.rlMessageLeft = rlMessageLeft;
    this.rlMessageRight = rlMessageRight;
    this.rlPointView = rlPointView;
    this.rlQuestionView = rlQuestionView;
    this.rlSocialMediaLinkLeft = rlSocialMediaLinkLeft;
    this.rlSocialMediaLinkRight = rlSocialMediaLinkRight;
    this.tickContact = tickContact;
    this.tickImg = tickImg;
    this.tickMsg = tickMsg;
    this.tickSocialMedia = tickSocialMedia;
    this.txtContactNoLeft = txtContactNoLeft;
    this.txtContactNoRight = txtContactNoRight;
    this.txtMessageLeft = txtMessageLeft;
    this.txtMessageRight = txtMessageRight;
    this.txtPoint = txtPoint;
    this.txtSocialMediaLeft = txtSocialMediaLeft;
    this.txtSocialMediaRight = txtSocialMediaRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot stays false so that the returned view is the row root itself. Inflating with
    // true would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.raw_chat_message_list, parent, false);
    // addView runs only on this branch, so parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawChatMessageListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the ID that was not found, and
    // the code after the block can name it.
    int id;
    // Labeled block: each failed lookup breaks out past the return and lands on the throw below.
    // Lookups run in the listed order, and the first missing one is reported. For example, if
    // imgContact is found but imgMessageLeft is not, id equals R.id.imgMessageLeft at the break,
    // and the message names that ID.
    missingId: {
      id = R.id.imgContact;
      // The search covers the views under rootView, not rootView itself; a null result means no
      // view under it has this ID.
      AppCompatImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.imgMessageLeft;
      SimpleDraweeView imgMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageLeft == null) {
        break missingId;
      }

      id = R.id.imgMessageRight;
      SimpleDraweeView imgMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageRight == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      AppCompatImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.imgSocialMediaLeft;
      AppCompatImageView imgSocialMediaLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialMediaLeft == null) {
        break missingId;
      }

      id = R.id.imgSocialMediaRight;
      AppCompatImageView imgSocialMediaRight = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialMediaRight == null) {
        break missingId;
      }

      id = R.id.imgWhatsApp;
      AppCompatImageView imgWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsApp == null) {
        break missingId;
      }

      id = R.id.rlContactNoLeft;
      RelativeLayout rlContactNoLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlContactNoLeft == null) {
        break missingId;
      }

      id = R.id.rlContactNoRight;
      RelativeLayout rlContactNoRight = ViewBindings.findChildViewById(rootView, id);
      if (rlContactNoRight == null) {
        break missingId;
      }

      id = R.id.rlImgLeft;
      RelativeLayout rlImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlImgLeft == null) {
        break missingId;
      }

      id = R.id.rlImgRight;
      RelativeLayout rlImgRight = ViewBindings.findChildViewById(rootView, id);
      if (rlImgRight == null) {
        break missingId;
      }

      id = R.id.rlMessageLeft;
      RelativeLayout rlMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageLeft == null) {
        break missingId;
      }

      id = R.id.rlMessageRight;
      RelativeLayout rlMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageRight == null) {
        break missingId;
      }

      id = R.id.rlPointView;
      RelativeLayout rlPointView = ViewBindings.findChildViewById(rootView, id);
      if (rlPointView == null) {
        break missingId;
      }

      // Cast instead of looked up, because this ID names the root; a root that is not a
      // LinearLayout throws ClassCastException here, which is not the missing-ID exception thrown
      // below.
      LinearLayout rlQuestionView = (LinearLayout) rootView;

      id = R.id.rlSocialMediaLinkLeft;
      RelativeLayout rlSocialMediaLinkLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlSocialMediaLinkLeft == null) {
        break missingId;
      }

      id = R.id.rlSocialMediaLinkRight;
      RelativeLayout rlSocialMediaLinkRight = ViewBindings.findChildViewById(rootView, id);
      if (rlSocialMediaLinkRight == null) {
        break missingId;
      }

      id = R.id.tickContact;
      AppCompatImageView tickContact = ViewBindings.findChildViewById(rootView, id);
      if (tickContact == null) {
        break missingId;
      }

      id = R.id.tickImg;
      AppCompatImageView tickImg = ViewBindings.findChildViewById(rootView, id);
      if (tickImg == null) {
        break missingId;
      }

      id = R.id.tickMsg;
      AppCompatImageView tickMsg = ViewBindings.findChildViewById(rootView, id);
      if (tickMsg == null) {
        break missingId;
      }

      id = R.id.tickSocialMedia;
      AppCompatImageView tickSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (tickSocialMedia == null) {
        break missingId;
      }

      id = R.id.txtContactNoLeft;
      AppCompatTextView txtContactNoLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNoLeft == null) {
        break missingId;
      }

      id = R.id.txtContactNoRight;
      AppCompatTextView txtContactNoRight = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNoRight == null) {
        break missingId;
      }

      id = R.id.txtMessageLeft;
      AppCompatTextView txtMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageLeft == null) {
        break missingId;
      }

      id = R.id.txtMessageRight;
      AppCompatTextView txtMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageRight == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      AppCompatTextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txtSocialMediaLeft;
      AppCompatTextView txtSocialMediaLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialMediaLeft == null) {
        break missingId;
      }

      id = R.id.txtSocialMediaRight;
      AppCompatTextView txtSocialMediaRight = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialMediaRight == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // private rootView field.
      return new RawChatMessageListBinding((LinearLayout) rootView, imgContact, imgMessageLeft,
          imgMessageRight, imgPlus, imgSocialMediaLeft, imgSocialMediaRight, imgWhatsApp,
          rlContactNoLeft, rlContactNoRight, rlImgLeft, rlImgRight, rlMessageLeft, rlMessageRight,
          rlPointView, rlQuestionView, rlSocialMediaLinkLeft, rlSocialMediaLinkRight, tickContact,
          tickImg, tickMsg, tickSocialMedia, txtContactNoLeft, txtContactNoRight, txtMessageLeft,
          txtMessageRight, txtPoint, txtSocialMediaLeft, txtSocialMediaRight);
    }
    // Turns the numeric ID into its full resource name so the message is readable; this runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
