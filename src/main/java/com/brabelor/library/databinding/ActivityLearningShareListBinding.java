/*
 * Binds the activity_learning_share_list layout, whose root is itself exposed as a field, to a
 * SuperRecyclerView child. bind makes a single lookup and throws NullPointerException naming
 * recyclerView if it is absent, without the labelled block used for longer lookup lists. The root
 * is passed twice to the constructor, so rootView and activityTestLearningShare refer to the same
 * object.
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

public final class ActivityLearningShareListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityTestLearningShare;

  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Receives the same RelativeLayout for its first two parameters when called from bind.
   */
  private ActivityLearningShareListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTestLearningShare,
      @NonNull SuperRecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityTestLearningShare = activityTestLearningShare;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningShareListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root, which bind needs as a
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_learning_share_list, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningShareListBinding bind(@NonNull View rootView) {
    // The root view itself is the activityTestLearningShare layout.
    RelativeLayout activityTestLearningShare = (RelativeLayout) rootView;

    // This cast runs before the lookup, so a root of the wrong type throws ClassCastException
    // before any missing-view check.
    int id = R.id.recyclerView;
    SuperRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityLearningShareListBinding((RelativeLayout) rootView,
        activityTestLearningShare, recyclerView);
  }
}
