/*
 * Holds typed references to the like and comment controls of one inflated layout under an
 * AutoLinearLayout root: a like icon and a like text inside a like container, plus a comment
 * container. The inflate overloads create the tree and pass it to bind. bind resolves four
 * required children in a fixed order and either returns the holder or throws, naming the first id
 * it could not find.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutLearningCommentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRelativeLayout layoutComment;

  @NonNull
  public final ImageView layoutImgLike;

  @NonNull
  public final AutoRelativeLayout layoutLike;

  @NonNull
  public final TextView layoutTvLike;

  /**
   * Private, so instances come only from bind, which has already checked that every child is
   * present; each field is assigned once and never changes.
   */
  private LayoutLearningCommentBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout layoutComment, @NonNull ImageView layoutImgLike,
      @NonNull AutoRelativeLayout layoutLike, @NonNull TextView layoutTvLike) {
    this.rootView = rootView;
    this.layoutComment = layoutComment;
    this.layoutImgLike = layoutImgLike;
    this.layoutLike = layoutLike;
    this.layoutTvLike = layoutTvLike;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearningCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearningCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives one code path for both
    // cases. A non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_learning_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearningCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if layout_like is absent, the first two lookups
    // succeed, id is left at layout_like, and the NullPointerException message carries that
    // resource name.
    missingId: {
      id = R.id.layout_comment;
      AutoRelativeLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_img_like;
      ImageView layoutImgLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLike == null) {
        break missingId;
      }

      id = R.id.layout_like;
      AutoRelativeLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_tv_like;
      TextView layoutTvLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLike == null) {
        break missingId;
      }

      return new LayoutLearningCommentBinding((AutoLinearLayout) rootView, layoutComment,
          layoutImgLike, layoutLike, layoutTvLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
