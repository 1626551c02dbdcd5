/*
 * Binds the item_drug_choice layout, rooted in an AutoRelativeLayout, to ten typed child views.
 * These include a container, drug and tag images, five labels, an add button and a collect image.
 * Both inflate overloads end in bind, which resolves the children one by one in a fixed order and
 * throws on the first absent id. As a result, a returned holder always has every field set.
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

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemDrugChoiceBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Despite the name, this child is an AutoRelativeLayout container, not an image view; code
   * touching it must treat it as a layout.
   */
  @NonNull
  public final AutoRelativeLayout itemImg;

  @NonNull
  public final ImageView itemImgDrug;

  @NonNull
  public final ImageView itemImgTag;

  /**
   * Shares the root object with rootView; bind assigns the cast root here instead of searching for
   * a child.
   */
  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemTvCompany;

  @NonNull
  public final TextView itemTvExplain;

  @NonNull
  public final TextView itemTvMoney;

  @NonNull
  public final TextView itemTvTimer;

  @NonNull
  public final TextView itemTvTitle;

  /**
   * Typed as the flyco RoundTextView, so the layout's view under layout_add must be that class or
   * a subclass.
   */
  @NonNull
  public final RoundTextView layoutAdd;

  @NonNull
  public final ImageView layoutImgCollect;

  private ItemDrugChoiceBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout itemImg, @NonNull ImageView itemImgDrug,
      @NonNull ImageView itemImgTag, @NonNull AutoRelativeLayout itemLayout,
      @NonNull TextView itemTvCompany, @NonNull TextView itemTvExplain,
      @NonNull TextView itemTvMoney, @NonNull TextView itemTvTimer, @NonNull TextView itemTvTitle,
      @NonNull RoundTextView layoutAdd, @NonNull ImageView layoutImgCollect) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgDrug = itemImgDrug;
    this.itemImgTag = itemImgTag;
    this.itemLayout = itemLayout;
    this.itemTvCompany = itemTvCompany;
    this.itemTvExplain = itemTvExplain;
    this.itemTvMoney = itemTvMoney;
    this.itemTvTimer = itemTvTimer;
    this.itemTvTitle = itemTvTitle;
    this.layoutAdd = layoutAdd;
    this.layoutImgCollect = layoutImgCollect;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drug_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugChoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    // Lookups run in the order item_img, item_img_drug, item_img_tag, item_tv_company,
    // item_tv_explain, item_tv_money, item_tv_timer, item_tv_title, layout_add,
    // layout_img_collect. id always holds the one being checked, so if item_tv_money and
    // layout_add are both absent, the error names item_tv_money.
    missingId: {
      id = R.id.item_img;
      AutoRelativeLayout itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_drug;
      ImageView itemImgDrug = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDrug == null) {
        break missingId;
      }

      id = R.id.item_img_tag;
      ImageView itemImgTag = ViewBindings.findChildViewById(rootView, id);
      if (itemImgTag == null) {
        break missingId;
      }

      // The root cast sits between the image and label lookups. A wrong root type therefore throws
      // ClassCastException only if the three image children are present, and before any label is
      // checked.
      AutoRelativeLayout itemLayout = (AutoRelativeLayout) rootView;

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

      id = R.id.item_tv_money;
      TextView itemTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_timer;
      TextView itemTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTimer == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_add;
      RoundTextView layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_img_collect;
      ImageView layoutImgCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCollect == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the TextView type,
      // so swapping two labels here would compile yet bind the wrong views.
      return new ItemDrugChoiceBinding((AutoRelativeLayout) rootView, itemImg, itemImgDrug, itemImgTag, itemLayout, itemTvCompany, itemTvExplain, itemTvMoney, itemTvTimer, itemTvTitle, layoutAdd, layoutImgCollect);
    }
    // Reached only through a break; the message carries the resource name of the first missing
    // child, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
