/*
 * Binds the activity_inspection_report_pdf layout to typed references: a progress container, a
 * title view and a HackyViewPager. inflate creates the tree and passes the root to bind, which
 * looks up the three children in order. It throws NullPointerException for the first one absent,
 * or builds the binding around the root cast to RelativeLayout.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.shinichi.library.view.HackyViewPager;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

public final class ActivityInspectionReportPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like the other children: the layout must contain it, whether visible or not, or bind
   * fails.
   */
  @NonNull
  public final FrameLayout fmCenterProgressContainer;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityInspectionReportPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmCenterProgressContainer, @NonNull NormalTitleView layoutTitleView,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.fmCenterProgressContainer = fmCenterProgressContainer;
    this.layoutTitleView = layoutTitleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container; the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityInspectionReportPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionReportPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root; attaching, if
    // asked, is done by the next step.
    View root = inflater.inflate(R.layout.activity_inspection_report_pdf, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionReportPdfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // A break jumps past the constructor call. Example: with the container and title present but
    // viewPager absent, id is R.id.viewPager and the message names that id.
    missingId: {
      id = R.id.fm_center_progress_container;
      FrameLayout fmCenterProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmCenterProgressContainer == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityInspectionReportPdfBinding((RelativeLayout) rootView,
          fmCenterProgressContainer, layoutTitleView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
