/*
 * Binds the pay-online layout to typed, final view references so callers reach each widget without
 * their own id lookups. Both inflate overloads build the root view and hand it to bind. bind
 * searches for each required id in a fixed order and either calls the private constructor with
 * every view found or throws, naming the first missing id. No state is held beyond these
 * references, which all point into the one view tree that getRoot returns.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

/**
 * An instance only exists after bind has found all nineteen child views, so every public field can
 * be used without a null check.
 */
public final class ActivityInspectionPayOnlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so no cast can fail for it during bind; only its presence is checked.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final LinearLayout layoutBottomView;

  /**
   * Holds the live EditText, so reading its text later gives whatever the user has typed by then,
   * not a value captured at bind time.
   */
  @NonNull
  public final EditText layoutEtRemark;

  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvAddress;

  @NonNull
  public final TextView layoutTvContactInfo;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final TextView layoutTvCountInspection;

  @NonNull
  public final TextView layoutTvDate;

  @NonNull
  public final TextView layoutTvInspectionProjects;

  @NonNull
  public final TextView layoutTvMoneyInspection;

  @NonNull
  public final TextView layoutTvMoneyInspectionTotal;

  @NonNull
  public final TextView layoutTvMoneyPay;

  @NonNull
  public final TextView layoutTvMoneyTotal;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvPay;

  @NonNull
  public final TextView layoutTvPayTip;

  /**
   * Private, so a holder can only come from bind, which has already rejected any missing view
   * before these assignments run.
   */
  private ActivityInspectionPayOnlineBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemLine, @NonNull LinearLayout layoutBottomView,
      @NonNull EditText layoutEtRemark, @NonNull RoundedImageView layoutImgHead,
      @NonNull NestedScrollView layoutScrollView, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvAddress, @NonNull TextView layoutTvContactInfo,
      @NonNull TextView layoutTvCount, @NonNull TextView layoutTvCountInspection,
      @NonNull TextView layoutTvDate, @NonNull TextView layoutTvInspectionProjects,
      @NonNull TextView layoutTvMoneyInspection, @NonNull TextView layoutTvMoneyInspectionTotal,
      @NonNull TextView layoutTvMoneyPay, @NonNull TextView layoutTvMoneyTotal,
      @NonNull TextView layoutTvName, @NonNull TextView layoutTvPay,
      @NonNull TextView layoutTvPayTip) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.layoutBottomView = layoutBottomView;
    this.layoutEtRemark = layoutEtRemark;
    this.layoutImgHead = layoutImgHead;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvAddress = layoutTvAddress;
    this.layoutTvContactInfo = layoutTvContactInfo;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvCountInspection = layoutTvCountInspection;
    this.layoutTvDate = layoutTvDate;
    this.layoutTvInspectionProjects = layoutTvInspectionProjects;
    this.layoutTvMoneyInspection = layoutTvMoneyInspection;
    this.layoutTvMoneyInspectionTotal = layoutTvMoneyInspectionTotal;
    this.layoutTvMoneyPay = layoutTvMoneyPay;
    this.layoutTvMoneyTotal = layoutTvMoneyTotal;
    this.layoutTvName = layoutTvName;
    this.layoutTvPay = layoutTvPay;
    this.layoutTvPayTip = layoutTvPayTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has no container to build
   * layout params for the root, and nothing is attached.
   */
  @NonNull
  public static ActivityInspectionPayOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionPayOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, because the inflater would
    // otherwise return the parent instead of the layout root, and bind must receive the root; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_inspection_pay_online, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionPayOnlineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each failed lookup breaks out with id still set to the failing resource id; the success path
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Order matters only for the error: with several views absent, the first in this sequence is
      // reported, so if both layout_tv_name and layout_tv_pay were missing the message would cite
      // layout_tv_name.
      id = R.id.item_line;
      // findChildViewById looks through the views beneath the root; if the layout holds the same
      // id twice, the first match found in that search is the one bound.
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_et_remark;
      // The returned view is cast to EditText at this assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      EditText layoutEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtRemark == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_address;
      TextView layoutTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddress == null) {
        break missingId;
      }

      id = R.id.layout_tv_contact_info;
      TextView layoutTvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContactInfo == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_count_inspection;
      TextView layoutTvCountInspection = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCountInspection == null) {
        break missingId;
      }

      id = R.id.layout_tv_date;
      TextView layoutTvDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDate == null) {
        break missingId;
      }

      id = R.id.layout_tv_inspection_projects;
      TextView layoutTvInspectionProjects = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvInspectionProjects == null) {
        break missingId;
      }

      id = R.id.layout_tv_money_inspection;
      TextView layoutTvMoneyInspection = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMoneyInspection == null) {
        break missingId;
      }

      id = R.id.layout_tv_money_inspection_total;
      TextView layoutTvMoneyInspectionTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMoneyInspectionTotal == null) {
        break missingId;
      }

      id = R.id.layout_tv_money_pay;
      TextView layoutTvMoneyPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMoneyPay == null) {
        break missingId;
      }

      id = R.id.layout_tv_money_total;
      TextView layoutTvMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMoneyTotal == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_pay;
      TextView layoutTvPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPay == null) {
        break missingId;
      }

      id = R.id.layout_tv_pay_tip;
      TextView layoutTvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPayTip == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root class throws ClassCastException
      // here even after every child lookup succeeded.
      return new ActivityInspectionPayOnlineBinding((RelativeLayout) rootView, itemLine,
          layoutBottomView, layoutEtRemark, layoutImgHead, layoutScrollView, layoutTitleView,
          layoutTvAddress, layoutTvContactInfo, layoutTvCount, layoutTvCountInspection, layoutTvDate,
          layoutTvInspectionProjects, layoutTvMoneyInspection, layoutTvMoneyInspectionTotal,
          layoutTvMoneyPay, layoutTvMoneyTotal, layoutTvName, layoutTvPay, layoutTvPayTip);
    }
    // Converts the numeric id into its full resource name, so the message names the view, such as
    // layout_tv_pay_tip, rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled only by this NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
