/*
 * Binds a top title bar under an AutoRelativeLayout root: a left area with an icon and a red
 * marker, contact and more icons, and a title TextView. inflate creates the resource unattached,
 * optionally adds it to the parent, then calls bind. bind looks up six children by ID, stops at
 * the first absent one and throws NullPointerException with its resource name. Otherwise it fills
 * the private constructor, after which the fields are fixed.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutTopTitleBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgContact;

  @NonNull
  public final ImageView layoutImgLeft;

  @NonNull
  public final ImageView layoutImgLeftRed;

  /**
   * Typed as RelativeLayout, while the icons are ImageViews, so a different view type under this
   * ID fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final ImageView layoutMore;

  @NonNull
  public final TextView layoutTvTitle;

  private LayoutTopTitleBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutImgContact, @NonNull ImageView layoutImgLeft,
      @NonNull ImageView layoutImgLeftRed, @NonNull RelativeLayout layoutLeft,
      @NonNull ImageView layoutMore, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutImgContact = layoutImgContact;
    this.layoutImgLeft = layoutImgLeft;
    this.layoutImgLeftRed = layoutImgLeftRed;
    this.layoutLeft = layoutLeft;
    this.layoutMore = layoutMore;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so the parent just lends layout params.
    // Attaching is the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // The contact icon is checked first, then the left icon, red marker, left area, more and
      // title. With the title and contact both missing, the message names layout_img_contact.
      id = R.id.layout_img_contact;
      ImageView layoutImgContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgContact == null) {
        break missingId;
      }

      id = R.id.layout_img_left;
      ImageView layoutImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLeft == null) {
        break missingId;
      }

      id = R.id.layout_img_left_red;
      ImageView layoutImgLeftRed = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLeftRed == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_more;
      ImageView layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups, so a wrong root type shows up here as
      // ClassCastException.
      return new LayoutTopTitleBinding((AutoRelativeLayout) rootView, layoutImgContact,
          layoutImgLeft, layoutImgLeftRed, layoutLeft, layoutMore, layoutTvTitle);
    }
    // id still holds the last ID tried, the one that was not found, and getResourceName turns it
    // into its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
