/*
 * Holds typed references to the views of the activity_suffer_info_new layout so callers can use
 * them without their own id lookups. Both inflate overloads inflate the layout detached,
 * optionally add it to the given parent, and then pass the root to bind. bind looks up each of the
 * 29 required ids in turn and builds the binding only when every one is found; otherwise it throws
 * a NullPointerException naming the first id that came back null. Once an instance exists, every
 * field is final and holds a view found under the root.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalStatusView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.YssImageView;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

public final class ActivitySufferInfoNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is RelativeLayout because bind casts
   * the supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAccount;

  /**
   * Declared as plain View, unlike its neighbours, so callers get only View members here without a
   * cast; the same holds for layoutBlankLeft1 and layoutLineClinics.
   */
  @NonNull
  public final View layoutBlankLeft;

  @NonNull
  public final View layoutBlankLeft1;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutClinicsMoney;

  @NonNull
  public final LinearLayout layoutClinicsMoneyAll;

  @NonNull
  public final LinearLayout layoutClinicsMoneyContent;

  @NonNull
  public final LinearLayout layoutClinicsMoneySet;

  @NonNull
  public final YssImageView layoutImgHead;

  @NonNull
  public final ImageView layoutImgSex;

  @NonNull
  public final RelativeLayout layoutInquiryRecord;

  @NonNull
  public final View layoutLineClinics;

  @NonNull
  public final MyListView layoutListView;

  @NonNull
  public final LinearLayout layoutMenuView;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final LinearLayout layoutRecordAll;

  @NonNull
  public final LinearLayout layoutRemarkGroup;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final TagFlowLayout layoutTagFlow;

  @NonNull
  public final LinearLayout layoutToDoctor;

  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final TextView layoutTvAccount;

  @NonNull
  public final TextView layoutTvClinicsMoneyTitle;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvRemarkGroup;

  @NonNull
  public final TextView layoutTvSend;

  @NonNull
  public final TextView layoutTvToDoctor;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned a non-null view.
   */
  private ActivitySufferInfoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAccount, @NonNull View layoutBlankLeft,
      @NonNull View layoutBlankLeft1, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutClinicsMoney, @NonNull LinearLayout layoutClinicsMoneyAll,
      @NonNull LinearLayout layoutClinicsMoneyContent, @NonNull LinearLayout layoutClinicsMoneySet,
      @NonNull YssImageView layoutImgHead, @NonNull ImageView layoutImgSex,
      @NonNull RelativeLayout layoutInquiryRecord, @NonNull View layoutLineClinics,
      @NonNull MyListView layoutListView, @NonNull LinearLayout layoutMenuView,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull LinearLayout layoutRecordAll,
      @NonNull LinearLayout layoutRemarkGroup, @NonNull NestedScrollView layoutScrollView,
      @NonNull NormalStatusView layoutStatusView, @NonNull TagFlowLayout layoutTagFlow,
      @NonNull LinearLayout layoutToDoctor, @NonNull RelativeLayout layoutTopView,
      @NonNull TextView layoutTvAccount, @NonNull TextView layoutTvClinicsMoneyTitle,
      @NonNull TextView layoutTvName, @NonNull TextView layoutTvRemarkGroup,
      @NonNull TextView layoutTvSend, @NonNull TextView layoutTvToDoctor,
      @NonNull RelativeLayout layoutUserInfo) {
    this.rootView = rootView;
    this.layoutAccount = layoutAccount;
    this.layoutBlankLeft = layoutBlankLeft;
    this.layoutBlankLeft1 = layoutBlankLeft1;
    this.layoutBottom = layoutBottom;
    this.layoutClinicsMoney = layoutClinicsMoney;
    this.layoutClinicsMoneyAll = layoutClinicsMoneyAll;
    this.layoutClinicsMoneyContent = layoutClinicsMoneyContent;
    this.layoutClinicsMoneySet = layoutClinicsMoneySet;
    this.layoutImgHead = layoutImgHead;
    this.layoutImgSex = layoutImgSex;
    this.layoutInquiryRecord = layoutInquiryRecord;
    this.layoutLineClinics = layoutLineClinics;
    this.layoutListView = layoutListView;
    this.layoutMenuView = layoutMenuView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutRecordAll = layoutRecordAll;
    this.layoutRemarkGroup = layoutRemarkGroup;
    this.layoutScrollView = layoutScrollView;
    this.layoutStatusView = layoutStatusView;
    this.layoutTagFlow = layoutTagFlow;
    this.layoutToDoctor = layoutToDoctor;
    this.layoutTopView = layoutTopView;
    this.layoutTvAccount = layoutTvAccount;
    this.layoutTvClinicsMoneyTitle = layoutTvClinicsMoneyTitle;
    this.layoutTvName = layoutTvName;
    this.layoutTvRemarkGroup = layoutTvRemarkGroup;
    this.layoutTvSend = layoutTvSend;
    this.layoutTvToDoctor = layoutTvToDoctor;
    this.layoutUserInfo = layoutUserInfo;
  }

  /**
   * Returns the same root object that was passed to bind, so with the inflate overloads it is the
   * layout's own top view and never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySufferInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and stays
    // detached; the caller has to attach it, for example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySufferInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true LayoutInflater returns the parent instead of
    // the layout root, and bind would then search and cast the wrong view. The parent, when given,
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_suffer_info_new, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent before bind runs, so if bind throws, the parent
    // still holds the inflated view.
    return bind(root);
  }

  /**
   * rootView must be an inflated activity_suffer_info_new root or an equivalent RelativeLayout;
   * any other root class fails the cast in the return statement.
   */
  @NonNull
  public static ActivitySufferInfoNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Code after this labeled block runs only through a break, because the block's single normal
    // exit is the return of a finished binding.
    missingId: {
      // Lookups run in alphabetical id order, which matters only when several views are missing:
      // the earliest one in this order is the one reported.
      id = R.id.layout_account;
      RelativeLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_blank_left;
      View layoutBlankLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlankLeft == null) {
        break missingId;
      }

      id = R.id.layout_blank_left1;
      View layoutBlankLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlankLeft1 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_clinics_money;
      RelativeLayout layoutClinicsMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutClinicsMoney == null) {
        break missingId;
      }

      id = R.id.layout_clinics_money_all;
      LinearLayout layoutClinicsMoneyAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutClinicsMoneyAll == null) {
        break missingId;
      }

      id = R.id.layout_clinics_money_content;
      LinearLayout layoutClinicsMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutClinicsMoneyContent == null) {
        break missingId;
      }

      id = R.id.layout_clinics_money_set;
      LinearLayout layoutClinicsMoneySet = ViewBindings.findChildViewById(rootView, id);
      if (layoutClinicsMoneySet == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      YssImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_img_sex;
      ImageView layoutImgSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSex == null) {
        break missingId;
      }

      id = R.id.layout_inquiry_record;
      RelativeLayout layoutInquiryRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiryRecord == null) {
        break missingId;
      }

      id = R.id.layout_line_clinics;
      View layoutLineClinics = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineClinics == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      MyListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_menu_view;
      LinearLayout layoutMenuView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuView == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_record_all;
      LinearLayout layoutRecordAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordAll == null) {
        break missingId;
      }

      id = R.id.layout_remark_group;
      LinearLayout layoutRemarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemarkGroup == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.layout_tag_flow;
      TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlow == null) {
        break missingId;
      }

      id = R.id.layout_to_doctor;
      LinearLayout layoutToDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutToDoctor == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      RelativeLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.layout_tv_account;
      TextView layoutTvAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAccount == null) {
        break missingId;
      }

      id = R.id.layout_tv_clinics_money_title;
      TextView layoutTvClinicsMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvClinicsMoneyTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_remark_group;
      TextView layoutTvRemarkGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRemarkGroup == null) {
        break missingId;
      }

      id = R.id.layout_tv_send;
      TextView layoutTvSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSend == null) {
        break missingId;
      }

      id = R.id.layout_tv_to_doctor;
      TextView layoutTvToDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvToDoctor == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      // Every local here is non-null at this point, because any null lookup has already jumped
      // past this return.
      return new ActivitySufferInfoNewBinding((RelativeLayout) rootView, layoutAccount,
          layoutBlankLeft, layoutBlankLeft1, layoutBottom, layoutClinicsMoney,
          layoutClinicsMoneyAll, layoutClinicsMoneyContent, layoutClinicsMoneySet, layoutImgHead,
          layoutImgSex, layoutInquiryRecord, layoutLineClinics, layoutListView, layoutMenuView,
          layoutNullDataView, layoutRecordAll, layoutRemarkGroup, layoutScrollView, layoutStatusView,
          layoutTagFlow, layoutToDoctor, layoutTopView, layoutTvAccount, layoutTvClinicsMoneyTitle,
          layoutTvName, layoutTvRemarkGroup, layoutTvSend, layoutTvToDoctor, layoutUserInfo);
    }
    // id still holds the value assigned just before the failed lookup. For example, if
    // layout_tv_name is absent, id is R.id.layout_tv_name and getResourceName yields a
    // package:id/layout_tv_name style name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
