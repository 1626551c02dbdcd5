/*
 * Binds the views of the adapter_circle_item layout to typed fields, so a list item can be filled
 * in without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the thirteen child views in a fixed order and then builds the instance
 * through the private constructor. The root must be an AutoRelativeLayout, because bind casts it
 * to that type. If a child is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that id, so a layout edit that drops or renames a view fails at bind
 * time.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.brabelor.library.ui.found.newshare.widgets.CommentListView;
import com.brabelor.library.ui.found.newshare.widgets.ExpandTextView;
import com.brabelor.library.ui.found.newshare.widgets.PraiseListView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class AdapterCircleItemBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose return type is narrowed to
   * AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CommentListView commentList;

  @NonNull
  public final ExpandTextView contentTv;

  @NonNull
  public final LinearLayout digCommentBody;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final ImageView itemImgComment;

  @NonNull
  public final RoundedImageView itemImgHead;

  @NonNull
  public final TextView itemTvDelete;

  @NonNull
  public final TextView itemTvNickname;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final View linDig;

  @NonNull
  public final PraiseListView praiseListView;

  /**
   * An inflated ViewStub replaces itself in its parent, so bind has to run while this stub is
   * still in the tree, or the lookup for it fails.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * This is a separate view from the stub and is looked up on its own, so it must already exist in
   * the layout when bind runs.
   */
  @NonNull
  public final RelativeLayout viewStubContent;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private AdapterCircleItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CommentListView commentList, @NonNull ExpandTextView contentTv,
      @NonNull LinearLayout digCommentBody, @NonNull View itemBottomLine,
      @NonNull ImageView itemImgComment, @NonNull RoundedImageView itemImgHead,
      @NonNull TextView itemTvDelete, @NonNull TextView itemTvNickname, @NonNull TextView itemTvTime,
      @NonNull View linDig, @NonNull PraiseListView praiseListView, @NonNull ViewStub viewStub,
      @NonNull RelativeLayout viewStubContent) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.contentTv = contentTv;
    this.digCommentBody = digCommentBody;
    this.itemBottomLine = itemBottomLine;
    this.itemImgComment = itemImgComment;
    this.itemImgHead = itemImgHead;
    this.itemTvDelete = itemTvDelete;
    this.itemTvNickname = itemTvNickname;
    this.itemTvTime = itemTvTime;
    this.linDig = linDig;
    this.praiseListView = praiseListView;
    this.viewStub = viewStub;
    this.viewStubContent = viewStubContent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static AdapterCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. With true the inflater would return the parent instead, and bind
    // needs the layout's own root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any view that already holds this layout. It runs the lookups once and returns
   * a new binding on each call.
   */
  @NonNull
  public static AdapterCircleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and lands on the
    // throw below with id still holding the id that failed.
    missingId: {
      id = R.id.commentList;
      CommentListView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.contentTv;
      ExpandTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.digCommentBody;
      LinearLayout digCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (digCommentBody == null) {
        break missingId;
      }

      id = R.id.item_bottom_line;
      View itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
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

      id = R.id.lin_dig;
      View linDig = ViewBindings.findChildViewById(rootView, id);
      if (linDig == null) {
        break missingId;
      }

      id = R.id.praiseListView;
      PraiseListView praiseListView = ViewBindings.findChildViewById(rootView, id);
      if (praiseListView == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.viewStub_content;
      RelativeLayout viewStubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContent == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not an AutoRelativeLayout.
      return new AdapterCircleItemBinding((AutoRelativeLayout) rootView, commentList, contentTv,
          digCommentBody, itemBottomLine, itemImgComment, itemImgHead, itemTvDelete, itemTvNickname,
          itemTvTime, linDig, praiseListView, viewStub, viewStubContent);
    }
    // For example, if the layout lacks item_tv_time, the first eight lookups pass and id equals
    // R.id.item_tv_time at the break. The message then ends with that id's full resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
