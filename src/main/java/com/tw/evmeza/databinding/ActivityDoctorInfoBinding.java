/*
 * Binds the views of the activity_doctor_info layout to typed, final fields so callers can reach
 * them without repeated findViewById lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each of the twelve required child IDs and calls the
 * private constructor only when every one is found. Otherwise it throws a NullPointerException
 * naming the first ID that was not found. Once built, the object only holds these references and
 * keeps no other state.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalStatusView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.UserTopView;

public final class ActivityDoctorInfoBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout and the value getRoot returns; it is typed
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final NormalTextImageRightView layoutDoctorSummary;

  @NonNull
  public final NormalTextImageRightView layoutGroup;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final ImageView layoutImgMenu;

  @NonNull
  public final NormalTextImageRightView layoutLearnShare;

  @NonNull
  public final NormalTextImageRightView layoutRemark;

  @NonNull
  public final NoShadowButton layoutSendMessage;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final NormalTextSwitchView layoutSuperLove;

  @NonNull
  public final NormalTextImageRightView layoutToDoctor;

  @NonNull
  public final UserTopView layoutTop;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check by the time it arrives here.
   */
  private ActivityDoctorInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull NormalTextImageRightView layoutDoctorSummary,
      @NonNull NormalTextImageRightView layoutGroup, @NonNull ImageView layoutImgBack,
      @NonNull ImageView layoutImgMenu, @NonNull NormalTextImageRightView layoutLearnShare,
      @NonNull NormalTextImageRightView layoutRemark, @NonNull NoShadowButton layoutSendMessage,
      @NonNull NormalStatusView layoutStatusView, @NonNull NormalTextSwitchView layoutSuperLove,
      @NonNull NormalTextImageRightView layoutToDoctor, @NonNull UserTopView layoutTop) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutDoctorSummary = layoutDoctorSummary;
    this.layoutGroup = layoutGroup;
    this.layoutImgBack = layoutImgBack;
    this.layoutImgMenu = layoutImgMenu;
    this.layoutLearnShare = layoutLearnShare;
    this.layoutRemark = layoutRemark;
    this.layoutSendMessage = layoutSendMessage;
    this.layoutStatusView = layoutStatusView;
    this.layoutSuperLove = layoutSuperLove;
    this.layoutToDoctor = layoutToDoctor;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when the caller asked to attach. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind needs the root. The parent is still
    // passed so that layout parameters suited to it are created for the root.
    View root = inflater.inflate(R.layout.activity_doctor_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // Because id is assigned before each lookup, it still holds the ID that was not found when the
    // block is left.
    missingId: {
      // IDs are checked in name order, from layout_bottom to layout_top. When several views are
      // absent, only the earliest name is reported.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_doctor_summary;
      NormalTextImageRightView layoutDoctorSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorSummary == null) {
        break missingId;
      }

      id = R.id.layout_group;
      NormalTextImageRightView layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_img_menu;
      ImageView layoutImgMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgMenu == null) {
        break missingId;
      }

      id = R.id.layout_learn_share;
      NormalTextImageRightView layoutLearnShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearnShare == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      NormalTextImageRightView layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_send_message;
      NoShadowButton layoutSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendMessage == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.layout_super_love;
      NormalTextSwitchView layoutSuperLove = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuperLove == null) {
        break missingId;
      }

      id = R.id.layout_to_doctor;
      NormalTextImageRightView layoutToDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutToDoctor == null) {
        break missingId;
      }

      id = R.id.layout_top;
      UserTopView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ActivityDoctorInfoBinding((RelativeLayout) rootView, layoutBottom,
          layoutDoctorSummary, layoutGroup, layoutImgBack, layoutImgMenu, layoutLearnShare,
          layoutRemark, layoutSendMessage, layoutStatusView, layoutSuperLove, layoutToDoctor,
          layoutTop);
    }
    // Converts the numeric ID to its full resource name. For example, if layout_group were absent,
    // id would hold R.id.layout_group and the message would end with a name of the form
    // package:id/layout_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
