/*
 * Binds a RelativeLayout-rooted layout to typed fields. inflate turns
 * R.layout.activity_inspection_report_simple_detail into a view tree and passes it to bind. bind
 * looks up each required child by its R.id in a fixed order, and the private constructor stores
 * the results in public final fields. The constructor is reached only when every lookup has
 * returned a view. When any id is absent, bind throws a NullPointerException naming that id, so
 * callers never receive a partly filled binding. Instances hold no state beyond these references
 * and the root, which getRoot returns.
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
import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

/**
 * Holds one reference per required view of the inflated tree, each final and assigned once in the
 * constructor. Instances can only come from bind, because the constructor is private.
 */
public final class ActivityInspectionReportSimpleDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot with the narrower RelativeLayout type. bind
   * casts the view it receives to this type, so a root of any other class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so bind accepts any View subclass carrying this id, and callers get no
   * subclass methods without their own cast.
   */
  @NonNull
  public final View layoutBlankView;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutCountPriceView;

  @NonNull
  public final ImageView layoutImgBottomBg;

  @NonNull
  public final ImageView layoutImgPersonPhone;

  @NonNull
  public final ImageView layoutImgPersonSex;

  @NonNull
  public final ImageView layoutImgTopBg;

  @NonNull
  public final MyListView layoutListViewProject;

  @NonNull
  public final LinearLayout layoutOrderDateView;

  @NonNull
  public final LinearLayout layoutOrderPersonView;

  @NonNull
  public final LinearLayout layoutOrderView;

  @NonNull
  public final LinearLayout layoutPersonView;

  @NonNull
  public final RelativeLayout layoutPriceHadPay;

  @NonNull
  public final RelativeLayout layoutPricePay;

  @NonNull
  public final RelativeLayout layoutPriceTotal;

  @NonNull
  public final LinearLayout layoutPriceView;

  @NonNull
  public final LinearLayout layoutReportDetailTimeView;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final RoundTextView layoutTvContact;

  @NonNull
  public final TextView layoutTvCountProject;

  @NonNull
  public final TextView layoutTvOrderCreatedate;

  @NonNull
  public final TextView layoutTvOrderDatePay;

  @NonNull
  public final TextView layoutTvOrderDateReport;

  @NonNull
  public final TextView layoutTvOrderDoctor;

  @NonNull
  public final TextView layoutTvOrderNumber;

  @NonNull
  public final TextView layoutTvOrderPersonPay;

  @NonNull
  public final TextView layoutTvOrderRemark;

  @NonNull
  public final RoundTextView layoutTvPay;

  @NonNull
  public final TextView layoutTvPersonAge;

  @NonNull
  public final TextView layoutTvPersonMobile;

  @NonNull
  public final TextView layoutTvPersonName;

  @NonNull
  public final TextView layoutTvPriceHadPay;

  @NonNull
  public final TextView layoutTvPriceInspection;

  @NonNull
  public final TextView layoutTvPricePay;

  @NonNull
  public final TextView layoutTvPriceTotal;

  @NonNull
  public final TextView layoutTvPriceType;

  @NonNull
  public final TextView layoutTvProjectPrice;

  private ActivityInspectionReportSimpleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View layoutBlankView, @NonNull LinearLayout layoutBottomView,
      @NonNull LinearLayout layoutCountPriceView, @NonNull ImageView layoutImgBottomBg,
      @NonNull ImageView layoutImgPersonPhone, @NonNull ImageView layoutImgPersonSex,
      @NonNull ImageView layoutImgTopBg, @NonNull MyListView layoutListViewProject,
      @NonNull LinearLayout layoutOrderDateView, @NonNull LinearLayout layoutOrderPersonView,
      @NonNull LinearLayout layoutOrderView, @NonNull LinearLayout layoutPersonView,
      @NonNull RelativeLayout layoutPriceHadPay, @NonNull RelativeLayout layoutPricePay,
      @NonNull RelativeLayout layoutPriceTotal, @NonNull LinearLayout layoutPriceView,
      @NonNull LinearLayout layoutReportDetailTimeView, @NonNull NestedScrollView layoutScrollView,
      @NonNull NormalStatusView layoutStatusView, @NonNull NormalTitleView layoutTitleView,
      @NonNull RoundTextView layoutTvContact, @NonNull TextView layoutTvCountProject,
      @NonNull TextView layoutTvOrderCreatedate, @NonNull TextView layoutTvOrderDatePay,
      @NonNull TextView layoutTvOrderDateReport, @NonNull TextView layoutTvOrderDoctor,
      @NonNull TextView layoutTvOrderNumber, @NonNull TextView layoutTvOrderPersonPay,
      @NonNull TextView layoutTvOrderRemark, @NonNull RoundTextView layoutTvPay,
      @NonNull TextView layoutTvPersonAge, @NonNull TextView layoutTvPersonMobile,
      @NonNull TextView layoutTvPersonName, @NonNull TextView layoutTvPriceHadPay,
      @NonNull TextView layoutTvPriceInspection, @NonNull TextView layoutTvPricePay,
      @NonNull TextView layoutTvPriceTotal, @NonNull TextView layoutTvPriceType,
      @NonNull TextView layoutTvProjectPrice) {
    this.rootView = rootView;
    this.layoutBlankView = layoutBlankView;
    this.layoutBottomView = layoutBottomView;
    this.layoutCountPriceView = layoutCountPriceView;
    this.layoutImgBottomBg = layoutImgBottomBg;
    this.layoutImgPersonPhone = layoutImgPersonPhone;
    this.layoutImgPersonSex = layoutImgPersonSex;
    this.layoutImgTopBg = layoutImgTopBg;
    this.layoutListViewProject = layoutListViewProject;
    this.layoutOrderDateView = layoutOrderDateView;
    this.layoutOrderPersonView = layoutOrderPersonView;
    this.layoutOrderView = layoutOrderView;
    this.layoutPersonView = layoutPersonView;
    this.layoutPriceHadPay = layoutPriceHadPay;
    this.layoutPricePay = layoutPricePay;
    this.layoutPriceTotal = layoutPriceTotal;
    this.layoutPriceView = layoutPriceView;
    this.layoutReportDetailTimeView = layoutReportDetailTimeView;
    this.layoutScrollView = layoutScrollView;
    this.layoutStatusView = layoutStatusView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvContact = layoutTvContact;
    this.layoutTvCountProject = layoutTvCountProject;
    this.layoutTvOrderCreatedate = layoutTvOrderCreatedate;
    this.layoutTvOrderDatePay = layoutTvOrderDatePay;
    this.layoutTvOrderDateReport = layoutTvOrderDateReport;
    this.layoutTvOrderDoctor = layoutTvOrderDoctor;
    this.layoutTvOrderNumber = layoutTvOrderNumber;
    this.layoutTvOrderPersonPay = layoutTvOrderPersonPay;
    this.layoutTvOrderRemark = layoutTvOrderRemark;
    this.layoutTvPay = layoutTvPay;
    this.layoutTvPersonAge = layoutTvPersonAge;
    this.layoutTvPersonMobile = layoutTvPersonMobile;
    this.layoutTvPersonName = layoutTvPersonName;
    this.layoutTvPriceHadPay = layoutTvPriceHadPay;
    this.layoutTvPriceInspection = layoutTvPriceInspection;
    this.layoutTvPricePay = layoutTvPricePay;
    this.layoutTvPriceTotal = layoutTvPriceTotal;
    this.layoutTvPriceType = layoutTvPriceType;
    this.layoutTvProjectPrice = layoutTvProjectPrice;
  }

  /**
   * Returns the same view bind received, narrowing ViewBinding's View return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has no container to
   * build the root's layout params from, and nothing is attached.
   */
  @NonNull
  public static ActivityInspectionReportSimpleDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. Because attaching happens
   * before bind, a missing view makes bind throw while the root may already sit inside parent.
   */
  @NonNull
  public static ActivityInspectionReportSimpleDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root that match the
    // parent's type. The false flag keeps inflate itself from attaching; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_inspection_report_simple_detail, parent, false);
    // When true, the root is appended to parent through addView, so parent must then be non-null
    // or this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view below rootView by id and returns a binding holding them all, or
   * throws when one is absent. Lookups run in a fixed order, so if several ids are missing only
   * the first is reported. For example, with both layout_blank_view and layout_tv_pay absent, the
   * message names layout_blank_view.
   */
  @NonNull
  public static ActivityInspectionReportSimpleDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_blank_view;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // when none carries the id. Null is the only failure checked here.
      View layoutBlankView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlankView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      // The generic result is cast to the declared local type at assignment. A view with this id
      // but of another class therefore throws ClassCastException rather than taking the missing-id
      // path.
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_count_price_view;
      LinearLayout layoutCountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountPriceView == null) {
        break missingId;
      }

      id = R.id.layout_img_bottom_bg;
      ImageView layoutImgBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBottomBg == null) {
        break missingId;
      }

      id = R.id.layout_img_person_phone;
      ImageView layoutImgPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPersonPhone == null) {
        break missingId;
      }

      id = R.id.layout_img_person_sex;
      ImageView layoutImgPersonSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPersonSex == null) {
        break missingId;
      }

      id = R.id.layout_img_top_bg;
      ImageView layoutImgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTopBg == null) {
        break missingId;
      }

      id = R.id.layout_listView_project;
      MyListView layoutListViewProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewProject == null) {
        break missingId;
      }

      id = R.id.layout_order_date_view;
      LinearLayout layoutOrderDateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDateView == null) {
        break missingId;
      }

      id = R.id.layout_order_person_view;
      LinearLayout layoutOrderPersonView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPersonView == null) {
        break missingId;
      }

      id = R.id.layout_order_view;
      LinearLayout layoutOrderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderView == null) {
        break missingId;
      }

      id = R.id.layout_person_view;
      LinearLayout layoutPersonView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonView == null) {
        break missingId;
      }

      id = R.id.layout_price_had_pay;
      RelativeLayout layoutPriceHadPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceHadPay == null) {
        break missingId;
      }

      id = R.id.layout_price_pay;
      RelativeLayout layoutPricePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPricePay == null) {
        break missingId;
      }

      id = R.id.layout_price_total;
      RelativeLayout layoutPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceTotal == null) {
        break missingId;
      }

      id = R.id.layout_price_view;
      LinearLayout layoutPriceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceView == null) {
        break missingId;
      }

      id = R.id.layout_report_detail_time_view;
      LinearLayout layoutReportDetailTimeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportDetailTimeView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      // Every lookup follows the same pattern: id is reassigned just before the call so that,
      // after a break, it still holds the id that was not found.
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_contact;
      RoundTextView layoutTvContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContact == null) {
        break missingId;
      }

      id = R.id.layout_tv_count_project;
      TextView layoutTvCountProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCountProject == null) {
        break missingId;
      }

      id = R.id.layout_tv_order_createdate;
      TextView layoutTvOrderCreatedate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOrderCreatedate == null) {
        break missingId;
      }

      id = R.id.layout_tv_order_date_pay;
      TextView layoutTvOrderDatePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOrderDatePay == null) {
        break missingId;
      }

      id = R.id.layout_tv_order_date_report;
      TextView layoutTvOrderDateReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOrderDateReport == null) {
        break missingId;
      }

      id = R.id.layout_tv_order_doctor;
      TextView layoutTvOrderDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOrderDoctor == null) {
        break missingId;
      }

      id = R.id.layout_tv_order_number;
      TextView layoutTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.layout_tv_order_person_pay;
      TextView layoutTvOrderPersonPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOrderPersonPay == null) {
        break missingId;
      }

      id = R.id.layout_tv_order_remark;
      TextView layoutTvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOrderRemark == null) {
        break missingId;
      }

      id = R.id.layout_tv_pay;
      RoundTextView layoutTvPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPay == null) {
        break missingId;
      }

      id = R.id.layout_tv_person_age;
      TextView layoutTvPersonAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPersonAge == null) {
        break missingId;
      }

      id = R.id.layout_tv_person_mobile;
      TextView layoutTvPersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPersonMobile == null) {
        break missingId;
      }

      id = R.id.layout_tv_person_name;
      TextView layoutTvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPersonName == null) {
        break missingId;
      }

      id = R.id.layout_tv_price_had_pay;
      TextView layoutTvPriceHadPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPriceHadPay == null) {
        break missingId;
      }

      id = R.id.layout_tv_price_inspection;
      TextView layoutTvPriceInspection = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPriceInspection == null) {
        break missingId;
      }

      id = R.id.layout_tv_price_pay;
      TextView layoutTvPricePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPricePay == null) {
        break missingId;
      }

      id = R.id.layout_tv_price_total;
      TextView layoutTvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPriceTotal == null) {
        break missingId;
      }

      id = R.id.layout_tv_price_type;
      TextView layoutTvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPriceType == null) {
        break missingId;
      }

      id = R.id.layout_tv_project_price;
      TextView layoutTvProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvProjectPrice == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so every argument is non-null. The cast of rootView
      // to RelativeLayout happens here, after all lookups have run.
      return new ActivityInspectionReportSimpleDetailBinding((RelativeLayout) rootView,
          layoutBlankView, layoutBottomView, layoutCountPriceView, layoutImgBottomBg,
          layoutImgPersonPhone, layoutImgPersonSex, layoutImgTopBg, layoutListViewProject,
          layoutOrderDateView, layoutOrderPersonView, layoutOrderView, layoutPersonView,
          layoutPriceHadPay, layoutPricePay, layoutPriceTotal, layoutPriceView,
          layoutReportDetailTimeView, layoutScrollView, layoutStatusView, layoutTitleView,
          layoutTvContact, layoutTvCountProject, layoutTvOrderCreatedate, layoutTvOrderDatePay,
          layoutTvOrderDateReport, layoutTvOrderDoctor, layoutTvOrderNumber, layoutTvOrderPersonPay,
          layoutTvOrderRemark, layoutTvPay, layoutTvPersonAge, layoutTvPersonMobile,
          layoutTvPersonName, layoutTvPriceHadPay, layoutTvPriceInspection, layoutTvPricePay,
          layoutTvPriceTotal, layoutTvPriceType, layoutTvProjectPrice);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, ending in id/layout_tv_pay for that view. It throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of inflate and bind never see a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
