/*
 * Connects the item_drug_selected layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up each of twenty-one required children
 * by id and passes them, with the root, to the private constructor. Every field is final and set
 * once there, so a binding either holds a complete set of views or is never created. Lookups run
 * in one fixed order and stop at the first absent child, whose resource name goes into a
 * NullPointerException. The root must be an AutoRelativeLayout, because bind casts it without a
 * check.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NetImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemDrugSelectedBinding implements ViewBinding {
  /**
   * Root of the inflated row, kept private and exposed only through getRoot with the narrower
   * AutoRelativeLayout type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout itemAdd;

  @NonNull
  public final AutoRelativeLayout itemButtons;

  @NonNull
  public final AutoLinearLayout itemControl;

  @NonNull
  public final AutoRelativeLayout itemImg;

  @NonNull
  public final ImageView itemImgControl;

  @NonNull
  public final ImageView itemImgDel;

  @NonNull
  public final ImageView itemImgDotCount;

  @NonNull
  public final ImageView itemImgDotDrug;

  /**
   * The only child typed as NetImageView; if the view under item_img_drug has an incompatible
   * type, bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NetImageView itemImgDrug;

  @NonNull
  public final AutoRelativeLayout itemSub;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvControl;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final AutoRelativeLayout layoutADrug;

  @NonNull
  public final AutoRelativeLayout layoutDayCount;

  @NonNull
  public final ImageView layoutImgOk;

  @NonNull
  public final AutoRelativeLayout layoutKoufu;

  @NonNull
  public final TextView layoutTvADrug;

  @NonNull
  public final TextView layoutTvDayCount;

  @NonNull
  public final TextView layoutTvKoufu;

  /**
   * Private, so bind is the only way to build one; it copies each argument into its field with no
   * checks of its own and relies on bind having already rejected every null.
   */
  private ItemDrugSelectedBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout itemAdd, @NonNull AutoRelativeLayout itemButtons,
      @NonNull AutoLinearLayout itemControl, @NonNull AutoRelativeLayout itemImg,
      @NonNull ImageView itemImgControl, @NonNull ImageView itemImgDel,
      @NonNull ImageView itemImgDotCount, @NonNull ImageView itemImgDotDrug,
      @NonNull NetImageView itemImgDrug, @NonNull AutoRelativeLayout itemSub,
      @NonNull TextView itemTvAttr, @NonNull TextView itemTvControl,
      @NonNull TextView itemTvCount, @NonNull TextView itemTvTitle,
      @NonNull AutoRelativeLayout layoutADrug, @NonNull AutoRelativeLayout layoutDayCount,
      @NonNull ImageView layoutImgOk, @NonNull AutoRelativeLayout layoutKoufu,
      @NonNull TextView layoutTvADrug, @NonNull TextView layoutTvDayCount,
      @NonNull TextView layoutTvKoufu) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
    this.itemButtons = itemButtons;
    this.itemControl = itemControl;
    this.itemImg = itemImg;
    this.itemImgControl = itemImgControl;
    this.itemImgDel = itemImgDel;
    this.itemImgDotCount = itemImgDotCount;
    this.itemImgDotDrug = itemImgDotDrug;
    this.itemImgDrug = itemImgDrug;
    this.itemSub = itemSub;
    this.itemTvAttr = itemTvAttr;
    this.itemTvControl = itemTvControl;
    this.itemTvCount = itemTvCount;
    this.itemTvTitle = itemTvTitle;
    this.layoutADrug = layoutADrug;
    this.layoutDayCount = layoutDayCount;
    this.layoutImgOk = layoutImgOk;
    this.layoutKoufu = layoutKoufu;
    this.layoutTvADrug = layoutTvADrug;
    this.layoutTvDayCount = layoutTvDayCount;
    this.layoutTvKoufu = layoutTvKoufu;
  }

  /**
   * Returns the same root instance that inflate created or bind received, on every call.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until something adds it later.
   */
  @NonNull
  public static ItemDrugSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly; a null parent is allowed only with false.
   */
  @NonNull
  public static ItemDrugSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it
    // without adding the view; adding happens separately below, which keeps the returned view this
    // layout's own root rather than the parent that bind would otherwise receive.
    View root = inflater.inflate(R.layout.item_drug_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as all twenty-one ids exist below the given
   * root and the root is an AutoRelativeLayout.
   */
  @NonNull
  public static ItemDrugSelectedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.item_add;
      // findChildViewById searches beneath rootView, so an id placed on the root itself would not
      // be found here.
      AutoRelativeLayout itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.item_buttons;
      AutoRelativeLayout itemButtons = ViewBindings.findChildViewById(rootView, id);
      if (itemButtons == null) {
        break missingId;
      }

      id = R.id.item_control;
      AutoLinearLayout itemControl = ViewBindings.findChildViewById(rootView, id);
      if (itemControl == null) {
        break missingId;
      }

      id = R.id.item_img;
      AutoRelativeLayout itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_control;
      ImageView itemImgControl = ViewBindings.findChildViewById(rootView, id);
      if (itemImgControl == null) {
        break missingId;
      }

      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      id = R.id.item_img_dot_count;
      ImageView itemImgDotCount = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDotCount == null) {
        break missingId;
      }

      id = R.id.item_img_dot_drug;
      ImageView itemImgDotDrug = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDotDrug == null) {
        break missingId;
      }

      id = R.id.item_img_drug;
      NetImageView itemImgDrug = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDrug == null) {
        break missingId;
      }

      id = R.id.item_sub;
      AutoRelativeLayout itemSub = ViewBindings.findChildViewById(rootView, id);
      if (itemSub == null) {
        break missingId;
      }

      id = R.id.item_tv_attr;
      TextView itemTvAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAttr == null) {
        break missingId;
      }

      id = R.id.item_tv_control;
      TextView itemTvControl = ViewBindings.findChildViewById(rootView, id);
      if (itemTvControl == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_a_drug;
      AutoRelativeLayout layoutADrug = ViewBindings.findChildViewById(rootView, id);
      if (layoutADrug == null) {
        break missingId;
      }

      id = R.id.layout_day_count;
      AutoRelativeLayout layoutDayCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayCount == null) {
        break missingId;
      }

      id = R.id.layout_img_ok;
      ImageView layoutImgOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgOk == null) {
        break missingId;
      }

      id = R.id.layout_koufu;
      AutoRelativeLayout layoutKoufu = ViewBindings.findChildViewById(rootView, id);
      if (layoutKoufu == null) {
        break missingId;
      }

      id = R.id.layout_tv_a_drug;
      TextView layoutTvADrug = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvADrug == null) {
        break missingId;
      }

      id = R.id.layout_tv_day_count;
      TextView layoutTvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDayCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_koufu;
      TextView layoutTvKoufu = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvKoufu == null) {
        break missingId;
      }

      // This cast ties the root's type to AutoRelativeLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ItemDrugSelectedBinding((AutoRelativeLayout) rootView, itemAdd, itemButtons,
          itemControl, itemImg, itemImgControl, itemImgDel, itemImgDotCount, itemImgDotDrug,
          itemImgDrug, itemSub, itemTvAttr, itemTvControl, itemTvCount, itemTvTitle, layoutADrug,
          layoutDayCount, layoutImgOk, layoutKoufu, layoutTvADrug, layoutTvDayCount, layoutTvKoufu);
    }
    // Reached only after a break, so id still holds the last id tried: if item_add and
    // item_buttons are found but item_control is absent, the lookup stops there, the message ends
    // with id/item_control, and the remaining eighteen lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it, and it reports only the
    // first absent view even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
