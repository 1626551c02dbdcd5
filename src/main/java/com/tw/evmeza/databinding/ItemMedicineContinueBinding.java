/*
 * Gives typed access to the ten child views of the item_medicine_continue layout, including a
 * MyListView and a RoundTextView, with the root kept as a RelativeLayout. Inflation and binding
 * form one path: inflate creates the tree, optionally adds it to a parent, and always ends in
 * bind. Bind checks each required id in turn and builds the instance only if all ten are present,
 * so no public field is ever null. Otherwise the first missing id is reported through a
 * NullPointerException carrying its resource name.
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

import com.ag.controls.customview.MyListView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ItemMedicineContinueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgSlide;

  @NonNull
  public final View itemLine;

  @NonNull
  public final MyListView itemListView;

  @NonNull
  public final LinearLayout itemSlide;

  @NonNull
  public final RoundTextView itemTvContinue;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvRemark;

  @NonNull
  public final TextView itemTvSex;

  @NonNull
  public final TextView itemTvSlide;

  /**
   * Only bind reaches this constructor, after it has found every child, so each assignment
   * receives a non-null view.
   */
  private ItemMedicineContinueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgSlide, @NonNull View itemLine, @NonNull MyListView itemListView,
      @NonNull LinearLayout itemSlide, @NonNull RoundTextView itemTvContinue,
      @NonNull TextView itemTvDate, @NonNull TextView itemTvName, @NonNull TextView itemTvRemark,
      @NonNull TextView itemTvSex, @NonNull TextView itemTvSlide) {
    this.rootView = rootView;
    this.itemImgSlide = itemImgSlide;
    this.itemLine = itemLine;
    this.itemListView = itemListView;
    this.itemSlide = itemSlide;
    this.itemTvContinue = itemTvContinue;
    this.itemTvDate = itemTvDate;
    this.itemTvName = itemTvName;
    this.itemTvRemark = itemTvRemark;
    this.itemTvSex = itemTvSex;
    this.itemTvSlide = itemTvSlide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_* attributes produce no layout params
    // until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the explicit
    // addView below is the only place the view is attached.
    View root = inflater.inflate(R.layout.item_medicine_continue, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException, so
    // a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineContinueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id gets reported. For example, if item_img_slide is present
    // but item_line is absent, the block exits with id equal to R.id.item_line, and nothing after
    // it is checked.
    missingId: {
      id = R.id.item_img_slide;
      ImageView itemImgSlide = ViewBindings.findChildViewById(rootView, id);
      if (itemImgSlide == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_listView;
      // The found view is assigned to a MyListView variable; if the view with this id has a
      // different class, the assignment fails with ClassCastException instead of the missing-view
      // path.
      MyListView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.item_slide;
      LinearLayout itemSlide = ViewBindings.findChildViewById(rootView, id);
      if (itemSlide == null) {
        break missingId;
      }

      id = R.id.item_tv_continue;
      RoundTextView itemTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContinue == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_remark;
      TextView itemTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRemark == null) {
        break missingId;
      }

      id = R.id.item_tv_sex;
      TextView itemTvSex = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSex == null) {
        break missingId;
      }

      id = R.id.item_tv_slide;
      TextView itemTvSlide = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSlide == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's top
      // element has another type, even when all ten children were found.
      return new ItemMedicineContinueBinding((RelativeLayout) rootView, itemImgSlide, itemLine,
          itemListView, itemSlide, itemTvContinue, itemTvDate, itemTvName, itemTvRemark, itemTvSex,
          itemTvSlide);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
