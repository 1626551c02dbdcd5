/*
 * Inflates the activity_diagnose_list layout and gives typed, non-null access to its
 * RelativeLayout root and five of its children. Both inflate overloads end in bind. bind looks up
 * each required id beneath the root in a fixed order, and either builds the binding or throws
 * naming the first id it could not find. The fields are set once by the private constructor, so
 * one instance belongs to one inflated view tree.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public final class ActivityDiagnoseListBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final ListView layoutListView;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final RoundTextView layoutTvOk;

  private ActivityDiagnoseListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottomView, @NonNull ListView layoutListView,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull NormalTitleView layoutTitleView,
      @NonNull RoundTextView layoutTvOk) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutListView = layoutListView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvOk = layoutTvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnoseListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached view whose layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnoseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root rather than parent, so bind
    // searches the right tree; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_diagnose_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnoseListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.layout_bottom_view;
      // findChildViewById has a generic return type, so a view with this id but of another class
      // throws ClassCastException at this assignment instead of reaching the null check.
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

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

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type throws ClassCastException
      // even after all five children were found.
      return new ActivityDiagnoseListBinding((RelativeLayout) rootView, layoutBottomView,
          layoutListView, layoutNullDataView, layoutTitleView, layoutTvOk);
    }
    // getResourceName returns the package:type/entry form, so if layout_listView is absent but
    // layout_bottom_view exists, the message ends with id/layout_listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
