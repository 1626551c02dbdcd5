/*
 * Binds the activity_choice_mall_doctor_department layout: a top title bar with title and cancel
 * text, a divider view and two list views. inflate produces the tree and hands its root to bind,
 * which looks up all six children in field order and builds the binding only when each one is
 * found. The first missing child stops the lookup and becomes the ID named in the thrown
 * NullPointerException.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ActivityChoiceMallDoctorDepartmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final ListView layoutListView;

  /**
   * Distinct from layoutListView: the two fields are bound to the separate IDs layout_listView and
   * layout_listView2.
   */
  @NonNull
  public final ListView layoutListView2;

  @NonNull
  public final RelativeLayout layoutTopTitle;

  @NonNull
  public final TextView layoutTvCancel2;

  @NonNull
  public final TextView layoutTvTitle;

  private ActivityChoiceMallDoctorDepartmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View layoutLine, @NonNull ListView layoutListView,
      @NonNull ListView layoutListView2, @NonNull RelativeLayout layoutTopTitle,
      @NonNull TextView layoutTvCancel2, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.layoutListView = layoutListView;
    this.layoutListView2 = layoutListView2;
    this.layoutTopTitle = layoutTopTitle;
    this.layoutTvCancel2 = layoutTvCancel2;
    this.layoutTvTitle = layoutTvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceMallDoctorDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceMallDoctorDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but attaches only through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choice_mall_doctor_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceMallDoctorDepartmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The divider is checked first, so a layout missing both layout_line and layout_tv_title
      // reports layout_line.
      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_listView2;
      ListView layoutListView2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView2 == null) {
        break missingId;
      }

      id = R.id.layout_top_title;
      RelativeLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel2;
      TextView layoutTvCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type, even
      // after all six lookups have succeeded.
      return new ActivityChoiceMallDoctorDepartmentBinding((RelativeLayout) rootView, layoutLine,
          layoutListView, layoutListView2, layoutTopTitle, layoutTvCancel2, layoutTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
