/*
 * Binds the item_search_article layout, which holds one image view and four text views, to public
 * final fields. inflate builds the view tree and hands it to bind; bind can also wrap a tree
 * inflated elsewhere. bind reaches the private constructor only when every lookup succeeded, so
 * each field is non-null once a holder exists and never changes afterwards.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemSearchArticleBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvAuthor;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvReadCount;

  @NonNull
  public final TextView itemTvTitle;

  /**
   * Called only from bind, after all five children were found.
   */
  private ItemSearchArticleBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTvAuthor, @NonNull TextView itemTvContent,
      @NonNull TextView itemTvReadCount, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvAuthor = itemTvAuthor;
    this.itemTvContent = itemTvContent;
    this.itemTvReadCount = itemTvReadCount;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since false keeps the inflater from attaching.
    // A true attachToParent then adds the view manually and so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchArticleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Lookups run in a fixed order from item_img to item_tv_title, and the first null ends the
    // walk, so only one missing ID is reported. For example, if item_tv_content and item_tv_title
    // are both gone, id equals R.id.item_tv_content when the block is left.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_author;
      TextView itemTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAuthor == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_read_count;
      TextView itemTvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvReadCount == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout for this cast to succeed.
      return new ItemSearchArticleBinding((AutoRelativeLayout) rootView, itemImg, itemTvAuthor,
          itemTvContent, itemTvReadCount, itemTvTitle);
    }
    // getResourceName gives the name in package:type/entry form, so the case above produces a
    // message ending in id/item_tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
