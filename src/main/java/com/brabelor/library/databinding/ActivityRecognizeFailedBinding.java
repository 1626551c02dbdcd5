/*
 * Binds the activity_recognize_failed layout, keeping typed references to its empty-data view and
 * its title view under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * finds both children by id or throws, naming the first one that is missing.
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

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public final class ActivityRecognizeFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityRecognizeFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognizeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognizeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent just
    // after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_recognize_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecognizeFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both views are absent, the
    // message names only layout_null_data_view, because layout_title_view is never searched.
    missingId: {
      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityRecognizeFailedBinding((RelativeLayout) rootView, layoutNullDataView,
          layoutTitleView);
    }
    // The id still holds the value from the failed step, and it is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
