/*
 * Binds the health files layout, rooted in an AutoLinearLayout, to thirteen typed child views so
 * calling code can reach them without repeated ID searches. inflate builds the tree from the
 * layout resource and delegates to bind. bind looks up each child by ID in the order of the
 * fields, stops and throws at the first one missing, and otherwise passes them all to the private
 * constructor. Nothing is cached between instances: each inflate or bind call does a full set of
 * lookups and returns a new binding.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.ChatRecordFileView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityHealthFilesBinding implements ViewBinding {
  /**
   * Typed as AutoLinearLayout because bind casts the given root to that class, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ChatRecordFileView layoutChatFiles;

  @NonNull
  public final RelativeLayout layoutFurtherPlan;

  /**
   * Declared as plain View, so bind accepts any view class carrying this ID. The other lookups
   * fail with ClassCastException when the view found is of a different class.
   */
  @NonNull
  public final View layoutHalfDot;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final NormalTextImageRightView layoutImageRemark;

  @NonNull
  public final ImageView layoutImgFurtherPlan;

  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final NormalTextImageRightView layoutPatientMedical;

  @NonNull
  public final NormalTextImageRightView layoutRecordRemark;

  @NonNull
  public final TextView layoutTvFurtherPlan;

  @NonNull
  public final TextView layoutTvLineVertical;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvRemark;

  /**
   * Private, so instances come only from bind, where each argument has already been checked to be
   * non-null.
   */
  private ActivityHealthFilesBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ChatRecordFileView layoutChatFiles, @NonNull RelativeLayout layoutFurtherPlan,
      @NonNull View layoutHalfDot, @NonNull RelativeLayout layoutHead,
      @NonNull NormalTextImageRightView layoutImageRemark, @NonNull ImageView layoutImgFurtherPlan,
      @NonNull RoundedImageView layoutImgHead,
      @NonNull NormalTextImageRightView layoutPatientMedical,
      @NonNull NormalTextImageRightView layoutRecordRemark, @NonNull TextView layoutTvFurtherPlan,
      @NonNull TextView layoutTvLineVertical, @NonNull TextView layoutTvName,
      @NonNull TextView layoutTvRemark) {
    this.rootView = rootView;
    this.layoutChatFiles = layoutChatFiles;
    this.layoutFurtherPlan = layoutFurtherPlan;
    this.layoutHalfDot = layoutHalfDot;
    this.layoutHead = layoutHead;
    this.layoutImageRemark = layoutImageRemark;
    this.layoutImgFurtherPlan = layoutImgFurtherPlan;
    this.layoutImgHead = layoutImgHead;
    this.layoutPatientMedical = layoutPatientMedical;
    this.layoutRecordRemark = layoutRecordRemark;
    this.layoutTvFurtherPlan = layoutTvFurtherPlan;
    this.layoutTvLineVertical = layoutTvLineVertical;
    this.layoutTvName = layoutTvName;
    this.layoutTvRemark = layoutTvRemark;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so parent only supplies layout params and
    // attaching happens in the next step. Passing true would make inflate return parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_health_files, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthFilesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    // Each of the thirteen checks jumps out of this block on null. For example, if the first eight
    // are found and layout_record_remark is missing, id is left at layout_record_remark, the
    // remaining four lookups are skipped, and that ID is named in the exception.
    missingId: {
      id = R.id.layout_chat_files;
      ChatRecordFileView layoutChatFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatFiles == null) {
        break missingId;
      }

      id = R.id.layout_further_plan;
      RelativeLayout layoutFurtherPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutFurtherPlan == null) {
        break missingId;
      }

      id = R.id.layout_half_dot;
      View layoutHalfDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutHalfDot == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_image_remark;
      NormalTextImageRightView layoutImageRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageRemark == null) {
        break missingId;
      }

      id = R.id.layout_img_further_plan;
      ImageView layoutImgFurtherPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgFurtherPlan == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_patient_medical;
      NormalTextImageRightView layoutPatientMedical = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatientMedical == null) {
        break missingId;
      }

      id = R.id.layout_record_remark;
      NormalTextImageRightView layoutRecordRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordRemark == null) {
        break missingId;
      }

      id = R.id.layout_tv_further_plan;
      TextView layoutTvFurtherPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvFurtherPlan == null) {
        break missingId;
      }

      id = R.id.layout_tv_line_vertical;
      TextView layoutTvLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLineVertical == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_remark;
      TextView layoutTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRemark == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The root cast throws ClassCastException
      // if the inflated root is not an AutoLinearLayout.
      return new ActivityHealthFilesBinding((AutoLinearLayout) rootView, layoutChatFiles,
          layoutFurtherPlan, layoutHalfDot, layoutHead, layoutImageRemark, layoutImgFurtherPlan,
          layoutImgHead, layoutPatientMedical, layoutRecordRemark, layoutTvFurtherPlan,
          layoutTvLineVertical, layoutTvName, layoutTvRemark);
    }
    // Converts the numeric ID to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
