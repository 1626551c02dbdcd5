/*
 * Binds the test-learning share layout and exposes a comment view and a SuperRecyclerView,
 * together with the root under a second field. Both inflate overloads end in bind. bind takes the
 * root directly, then looks up the two children in order and throws on the first absent one.
 * activityTestLearningShare and getRoot return the same object.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.CommentView;

public final class ActivityTestLearningShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityTestLearningShare;

  @NonNull
  public final CommentView layoutCommentView;

  @NonNull
  public final SuperRecyclerView recyclerView;

  private ActivityTestLearningShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTestLearningShare, @NonNull CommentView layoutCommentView,
      @NonNull SuperRecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityTestLearningShare = activityTestLearningShare;
    this.layoutCommentView = layoutCommentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLearningShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLearningShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params because the inflater never attaches. A true flag
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_test_learning_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLearningShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of looked up, because findChildViewById searches only the root's
      // children. A non-RelativeLayout root throws a ClassCastException before any child is
      // searched.
      RelativeLayout activityTestLearningShare = (RelativeLayout) rootView;

      id = R.id.layout_commentView;
      CommentView layoutCommentView = (CommentView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentView == null) {
        break missingId;
      }

      // Reached only when the comment view exists. A missing recycler view therefore leaves id
      // equal to R.id.recyclerView.
      id = R.id.recyclerView;
      SuperRecyclerView recyclerView = (SuperRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityTestLearningShareBinding((RelativeLayout) rootView,
          activityTestLearningShare, layoutCommentView, recyclerView);
    }
    // getResourceName turns the stored id into a readable package:id/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
