/*
 * Binds the item_learning_share layout, rooted at an AutoRelativeLayout, to thirteen required
 * child views. These include an AutoRelativeLayout, an AutoLinearLayout, a MyListView, a
 * RoundedImageView, two ImageViews, a plain View and six TextViews. The inflate overloads create
 * the tree and send its root to bind. bind resolves the children by id in field order and builds
 * the binding only after all of them are found. The binding keeps no state of its own beyond these
 * final references, so it stays valid only as long as the caller keeps using the same view tree.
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

import com.ag.controls.customview.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ItemLearningShareBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot with the concrete AutoRelativeLayout type.
   */
  @NonNull
  private final com.zhy.autolayout.AutoRelativeLayout rootView;

  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout itemComments;

  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout itemContent;

  @NonNull
  public final ImageView itemImgComment;

  @NonNull
  public final RoundedImageView itemImgHead;

  @NonNull
  public final ImageView itemImgLike;

  @NonNull
  public final View itemLineComment;

  @NonNull
  public final MyListView itemListViewComment;

  @NonNull
  public final TextView itemTvAllWord;

  @NonNull
  public final TextView itemTvCommentPersons;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvDelete;

  @NonNull
  public final TextView itemTvNickname;

  @NonNull
  public final TextView itemTvTime;

  /**
   * The constructor is private, so a binding can only be made by bind, which passes views that
   * have already been checked for null.
   */
  private ItemLearningShareBinding(@NonNull com.zhy.autolayout.AutoRelativeLayout rootView,
      @NonNull com.zhy.autolayout.AutoRelativeLayout itemComments,
      @NonNull com.zhy.autolayout.AutoLinearLayout itemContent, @NonNull ImageView itemImgComment,
      @NonNull RoundedImageView itemImgHead, @NonNull ImageView itemImgLike,
      @NonNull View itemLineComment, @NonNull MyListView itemListViewComment,
      @NonNull TextView itemTvAllWord, @NonNull TextView itemTvCommentPersons,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvDelete,
      @NonNull TextView itemTvNickname, @NonNull TextView itemTvTime) {
    this.rootView = rootView;
    this.itemComments = itemComments;
    this.itemContent = itemContent;
    this.itemImgComment = itemImgComment;
    this.itemImgHead = itemImgHead;
    this.itemImgLike = itemImgLike;
    this.itemLineComment = itemLineComment;
    this.itemListViewComment = itemListViewComment;
    this.itemTvAllWord = itemTvAllWord;
    this.itemTvCommentPersons = itemTvCommentPersons;
    this.itemTvContent = itemTvContent;
    this.itemTvDelete = itemTvDelete;
    this.itemTvNickname = itemTvNickname;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public com.zhy.autolayout.AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation applies no container layout parameters and does not attach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false, so its layout parameters shape the root while
    // the root itself is returned. The manual addView below attaches the root only when
    // attachToParent is true, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_learning_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningShareBinding bind(@NonNull View rootView) {
    // This records which id is being searched, so the exception after a break names the exact view
    // that was missing rather than a generic failure.
    int id;
    missingId: {
      // Thirteen lookups follow in this fixed order, and each one breaks out as soon as it finds
      // nothing. If, say, item_img_head is absent, the lookups for the nine views after it are
      // never run.
      id = R.id.item_comments;
      com.zhy.autolayout.AutoRelativeLayout itemComments = ViewBindings.findChildViewById(rootView, id);
      if (itemComments == null) {
        break missingId;
      }

      id = R.id.item_content;
      com.zhy.autolayout.AutoLinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_img_comment;
      ImageView itemImgComment = ViewBindings.findChildViewById(rootView, id);
      if (itemImgComment == null) {
        break missingId;
      }

      id = R.id.item_img_head;
      RoundedImageView itemImgHead = ViewBindings.findChildViewById(rootView, id);
      if (itemImgHead == null) {
        break missingId;
      }

      id = R.id.item_img_like;
      ImageView itemImgLike = ViewBindings.findChildViewById(rootView, id);
      if (itemImgLike == null) {
        break missingId;
      }

      id = R.id.item_line_comment;
      View itemLineComment = ViewBindings.findChildViewById(rootView, id);
      if (itemLineComment == null) {
        break missingId;
      }

      // The id name uses mixed case, item_listView_comment, unlike the other ids. The R.id
      // constant must match that spelling exactly.
      id = R.id.item_listView_comment;
      MyListView itemListViewComment = ViewBindings.findChildViewById(rootView, id);
      if (itemListViewComment == null) {
        break missingId;
      }

      id = R.id.item_tv_all_word;
      TextView itemTvAllWord = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAllWord == null) {
        break missingId;
      }

      id = R.id.item_tv_comment_persons;
      TextView itemTvCommentPersons = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCommentPersons == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_delete;
      TextView itemTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDelete == null) {
        break missingId;
      }

      id = R.id.item_tv_nickname;
      TextView itemTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNickname == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // All thirteen references are non-null at this point. The cast throws ClassCastException if
      // the root is a different layout type.
      return new ItemLearningShareBinding((com.zhy.autolayout.AutoRelativeLayout) rootView,
          itemComments, itemContent, itemImgComment, itemImgHead, itemImgLike, itemLineComment,
          itemListViewComment, itemTvAllWord, itemTvCommentPersons, itemTvContent, itemTvDelete,
          itemTvNickname, itemTvTime);
    }
    // getResourceName converts the stored id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
