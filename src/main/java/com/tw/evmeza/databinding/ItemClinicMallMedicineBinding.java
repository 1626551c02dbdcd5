/*
 * Binds the clinic mall medicine item layout, a RelativeLayout root with twenty child views. These
 * include images, plain and rounded text views, rounded and plain RelativeLayouts, a LinearLayout
 * and a FlowLayout. The inflate overloads inflate the layout detached, optionally add it to the
 * given parent, and pass it to bind. bind resolves every child by id in one fixed order and builds
 * the binding only after all twenty lookups succeed, so callers can use any public field without a
 * null check. A layout lacking any of these ids makes bind throw rather than return a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.nex3z.flowlayout.FlowLayout;
import com.tw.evmeza.R;

/**
 * A view binding class for the layout {@link R.layout#item_clinic_mall_medicine}. This class contains widget fields and the root view
 * as well as static methods for inflating the layout, as well as binding it to the view
 * hierarchy.
 */
public final class ItemClinicMallMedicineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so no other root class
   * can produce a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  /**
   * A RelativeLayout nested inside the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout itemImgLayout;

  @NonNull
  public final ImageView itemImgTag;

  @NonNull
  public final ImageView itemImgUpdateTip;

  /**
   * Typed RoundRelativeLayout from the flyco roundview library, so the view under item_tag_1 must
   * be of that class for bind to succeed.
   */
  @NonNull
  public final RoundRelativeLayout itemTag1;

  /**
   * A FlowLayout from the nex3z flowlayout library. bind only checks that it exists, and the
   * binding does not touch its children.
   */
  @NonNull
  public final FlowLayout itemTagFlow;

  @NonNull
  public final RelativeLayout itemTitle;

  @NonNull
  public final TextView itemTvCompany;

  @NonNull
  public final TextView itemTvExplain;

  @NonNull
  public final TextView itemTvPrice;

  /**
   * Like itemTvPrice, this is a plain TextView. Any text or styling it shows is applied by the
   * caller, not by this binding.
   */
  @NonNull
  public final TextView itemTvPriceOld;

  @NonNull
  public final TextView itemTvTag1;

  @NonNull
  public final RoundTextView itemTvTag2;

  @NonNull
  public final RoundTextView itemTvTag3;

  @NonNull
  public final RoundTextView itemTvTagLabel1;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final RoundTextView itemTvUpdate;

  @NonNull
  public final TextView itemTvUpdateTip;

  /**
   * A LinearLayout looked up under item_update_tip, separate from the TextView itemTvUpdateTip and
   * the ImageView itemImgUpdateTip.
   */
  @NonNull
  public final LinearLayout itemUpdateTip;

  /**
   * The one field whose id starts with layout_ rather than item_. It is still a required child, so
   * its absence also makes bind throw.
   */
  @NonNull
  public final TextView layoutTvNull;

  /**
   * Private, so instances exist only through bind, which passes each view after its null check.
   */
  private ItemClinicMallMedicineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImg, @NonNull RelativeLayout itemImgLayout,
      @NonNull ImageView itemImgTag, @NonNull ImageView itemImgUpdateTip,
      @NonNull RoundRelativeLayout itemTag1, @NonNull FlowLayout itemTagFlow,
      @NonNull RelativeLayout itemTitle, @NonNull TextView itemTvCompany,
      @NonNull TextView itemTvExplain, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvPriceOld, @NonNull TextView itemTvTag1,
      @NonNull RoundTextView itemTvTag2, @NonNull RoundTextView itemTvTag3,
      @NonNull RoundTextView itemTvTagLabel1, @NonNull TextView itemTvTitle,
      @NonNull RoundTextView itemTvUpdate, @NonNull TextView itemTvUpdateTip,
      @NonNull LinearLayout itemUpdateTip, @NonNull TextView layoutTvNull) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgLayout = itemImgLayout;
    this.itemImgTag = itemImgTag;
    this.itemImgUpdateTip = itemImgUpdateTip;
    this.itemTag1 = itemTag1;
    this.itemTagFlow = itemTagFlow;
    this.itemTitle = itemTitle;
    this.itemTvCompany = itemTvCompany;
    this.itemTvExplain = itemTvExplain;
    this.itemTvPrice = itemTvPrice;
    this.itemTvPriceOld = itemTvPriceOld;
    this.itemTvTag1 = itemTvTag1;
    this.itemTvTag2 = itemTvTag2;
    this.itemTvTag3 = itemTvTag3;
    this.itemTvTagLabel1 = itemTvTagLabel1;
    this.itemTvTitle = itemTvTitle;
    this.itemTvUpdate = itemTvUpdate;
    this.itemTvUpdateTip = itemTvUpdateTip;
    this.itemUpdateTip = itemUpdateTip;
    this.layoutTvNull = layoutTvNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicMallMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The caller must add getRoot to a
    // container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicMallMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root instead of parent, which bind needs. parent
    // still supplies layout params, and attachment is done afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_clinic_mall_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicMallMedicineBinding bind(@NonNull View rootView) {
    int id;
    // All twenty lookups share this block, and any null result breaks out with id set to the id
    // just tried. Only the first missing view in this order is named. For example, a layout
    // lacking item_tv_price and item_tv_title reports item_tv_price, because item_tv_title is
    // never reached.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_layout;
      RelativeLayout itemImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImgLayout == null) {
        break missingId;
      }

      id = R.id.item_img_tag;
      ImageView itemImgTag = ViewBindings.findChildViewById(rootView, id);
      if (itemImgTag == null) {
        break missingId;
      }

      id = R.id.item_img_update_tip;
      ImageView itemImgUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (itemImgUpdateTip == null) {
        break missingId;
      }

      id = R.id.item_tag_1;
      // The field type is inferred from the declaration, so a view under item_tag_1 that is not a
      // RoundRelativeLayout fails here with ClassCastException rather than the missing-view error.
      RoundRelativeLayout itemTag1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTag1 == null) {
        break missingId;
      }

      id = R.id.item_tag_flow;
      FlowLayout itemTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (itemTagFlow == null) {
        break missingId;
      }

      id = R.id.item_title;
      RelativeLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_company;
      TextView itemTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCompany == null) {
        break missingId;
      }

      id = R.id.item_tv_explain;
      TextView itemTvExplain = ViewBindings.findChildViewById(rootView, id);
      if (itemTvExplain == null) {
        break missingId;
      }

      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_price_old;
      TextView itemTvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPriceOld == null) {
        break missingId;
      }

      id = R.id.item_tv_tag_1;
      TextView itemTvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTag1 == null) {
        break missingId;
      }

      id = R.id.item_tv_tag_2;
      // Three of the rounded-text fields, item_tv_tag_2, item_tv_tag_3 and item_tv_tag_label_1,
      // are looked up as RoundTextView, while item_tv_tag_1 above is a plain TextView.
      RoundTextView itemTvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTag2 == null) {
        break missingId;
      }

      id = R.id.item_tv_tag_3;
      RoundTextView itemTvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTag3 == null) {
        break missingId;
      }

      id = R.id.item_tv_tag_label_1;
      RoundTextView itemTvTagLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTagLabel1 == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_update;
      RoundTextView itemTvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUpdate == null) {
        break missingId;
      }

      id = R.id.item_tv_update_tip;
      TextView itemTvUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUpdateTip == null) {
        break missingId;
      }

      id = R.id.item_update_tip;
      LinearLayout itemUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdateTip == null) {
        break missingId;
      }

      // The last lookup. If this one succeeds, every earlier one has too, because each failure
      // leaves the block at once.
      id = R.id.layout_tv_null;
      TextView layoutTvNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNull == null) {
        break missingId;
      }

      // Reached only when all twenty views were found. With seven TextViews, four RoundTextViews
      // and three ImageViews among the arguments, a swap between same-typed positions would
      // compile but bind the wrong views to those fields.
      return new ItemClinicMallMedicineBinding((RelativeLayout) rootView, itemImg, itemImgLayout,
          itemImgTag, itemImgUpdateTip, itemTag1, itemTagFlow, itemTitle, itemTvCompany,
          itemTvExplain, itemTvPrice, itemTvPriceOld, itemTvTag1, itemTvTag2, itemTvTag3,
          itemTvTagLabel1, itemTvTitle, itemTvUpdate, itemTvUpdateTip, itemUpdateTip, layoutTvNull);
    }
    // Uses the id recorded at the failing lookup to build a message such as "Missing required view
    // with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
