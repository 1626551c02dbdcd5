/*
 * Binds the item_learning_popular layout, rooted at an AutoRelativeLayout, to fourteen required
 * child views. These include three numbered sets of NetImageView, View and TextView, two numbered
 * AutoRelativeLayout containers, and a more container with its own title and image. The inflate
 * overloads build the tree and hand its root to bind, which resolves every child by id before
 * creating the binding. An instance therefore always holds a non-null reference in every field.
 * Numbered fields are distinct views with distinct ids, and nothing here links them beyond their
 * names.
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

import com.ag.controls.customview.NetImageView;
import com.brabelor.library.R;

public final class ItemLearningPopularBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, and getRoot returns it for adding to a hierarchy or
   * handing to an adapter.
   */
  @NonNull
  private final com.zhy.autolayout.AutoRelativeLayout rootView;

  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout itemArticle2;

  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout itemArticle3;

  @NonNull
  public final NetImageView itemImg1;

  @NonNull
  public final NetImageView itemImg2;

  @NonNull
  public final NetImageView itemImg3;

  @NonNull
  public final ImageView itemImgRight;

  @NonNull
  public final View itemLine1;

  @NonNull
  public final View itemLine2;

  @NonNull
  public final View itemLine3;

  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout itemMore;

  @NonNull
  public final TextView itemTvMoreTitle;

  @NonNull
  public final TextView itemTvTitle1;

  @NonNull
  public final TextView itemTvTitle2;

  @NonNull
  public final TextView itemTvTitle3;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemLearningPopularBinding(@NonNull com.zhy.autolayout.AutoRelativeLayout rootView,
      @NonNull com.zhy.autolayout.AutoRelativeLayout itemArticle2,
      @NonNull com.zhy.autolayout.AutoRelativeLayout itemArticle3,
      @NonNull NetImageView itemImg1, @NonNull NetImageView itemImg2,
      @NonNull NetImageView itemImg3, @NonNull ImageView itemImgRight, @NonNull View itemLine1,
      @NonNull View itemLine2, @NonNull View itemLine3,
      @NonNull com.zhy.autolayout.AutoRelativeLayout itemMore, @NonNull TextView itemTvMoreTitle,
      @NonNull TextView itemTvTitle1, @NonNull TextView itemTvTitle2,
      @NonNull TextView itemTvTitle3) {
    this.rootView = rootView;
    this.itemArticle2 = itemArticle2;
    this.itemArticle3 = itemArticle3;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemImg3 = itemImg3;
    this.itemImgRight = itemImgRight;
    this.itemLine1 = itemLine1;
    this.itemLine2 = itemLine2;
    this.itemLine3 = itemLine3;
    this.itemMore = itemMore;
    this.itemTvMoreTitle = itemTvMoreTitle;
    this.itemTvTitle1 = itemTvTitle1;
    this.itemTvTitle2 = itemTvTitle2;
    this.itemTvTitle3 = itemTvTitle3;
  }

  @Override
  @NonNull
  public com.zhy.autolayout.AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout parameters and
    // still returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_learning_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningPopularBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress. If a lookup returns null, the break leaves the
    // id naming that view for the error message below.
    int id;
    missingId: {
      id = R.id.item_article_2;
      // Lookups run in the order the fields are declared. The first one to return null stops the
      // sequence, so later views are never searched and only one missing id is reported, even if
      // several are absent.
      com.zhy.autolayout.AutoRelativeLayout itemArticle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle2 == null) {
        break missingId;
      }

      id = R.id.item_article_3;
      com.zhy.autolayout.AutoRelativeLayout itemArticle3 = ViewBindings.findChildViewById(rootView, id);
      if (itemArticle3 == null) {
        break missingId;
      }

      id = R.id.item_img_1;
      NetImageView itemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.item_img_2;
      NetImageView itemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.item_img_3;
      NetImageView itemImg3 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg3 == null) {
        break missingId;
      }

      id = R.id.item_img_right;
      ImageView itemImgRight = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRight == null) {
        break missingId;
      }

      id = R.id.item_line_1;
      View itemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine1 == null) {
        break missingId;
      }

      id = R.id.item_line_2;
      View itemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine2 == null) {
        break missingId;
      }

      id = R.id.item_line_3;
      View itemLine3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine3 == null) {
        break missingId;
      }

      id = R.id.item_more;
      com.zhy.autolayout.AutoRelativeLayout itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_tv_more_title;
      TextView itemTvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMoreTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_title_1;
      TextView itemTvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle1 == null) {
        break missingId;
      }

      id = R.id.item_tv_title_2;
      TextView itemTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle2 == null) {
        break missingId;
      }

      id = R.id.item_tv_title_3;
      TextView itemTvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle3 == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null result broke out of the block earlier.
      // The cast requires the root to be an AutoRelativeLayout.
      return new ItemLearningPopularBinding((com.zhy.autolayout.AutoRelativeLayout) rootView,
          itemArticle2, itemArticle3, itemImg1, itemImg2, itemImg3, itemImgRight, itemLine1,
          itemLine2, itemLine3, itemMore, itemTvMoreTitle, itemTvTitle1, itemTvTitle2,
          itemTvTitle3);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, and that name is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
