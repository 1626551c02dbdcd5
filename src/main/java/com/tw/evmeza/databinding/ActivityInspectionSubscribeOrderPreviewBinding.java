/*
 * Holds typed references to the views of the activity_inspection_subscribe_order_preview layout,
 * so callers use fields instead of repeated id lookups. Callers get an instance from one of the
 * inflate methods, which build the view tree from that layout and pass its top view to bind, or
 * they call bind directly on a tree they already have. bind looks up every required id below the
 * root in a fixed order. It stops at the first id that is absent and throws; otherwise it hands
 * all found views to the private constructor. The resulting object is immutable: each field is
 * final and refers to the same view for as long as the binding lives.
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
import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

/**
 * A view binding class for the layout activity_inspection_subscribe_order_preview.xml
 */
public final class ActivityInspectionSubscribeOrderPreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the very view passed to bind, cast to
   * RelativeLayout, so a layout whose top element has another type fails in bind with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view bind found under the id layout_address_view. The other public fields follow the
   * same pattern, each pairing with the lookup of the matching id in bind, and bind guarantees
   * none of them is null.
   */
  @NonNull
  public final LinearLayout layoutAddressView;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutCodeView;

  @NonNull
  public final LinearLayout layoutContactView;

  @NonNull
  public final ImageView layoutImgPersonSex;

  /**
   * Typed as MyListView, so bind's lookup for layout_listView_code must find that class or a
   * subclass. The lookup result is assigned without a check, so a different class at that id
   * surfaces as ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MyListView layoutListViewCode;

  @NonNull
  public final MyListView layoutListViewProject;

  @NonNull
  public final RelativeLayout layoutModifyTimeView;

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
  public final LinearLayout layoutProjectView;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvCodeDate;

  @NonNull
  public final TextView layoutTvContact;

  @NonNull
  public final TextView layoutTvContactAddress;

  @NonNull
  public final TextView layoutTvContactId;

  @NonNull
  public final TextView layoutTvContactMobile;

  @NonNull
  public final TextView layoutTvContactName;

  @NonNull
  public final TextView layoutTvCountPrice;

  @NonNull
  public final TextView layoutTvModifyTime;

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

  /**
   * The two RoundTextView fields are found like the TextViews but are declared with the more
   * specific type, so their lookups need that class or a subclass at layout_tv_submit and
   * layout_tv_update.
   */
  @NonNull
  public final RoundTextView layoutTvSubmit;

  @NonNull
  public final RoundTextView layoutTvUpdate;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no argument is
   * null. Parameters are positional and many share the type TextView, so adding or reordering a
   * view means changing this list and the argument list in bind together. A mismatch between
   * same-typed views still compiles and just wires the wrong view to a field.
   */
  private ActivityInspectionSubscribeOrderPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAddressView, @NonNull LinearLayout layoutBottomView,
      @NonNull LinearLayout layoutCodeView, @NonNull LinearLayout layoutContactView,
      @NonNull ImageView layoutImgPersonSex, @NonNull MyListView layoutListViewCode,
      @NonNull MyListView layoutListViewProject, @NonNull RelativeLayout layoutModifyTimeView,
      @NonNull LinearLayout layoutPersonView, @NonNull RelativeLayout layoutPriceHadPay,
      @NonNull RelativeLayout layoutPricePay, @NonNull RelativeLayout layoutPriceTotal,
      @NonNull LinearLayout layoutPriceView, @NonNull LinearLayout layoutProjectView,
      @NonNull NestedScrollView layoutScrollView, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvCodeDate, @NonNull TextView layoutTvContact,
      @NonNull TextView layoutTvContactAddress, @NonNull TextView layoutTvContactId,
      @NonNull TextView layoutTvContactMobile, @NonNull TextView layoutTvContactName,
      @NonNull TextView layoutTvCountPrice, @NonNull TextView layoutTvModifyTime,
      @NonNull TextView layoutTvPersonAge, @NonNull TextView layoutTvPersonMobile,
      @NonNull TextView layoutTvPersonName, @NonNull TextView layoutTvPriceHadPay,
      @NonNull TextView layoutTvPriceInspection, @NonNull TextView layoutTvPricePay,
      @NonNull TextView layoutTvPriceTotal, @NonNull TextView layoutTvPriceType,
      @NonNull RoundTextView layoutTvSubmit, @NonNull RoundTextView layoutTvUpdate) {
    this.rootView = rootView;
    this.layoutAddressView = layoutAddressView;
    this.layoutBottomView = layoutBottomView;
    this.layoutCodeView = layoutCodeView;
    this.layoutContactView = layoutContactView;
    this.layoutImgPersonSex = layoutImgPersonSex;
    this.layoutListViewCode = layoutListViewCode;
    this.layoutListViewProject = layoutListViewProject;
    this.layoutModifyTimeView = layoutModifyTimeView;
    this.layoutPersonView = layoutPersonView;
    this.layoutPriceHadPay = layoutPriceHadPay;
    this.layoutPricePay = layoutPricePay;
    this.layoutPriceTotal = layoutPriceTotal;
    this.layoutPriceView = layoutPriceView;
    this.layoutProjectView = layoutProjectView;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvCodeDate = layoutTvCodeDate;
    this.layoutTvContact = layoutTvContact;
    this.layoutTvContactAddress = layoutTvContactAddress;
    this.layoutTvContactId = layoutTvContactId;
    this.layoutTvContactMobile = layoutTvContactMobile;
    this.layoutTvContactName = layoutTvContactName;
    this.layoutTvCountPrice = layoutTvCountPrice;
    this.layoutTvModifyTime = layoutTvModifyTime;
    this.layoutTvPersonAge = layoutTvPersonAge;
    this.layoutTvPersonMobile = layoutTvPersonMobile;
    this.layoutTvPersonName = layoutTvPersonName;
    this.layoutTvPriceHadPay = layoutTvPriceHadPay;
    this.layoutTvPriceInspection = layoutTvPriceInspection;
    this.layoutTvPricePay = layoutTvPricePay;
    this.layoutTvPriceTotal = layoutTvPriceTotal;
    this.layoutTvPriceType = layoutTvPriceType;
    this.layoutTvSubmit = layoutTvSubmit;
    this.layoutTvUpdate = layoutTvUpdate;
  }

  /**
   * Returns the view given to bind. On the inflate paths this is the top view of the inflated
   * layout, and whether it already has a parent depends on attachToParent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, layout_ attributes on the
   * layout's top element are not turned into layout parameters until something adds the root to a
   * container.
   */
  @NonNull
  public static ActivityInspectionSubscribeOrderPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from the layout and binds it. The parent, when given, is used by
   * LayoutInflater to create matching layout parameters for the root; attaching is done separately
   * with addView.
   */
  @NonNull
  public static ActivityInspectionSubscribeOrderPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from adding the view itself, so its return value is the layout's
    // own top view rather than parent. That top view is what bind needs as its root.
    View root = inflater.inflate(R.layout.activity_inspection_subscribe_order_preview, parent, false);
    // With attachToParent true the caller must supply a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks the given tree and builds the binding from it. Each id is looked up with
   * ViewBindings.findChildViewById, which searches the children of rootView and their descendants,
   * not rootView itself. Lookups run in declaration order, and the first null jumps out of the
   * labelled block. Later ids are then not checked, so only the first missing one is reported.
   */
  @NonNull
  public static ActivityInspectionSubscribeOrderPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failing one can be named in the exception.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels in a separate namespace. Each break missingId skips the return and
    // lands on the error path.
    missingId: {
      id = R.id.layout_address_view;
      LinearLayout layoutAddressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_code_view;
      LinearLayout layoutCodeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeView == null) {
        break missingId;
      }

      id = R.id.layout_contact_view;
      LinearLayout layoutContactView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactView == null) {
        break missingId;
      }

      id = R.id.layout_img_person_sex;
      ImageView layoutImgPersonSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPersonSex == null) {
        break missingId;
      }

      id = R.id.layout_listView_code;
      MyListView layoutListViewCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewCode == null) {
        break missingId;
      }

      id = R.id.layout_listView_project;
      MyListView layoutListViewProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewProject == null) {
        break missingId;
      }

      id = R.id.layout_modify_time_view;
      RelativeLayout layoutModifyTimeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutModifyTimeView == null) {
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

      id = R.id.layout_project_view;
      LinearLayout layoutProjectView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProjectView == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under rootView, not under the previously found view.
      // Finding a container such as this scroll view therefore does not vouch for the views that
      // follow.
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

      id = R.id.layout_tv_code_date;
      TextView layoutTvCodeDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCodeDate == null) {
        break missingId;
      }

      id = R.id.layout_tv_contact;
      TextView layoutTvContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContact == null) {
        break missingId;
      }

      id = R.id.layout_tv_contact_address;
      TextView layoutTvContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContactAddress == null) {
        break missingId;
      }

      id = R.id.layout_tv_contact_id;
      TextView layoutTvContactId = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContactId == null) {
        break missingId;
      }

      id = R.id.layout_tv_contact_mobile;
      TextView layoutTvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContactMobile == null) {
        break missingId;
      }

      id = R.id.layout_tv_contact_name;
      TextView layoutTvContactName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContactName == null) {
        break missingId;
      }

      id = R.id.layout_tv_count_price;
      TextView layoutTvCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCountPrice == null) {
        break missingId;
      }

      id = R.id.layout_tv_modify_time;
      TextView layoutTvModifyTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvModifyTime == null) {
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

      id = R.id.layout_tv_submit;
      RoundTextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubmit == null) {
        break missingId;
      }

      id = R.id.layout_tv_update;
      RoundTextView layoutTvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUpdate == null) {
        break missingId;
      }

      // Reached only when all lookups returned views. The cast needs rootView to be a
      // RelativeLayout, and the arguments must stay in the constructor's parameter order.
      return new ActivityInspectionSubscribeOrderPreviewBinding((RelativeLayout) rootView,
          layoutAddressView, layoutBottomView, layoutCodeView, layoutContactView,
          layoutImgPersonSex, layoutListViewCode, layoutListViewProject, layoutModifyTimeView,
          layoutPersonView, layoutPriceHadPay, layoutPricePay, layoutPriceTotal, layoutPriceView,
          layoutProjectView, layoutScrollView, layoutTitleView, layoutTvCodeDate, layoutTvContact,
          layoutTvContactAddress, layoutTvContactId, layoutTvContactMobile, layoutTvContactName,
          layoutTvCountPrice, layoutTvModifyTime, layoutTvPersonAge, layoutTvPersonMobile,
          layoutTvPersonName, layoutTvPriceHadPay, layoutTvPriceInspection, layoutTvPricePay,
          layoutTvPriceTotal, layoutTvPriceType, layoutTvSubmit, layoutTvUpdate);
    }
    // Worked case: if layout_price_pay is absent, id still holds R.id.layout_price_pay from its
    // assignment. getResourceName turns it into a name of the form package:id/layout_price_pay for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block. As a result, bind either
    // returns a complete binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
