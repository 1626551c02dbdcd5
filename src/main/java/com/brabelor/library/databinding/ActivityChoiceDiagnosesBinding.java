/*
 * Binds the activity_choice_diagnoses layout, exposing its DiagnoseListView and NormalTitleView as
 * non-null fields of the binding. inflate creates the view tree and passes its root to bind, which
 * finds both children by ID and throws a NullPointerException naming the first one missing.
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
import com.brabelor.library.ui.usercenter.diagnose.DiagnoseListView;

public final class ActivityChoiceDiagnosesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DiagnoseListView layoutListView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityChoiceDiagnosesBinding(@NonNull RelativeLayout rootView,
      @NonNull DiagnoseListView layoutListView, @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutListView = layoutListView;
    this.layoutTitleView = layoutTitleView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceDiagnosesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceDiagnosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment to the code below lets the parent provide layout
    // params. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choice_diagnoses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceDiagnosesBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The list is checked first, so a layout lacking both children reports layout_listView.
      id = R.id.layout_listView;
      DiagnoseListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even when
      // both children were found.
      return new ActivityChoiceDiagnosesBinding((RelativeLayout) rootView, layoutListView,
          layoutTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
