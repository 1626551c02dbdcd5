/*
 * Wraps item_medicine_listview, whose root holds a buy image, an icon image, an icon title and a
 * nested MyListView. The inflate overloads inflate the layout and defer to bind. bind looks up the
 * four children in order and builds the binding only when every one is found. Filling itemListview
 * is left to callers working on the bound instance; this class only holds references.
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

import com.ag.controls.customview.MyListView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemMedicineListviewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemImgBuy;

  @NonNull
  public final ImageView itemImgIcon;

  /**
   * Nested list inside this layout; its adapter and contents are not set here.
   */
  @NonNull
  public final MyListView itemListview;

  @NonNull
  public final TextView itemTvIconTitle;

  private ItemMedicineListviewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView itemImgBuy, @NonNull ImageView itemImgIcon,
      @NonNull MyListView itemListview, @NonNull TextView itemTvIconTitle) {
    this.rootView = rootView;
    this.itemImgBuy = itemImgBuy;
    this.itemImgIcon = itemImgIcon;
    this.itemListview = itemListview;
    this.itemTvIconTitle = itemTvIconTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the view detached until the explicit addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_medicine_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineListviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that child. A
    // layout lacking item_listview therefore throws with that resource name even if
    // item_tv_icon_title is also absent.
    missingId: {
      id = R.id.item_img_buy;
      ImageView itemImgBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemImgBuy == null) {
        break missingId;
      }

      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_listview;
      MyListView itemListview = ViewBindings.findChildViewById(rootView, id);
      if (itemListview == null) {
        break missingId;
      }

      id = R.id.item_tv_icon_title;
      TextView itemTvIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIconTitle == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout only after all children are found, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view exception.
      return new ItemMedicineListviewBinding((AutoRelativeLayout) rootView, itemImgBuy, itemImgIcon,
          itemListview, itemTvIconTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
