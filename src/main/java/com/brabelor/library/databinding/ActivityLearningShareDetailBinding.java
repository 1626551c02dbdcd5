/*
 * Binds the activity_learning_share_detail layout to a CommentView and a RecyclerView. inflate
 * creates the tree and calls bind, which requires both children. It throws NullPointerException
 * naming the first missing id, and otherwise wraps them with the root cast to RelativeLayout.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.CommentView;

public final class ActivityLearningShareDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommentView layoutCommentView;

  @NonNull
  public final RecyclerView layoutRecyclerView;

  private ActivityLearningShareDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommentView layoutCommentView, @NonNull RecyclerView layoutRecyclerView) {
    this.rootView = rootView;
    this.layoutCommentView = layoutCommentView;
    this.layoutRecyclerView = layoutRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root, and a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_learning_share_detail, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningShareDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // layout_commentView is checked first, so if both children are missing, that is the id
    // reported.
    missingId: {
      id = R.id.layout_commentView;
      CommentView layoutCommentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentView == null) {
        break missingId;
      }

      id = R.id.layout_recyclerView;
      RecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityLearningShareDetailBinding((RelativeLayout) rootView, layoutCommentView,
          layoutRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
