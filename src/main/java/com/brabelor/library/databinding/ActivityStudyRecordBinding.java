/*
 * Binds the study record layout and exposes typed references to its children. These are a rounded
 * head image, an info panel, two divider views, a pull-to-refresh list, an empty-data view, a
 * title view and four text views. Both inflate overloads end in bind, which resolves each child
 * once, in a fixed order, and stores it in a final field. The first absent id stops the lookups
 * and throws. The root appears twice: as getRoot's result and as activityStudyRecord, and both
 * refer to the same object.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public final class ActivityStudyRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityStudyRecord;

  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final RelativeLayout layoutInfoView;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final View layoutLine12;

  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final NormalTextImageRightView layoutStudyTitle;

  @NonNull
  public final TextView layoutTvContinue;

  @NonNull
  public final TextView layoutTvContinueTitle;

  @NonNull
  public final TextView layoutTvStudy;

  @NonNull
  public final TextView layoutTvStudyTitle;

  private ActivityStudyRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStudyRecord, @NonNull RoundedImageView layoutImgHead,
      @NonNull RelativeLayout layoutInfoView, @NonNull View layoutLine,
      @NonNull View layoutLine12, @NonNull PullToRefreshListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView,
      @NonNull NormalTextImageRightView layoutStudyTitle, @NonNull TextView layoutTvContinue,
      @NonNull TextView layoutTvContinueTitle, @NonNull TextView layoutTvStudy,
      @NonNull TextView layoutTvStudyTitle) {
    this.rootView = rootView;
    this.activityStudyRecord = activityStudyRecord;
    this.layoutImgHead = layoutImgHead;
    this.layoutInfoView = layoutInfoView;
    this.layoutLine = layoutLine;
    this.layoutLine12 = layoutLine12;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutStudyTitle = layoutStudyTitle;
    this.layoutTvContinue = layoutTvContinue;
    this.layoutTvContinueTitle = layoutTvContinueTitle;
    this.layoutTvStudy = layoutTvStudy;
    this.layoutTvStudyTitle = layoutTvStudyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_study_record, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById searches only the
      // root's children and never matches the root itself. A root that is not a RelativeLayout
      // throws a ClassCastException here, before any child lookup.
      RelativeLayout activityStudyRecord = (RelativeLayout) rootView;

      // Every lookup first writes its id into id, so the exit path can name whichever view was
      // absent. If layout_tv_continue is missing, for instance, id still holds that value at the
      // break.
      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_info_view;
      RelativeLayout layoutInfoView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoView == null) {
        break missingId;
      }

      id = R.id.layout_line;
      // No cast is needed because the field type is View; only a missing id can stop this step.
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_line_12;
      View layoutLine12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine12 == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      PullToRefreshListView layoutListview = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = (NormalNullDataView) ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_study_title;
      NormalTextImageRightView layoutStudyTitle = (NormalTextImageRightView) ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_continue;
      TextView layoutTvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContinue == null) {
        break missingId;
      }

      id = R.id.layout_tv_continue_title;
      TextView layoutTvContinueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContinueTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_study;
      TextView layoutTvStudy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStudy == null) {
        break missingId;
      }

      id = R.id.layout_tv_study_title;
      TextView layoutTvStudyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStudyTitle == null) {
        break missingId;
      }

      // rootView and activityStudyRecord are passed as the same instance, so both fields and
      // getRoot agree.
      return new ActivityStudyRecordBinding((RelativeLayout) rootView, activityStudyRecord,
          layoutImgHead, layoutInfoView, layoutLine, layoutLine12, layoutListview,
          layoutNullDataView, layoutStudyTitle, layoutTvContinue, layoutTvContinueTitle,
          layoutTvStudy, layoutTvStudyTitle);
    }
    // Only the first absent view in lookup order reaches this message, so fixing one missing id
    // can uncover the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
