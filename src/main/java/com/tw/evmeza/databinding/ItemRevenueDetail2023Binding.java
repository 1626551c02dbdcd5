/*
 * Binds the item_revenue_detail_2023 layout. inflate builds the view tree and passes its root to
 * bind, which resolves one CheckBox, one ImageView and four TextViews by id. bind stores them,
 * with the RelativeLayout root, in final public fields. The constructor is private, so bind is the
 * only way to get an instance, and it either finds every view or throws. Callers read the fields
 * directly; nothing is looked up again after construction.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ItemRevenueDetail2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvMoney;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvTitle;

  private ItemRevenueDetail2023Binding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull ImageView itemImg, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvMoney, @NonNull TextView itemTvMsg, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemImg = itemImg;
    this.itemTvDate = itemTvDate;
    this.itemTvMoney = itemTvMoney;
    this.itemTvMsg = itemTvMsg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueDetail2023Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueDetail2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added by hand below, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_revenue_detail_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueDetail2023Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. If item_tv_money is absent,
    // item_tv_msg and item_tv_title are never searched, and id keeps item_tv_money's value for the
    // message.
    missingId: {
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_money;
      TextView itemTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemRevenueDetail2023Binding((RelativeLayout) rootView, itemCheckbox, itemImg,
          itemTvDate, itemTvMoney, itemTvMsg, itemTvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
