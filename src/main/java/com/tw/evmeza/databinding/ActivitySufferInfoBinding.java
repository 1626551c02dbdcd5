/*
 * Gives typed access to fifteen views inside the activity_suffer_info layout, whose root is a
 * RelativeLayout. inflate builds the tree from R.layout.activity_suffer_info and hands the root to
 * bind. bind finds each required descendant by id and stops at the first that is absent, throwing
 * with that id's resource name. If all are found, it passes them, together with the root, to the
 * private constructor. Every public field is final and set once, so a binding keeps pointing at
 * the same views for its lifetime.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalStatusView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.UserTopView;

public final class ActivitySufferInfoBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a LinearLayout, so layout_bottom must be declared as a LinearLayout or a subclass in
   * this layout.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final NormalTextImageRightView layoutClinicsPlan;

  @NonNull
  public final NormalTextImageRightView layoutFreeFollow;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final ImageView layoutImgMenu;

  @NonNull
  public final RelativeLayout layoutInquiryRecord;

  /**
   * Typed as MyListView; a view of another class under layout_listView makes bind throw
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final MyListView layoutListView;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final NormalTextImageRightView layoutRemarkGroup;

  /**
   * A plain ScrollView under the id layout_scrollView; the mixed-case id is the one bind looks up
   * and must match the layout exactly.
   */
  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final NoShadowButton layoutSendMessage;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final NormalTextImageRightView layoutToDoctor;

  @NonNull
  public final UserTopView layoutTop;

  @NonNull
  public final TextView layoutTvRecordAll;

  /**
   * Argument order mirrors the field order and the lookup order in bind. Adding or removing a view
   * requires editing the fields, this constructor, bind and the layout together.
   */
  private ActivitySufferInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull NormalTextImageRightView layoutClinicsPlan,
      @NonNull NormalTextImageRightView layoutFreeFollow, @NonNull ImageView layoutImgBack,
      @NonNull ImageView layoutImgMenu, @NonNull RelativeLayout layoutInquiryRecord,
      @NonNull MyListView layoutListView, @NonNull NormalNullDataView layoutNullDataView,
      @NonNull NormalTextImageRightView layoutRemarkGroup, @NonNull ScrollView layoutScrollView,
      @NonNull NoShadowButton layoutSendMessage, @NonNull NormalStatusView layoutStatusView,
      @NonNull NormalTextImageRightView layoutToDoctor, @NonNull UserTopView layoutTop,
      @NonNull TextView layoutTvRecordAll) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutClinicsPlan = layoutClinicsPlan;
    this.layoutFreeFollow = layoutFreeFollow;
    this.layoutImgBack = layoutImgBack;
    this.layoutImgMenu = layoutImgMenu;
    this.layoutInquiryRecord = layoutInquiryRecord;
    this.layoutListView = layoutListView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutRemarkGroup = layoutRemarkGroup;
    this.layoutScrollView = layoutScrollView;
    this.layoutSendMessage = layoutSendMessage;
    this.layoutStatusView = layoutStatusView;
    this.layoutToDoctor = layoutToDoctor;
    this.layoutTop = layoutTop;
    this.layoutTvRecordAll = layoutTvRecordAll;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySufferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySufferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root rather than parent, while parent
    // still supplies layout parameters when one is given.
    View root = inflater.inflate(R.layout.activity_suffer_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySufferInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names. That order decides which one is
      // reported when several are missing: if layout_clinics_plan and layout_top are both absent,
      // only layout_clinics_plan appears in the message.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_clinics_plan;
      // findChildViewById is generic, so the result is cast to NormalTextImageRightView on
      // assignment; a mismatched widget class fails here before the null check.
      NormalTextImageRightView layoutClinicsPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutClinicsPlan == null) {
        break missingId;
      }

      id = R.id.layout_free_follow;
      NormalTextImageRightView layoutFreeFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeFollow == null) {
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

      id = R.id.layout_inquiry_record;
      RelativeLayout layoutInquiryRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiryRecord == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      // Found by the mixed-case id layout_listView; a layout using a different spelling leaves
      // this null and ends the checks.
      MyListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_remark_group;
      NormalTextImageRightView layoutRemarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemarkGroup == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_send_message;
      NoShadowButton layoutSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendMessage == null) {
        break missingId;
      }

      // Shares the id name layout_status_view with the other bindings, but the lookup runs against
      // this root only, so the other layouts do not satisfy it.
      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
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

      // Final lookup: an absent layout_tv_record_all is reported only after all fourteen earlier
      // views were found.
      id = R.id.layout_tv_record_all;
      TextView layoutTvRecordAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRecordAll == null) {
        break missingId;
      }

      // The cast of rootView needs the layout's top element to be a RelativeLayout, or this throws
      // ClassCastException after every lookup has passed.
      return new ActivitySufferInfoBinding((RelativeLayout) rootView, layoutBottom,
          layoutClinicsPlan, layoutFreeFollow, layoutImgBack, layoutImgMenu, layoutInquiryRecord,
          layoutListView, layoutNullDataView, layoutRemarkGroup, layoutScrollView, layoutSendMessage,
          layoutStatusView, layoutToDoctor, layoutTop, layoutTvRecordAll);
    }
    // Reached only by a break. getResourceName maps the numeric id to its full resource name, so
    // the NullPointerException message identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
