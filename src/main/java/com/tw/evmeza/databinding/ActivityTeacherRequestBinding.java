/*
 * Holds typed references to the views of the activity_teacher_request layout: the root
 * AutoRelativeLayout and 8 child views, among them two NoShadowButton fields and three TextView
 * fields. inflate builds the view tree and passes it to bind. bind looks up each child ID in
 * order, builds the instance only when all 8 are present, and otherwise throws naming the first
 * missing ID. All references are final and fixed at construction.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityTeacherRequestBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnAgree;

  @NonNull
  public final NoShadowButton layoutBtnReject;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * layout_img_head is bound here as RoundedImageView, while the simple info binding reads the
   * same ID as YssImageView; each binding's class must match the view declared in its own layout.
   */
  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final RelativeLayout layoutPercent;

  @NonNull
  public final TextView layoutTvMsg;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvPercent;

  private ActivityTeacherRequestBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnAgree, @NonNull NoShadowButton layoutBtnReject,
      @NonNull RelativeLayout layoutContent, @NonNull RoundedImageView layoutImgHead,
      @NonNull RelativeLayout layoutPercent, @NonNull TextView layoutTvMsg,
      @NonNull TextView layoutTvName, @NonNull TextView layoutTvPercent) {
    this.rootView = rootView;
    this.layoutBtnAgree = layoutBtnAgree;
    this.layoutBtnReject = layoutBtnReject;
    this.layoutContent = layoutContent;
    this.layoutImgHead = layoutImgHead;
    this.layoutPercent = layoutPercent;
    this.layoutTvMsg = layoutTvMsg;
    this.layoutTvName = layoutTvName;
    this.layoutTvPercent = layoutTvPercent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view
    // twice. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the first child
    // that came back null; lookups later in the list are never attempted.
    missingId: {
      id = R.id.layout_btn_agree;
      NoShadowButton layoutBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAgree == null) {
        break missingId;
      }

      id = R.id.layout_btn_reject;
      NoShadowButton layoutBtnReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnReject == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_percent;
      RelativeLayout layoutPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPercent == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg;
      TextView layoutTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsg == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_percent;
      TextView layoutTvPercent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPercent == null) {
        break missingId;
      }

      // Reached only when all 8 lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not an AutoRelativeLayout.
      return new ActivityTeacherRequestBinding((AutoRelativeLayout) rootView, layoutBtnAgree,
          layoutBtnReject, layoutContent, layoutImgHead, layoutPercent, layoutTvMsg, layoutTvName,
          layoutTvPercent);
    }
    // Converts the failing ID to its resource name for the message. A tree lacking
    // layout_btn_reject passes the layout_btn_agree lookup, then breaks, and the message names
    // layout_btn_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
