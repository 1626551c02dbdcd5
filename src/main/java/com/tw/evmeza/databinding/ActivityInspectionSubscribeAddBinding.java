/*
 * Binds the views of the activity_inspection_subscribe_add layout to typed, final fields, so
 * callers can reach each view without their own id lookups. A caller gets an instance through
 * either inflate overload, which creates the view tree and passes its root to bind, or by calling
 * bind directly on a tree it already has. bind looks up thirty-eight child ids under the root in a
 * fixed order. It builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first absent id. getRoot returns the root view the fields were
 * found under.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, since the constructor is private, and each field refers to a view
 * found in the same tree as rootView.
 */
public final class ActivityInspectionSubscribeAddBinding implements ViewBinding {
  /**
   * The root of the bound tree, private and reachable only through getRoot; bind casts it to
   * RelativeLayout, so it has that type whenever an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is final and set once by the constructor from a view that
   * bind found under the root, so it is never null on a constructed binding.
   */
  @NonNull
  public final RelativeLayout layoutAddOrder;

  @NonNull
  public final RelativeLayout layoutAge;

  @NonNull
  public final LinearLayout layoutBindCodeAddView;

  @NonNull
  public final LinearLayout layoutBindCodeView;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final RelativeLayout layoutDateChoice;

  @NonNull
  public final EditText layoutEtAge;

  @NonNull
  public final EditText layoutEtMobile;

  @NonNull
  public final EditText layoutEtName;

  @NonNull
  public final EditText layoutEtRemark;

  @NonNull
  public final ImageView layoutImgSexMan;

  @NonNull
  public final ImageView layoutImgSexWoman;

  @NonNull
  public final LinearLayout layoutInspectionInfoView;

  /**
   * bind checks layout_listView_code before layout_listView_code_add, so when both are absent the
   * error names layout_listView_code.
   */
  @NonNull
  public final MyListView layoutListViewCode;

  @NonNull
  public final MyListView layoutListViewCodeAdd;

  @NonNull
  public final MyListView layoutListViewProject;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final LinearLayout layoutSexMan;

  @NonNull
  public final LinearLayout layoutSexWoman;

  @NonNull
  public final TagFlowLayout layoutTagFlow;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvAgeTitle;

  @NonNull
  public final TextView layoutTvBindCodeTitle;

  @NonNull
  public final TextView layoutTvCancelOrder;

  @NonNull
  public final TextView layoutTvChoice;

  @NonNull
  public final TextView layoutTvContactTitle;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final TextView layoutTvCountProject;

  @NonNull
  public final TextView layoutTvDate;

  @NonNull
  public final TextView layoutTvDateUpdate;

  @NonNull
  public final TextView layoutTvNameTitle;

  @NonNull
  public final TextView layoutTvPriceProject;

  @NonNull
  public final TextView layoutTvSexTitle;

  @NonNull
  public final TextView layoutTvStartOrder;

  /**
   * Typed as RoundTextView rather than TextView, so code using this field can call that class's
   * methods without a cast.
   */
  @NonNull
  public final RoundTextView layoutTvSubmit;

  @NonNull
  public final TextView layoutTvSumDoctor;

  @NonNull
  public final TextView layoutTvSumGk;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Takes the root plus one argument per field, in declaration order. bind is the only caller and
   * passes them by position, so reordering these parameters without changing that call would
   * silently swap same-typed views such as the many TextViews.
   */
  private ActivityInspectionSubscribeAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAddOrder, @NonNull RelativeLayout layoutAge,
      @NonNull LinearLayout layoutBindCodeAddView, @NonNull LinearLayout layoutBindCodeView,
      @NonNull LinearLayout layoutBottomView, @NonNull RelativeLayout layoutDateChoice,
      @NonNull EditText layoutEtAge, @NonNull EditText layoutEtMobile,
      @NonNull EditText layoutEtName, @NonNull EditText layoutEtRemark,
      @NonNull ImageView layoutImgSexMan, @NonNull ImageView layoutImgSexWoman,
      @NonNull LinearLayout layoutInspectionInfoView, @NonNull MyListView layoutListViewCode,
      @NonNull MyListView layoutListViewCodeAdd, @NonNull MyListView layoutListViewProject,
      @NonNull NestedScrollView layoutScrollView, @NonNull LinearLayout layoutSexMan,
      @NonNull LinearLayout layoutSexWoman, @NonNull TagFlowLayout layoutTagFlow,
      @NonNull NormalTitleView layoutTitleView, @NonNull TextView layoutTvAgeTitle,
      @NonNull TextView layoutTvBindCodeTitle, @NonNull TextView layoutTvCancelOrder,
      @NonNull TextView layoutTvChoice, @NonNull TextView layoutTvContactTitle,
      @NonNull TextView layoutTvCount, @NonNull TextView layoutTvCountProject,
      @NonNull TextView layoutTvDate, @NonNull TextView layoutTvDateUpdate,
      @NonNull TextView layoutTvNameTitle, @NonNull TextView layoutTvPriceProject,
      @NonNull TextView layoutTvSexTitle, @NonNull TextView layoutTvStartOrder,
      @NonNull RoundTextView layoutTvSubmit, @NonNull TextView layoutTvSumDoctor,
      @NonNull TextView layoutTvSumGk, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutAddOrder = layoutAddOrder;
    this.layoutAge = layoutAge;
    this.layoutBindCodeAddView = layoutBindCodeAddView;
    this.layoutBindCodeView = layoutBindCodeView;
    this.layoutBottomView = layoutBottomView;
    this.layoutDateChoice = layoutDateChoice;
    this.layoutEtAge = layoutEtAge;
    this.layoutEtMobile = layoutEtMobile;
    this.layoutEtName = layoutEtName;
    this.layoutEtRemark = layoutEtRemark;
    this.layoutImgSexMan = layoutImgSexMan;
    this.layoutImgSexWoman = layoutImgSexWoman;
    this.layoutInspectionInfoView = layoutInspectionInfoView;
    this.layoutListViewCode = layoutListViewCode;
    this.layoutListViewCodeAdd = layoutListViewCodeAdd;
    this.layoutListViewProject = layoutListViewProject;
    this.layoutScrollView = layoutScrollView;
    this.layoutSexMan = layoutSexMan;
    this.layoutSexWoman = layoutSexWoman;
    this.layoutTagFlow = layoutTagFlow;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvAgeTitle = layoutTvAgeTitle;
    this.layoutTvBindCodeTitle = layoutTvBindCodeTitle;
    this.layoutTvCancelOrder = layoutTvCancelOrder;
    this.layoutTvChoice = layoutTvChoice;
    this.layoutTvContactTitle = layoutTvContactTitle;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvCountProject = layoutTvCountProject;
    this.layoutTvDate = layoutTvDate;
    this.layoutTvDateUpdate = layoutTvDateUpdate;
    this.layoutTvNameTitle = layoutTvNameTitle;
    this.layoutTvPriceProject = layoutTvPriceProject;
    this.layoutTvSexTitle = layoutTvSexTitle;
    this.layoutTvStartOrder = layoutTvStartOrder;
    this.layoutTvSubmit = layoutTvSubmit;
    this.layoutTvSumDoctor = layoutTvSumDoctor;
    this.layoutTvSumGk = layoutTvSumGk;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  /**
   * Narrows the View that ViewBinding declares to RelativeLayout through a covariant return; an
   * activity can pass this value to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against any container; the caller must place the returned root itself, for example by
   * passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityInspectionSubscribeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityInspectionSubscribeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards when asked, so bind
    // receives the layout's own root; inflating with true would return parent instead. Passing
    // parent still lets the root's layout parameters be generated for that container.
    View root = inflater.inflate(R.layout.activity_inspection_subscribe_add, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing id throws only after the root has already been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the tree below rootView for each id. rootView itself must be a RelativeLayout because
   * of the cast that builds the result; another root type ends in a ClassCastException once every
   * id has been found.
   */
  @NonNull
  public static ActivityInspectionSubscribeAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.layout_add_order;
      // findChildViewById is generic, so the declared variable type fixes the view type. A view
      // with this id but a different class fails here with ClassCastException rather than being
      // treated as missing.
      RelativeLayout layoutAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOrder == null) {
        break missingId;
      }

      id = R.id.layout_age;
      RelativeLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_bind_code_add_view;
      LinearLayout layoutBindCodeAddView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindCodeAddView == null) {
        break missingId;
      }

      id = R.id.layout_bind_code_view;
      LinearLayout layoutBindCodeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindCodeView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_date_choice;
      RelativeLayout layoutDateChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateChoice == null) {
        break missingId;
      }

      // Example: if layout_et_age and layout_et_name are both absent, control leaves at this check
      // with id still set to layout_et_age, and the later layout_et_name lookup never runs.
      id = R.id.layout_et_age;
      EditText layoutEtAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtAge == null) {
        break missingId;
      }

      id = R.id.layout_et_mobile;
      EditText layoutEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMobile == null) {
        break missingId;
      }

      id = R.id.layout_et_name;
      EditText layoutEtName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtName == null) {
        break missingId;
      }

      id = R.id.layout_et_remark;
      EditText layoutEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtRemark == null) {
        break missingId;
      }

      id = R.id.layout_img_sex_man;
      ImageView layoutImgSexMan = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSexMan == null) {
        break missingId;
      }

      id = R.id.layout_img_sex_woman;
      ImageView layoutImgSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSexWoman == null) {
        break missingId;
      }

      id = R.id.layout_inspection_info_view;
      LinearLayout layoutInspectionInfoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInspectionInfoView == null) {
        break missingId;
      }

      id = R.id.layout_listView_code;
      MyListView layoutListViewCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewCode == null) {
        break missingId;
      }

      id = R.id.layout_listView_code_add;
      MyListView layoutListViewCodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewCodeAdd == null) {
        break missingId;
      }

      id = R.id.layout_listView_project;
      MyListView layoutListViewProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewProject == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_sex_man;
      LinearLayout layoutSexMan = ViewBindings.findChildViewById(rootView, id);
      if (layoutSexMan == null) {
        break missingId;
      }

      id = R.id.layout_sex_woman;
      LinearLayout layoutSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (layoutSexWoman == null) {
        break missingId;
      }

      id = R.id.layout_tag_flow;
      TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlow == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_age_title;
      TextView layoutTvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAgeTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_bind_code_title;
      TextView layoutTvBindCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBindCodeTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel_order;
      TextView layoutTvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancelOrder == null) {
        break missingId;
      }

      id = R.id.layout_tv_choice;
      TextView layoutTvChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChoice == null) {
        break missingId;
      }

      id = R.id.layout_tv_contact_title;
      TextView layoutTvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContactTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_count_project;
      TextView layoutTvCountProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCountProject == null) {
        break missingId;
      }

      id = R.id.layout_tv_date;
      TextView layoutTvDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDate == null) {
        break missingId;
      }

      id = R.id.layout_tv_date_update;
      TextView layoutTvDateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDateUpdate == null) {
        break missingId;
      }

      id = R.id.layout_tv_name_title;
      TextView layoutTvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNameTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_price_project;
      TextView layoutTvPriceProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPriceProject == null) {
        break missingId;
      }

      id = R.id.layout_tv_sex_title;
      TextView layoutTvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSexTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_start_order;
      TextView layoutTvStartOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStartOrder == null) {
        break missingId;
      }

      id = R.id.layout_tv_submit;
      RoundTextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubmit == null) {
        break missingId;
      }

      id = R.id.layout_tv_sum_doctor;
      TextView layoutTvSumDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSumDoctor == null) {
        break missingId;
      }

      id = R.id.layout_tv_sum_gk;
      TextView layoutTvSumGk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSumGk == null) {
        break missingId;
      }

      // This is the last lookup, so if it fails every earlier id was found and the error names
      // layout_tv_tooltip.
      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned a view, so every constructor argument
      // is non-null; the RelativeLayout cast is the one condition the id checks do not cover.
      return new ActivityInspectionSubscribeAddBinding((RelativeLayout) rootView, layoutAddOrder,
          layoutAge, layoutBindCodeAddView, layoutBindCodeView, layoutBottomView, layoutDateChoice,
          layoutEtAge, layoutEtMobile, layoutEtName, layoutEtRemark, layoutImgSexMan,
          layoutImgSexWoman, layoutInspectionInfoView, layoutListViewCode, layoutListViewCodeAdd,
          layoutListViewProject, layoutScrollView, layoutSexMan, layoutSexWoman, layoutTagFlow,
          layoutTitleView, layoutTvAgeTitle, layoutTvBindCodeTitle, layoutTvCancelOrder,
          layoutTvChoice, layoutTvContactTitle, layoutTvCount, layoutTvCountProject, layoutTvDate,
          layoutTvDateUpdate, layoutTvNameTitle, layoutTvPriceProject, layoutTvSexTitle,
          layoutTvStartOrder, layoutTvSubmit, layoutTvSumDoctor, layoutTvSumGk, layoutTvTooltip);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // com.tw.evmeza:id/layout_age when layout_age was the first lookup to fail. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception carrying the id's name instead of a null return, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
