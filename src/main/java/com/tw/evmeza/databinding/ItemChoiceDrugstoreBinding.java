/*
 * Binds the drugstore-choice item layout, a RelativeLayout root with thirteen child views: three
 * LinearLayouts, four ImageViews, four TextViews and two plain Views. The inflate overloads both
 * funnel into bind, which resolves the children one by one in a fixed order and constructs the
 * binding only after every lookup succeeded. The result holds the root and thirteen non-null
 * public fields that callers use to fill and style the row. A layout missing any one of these ids
 * makes bind throw rather than return.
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

import com.tw.evmeza.R;

/**
 * A view binding class for the layout {@link R.layout#item_choice_drugstore}. This class contains widget fields and the root view
 * as well as static methods for inflating the layout, as well as binding it to the view
 * hierarchy.
 */
public final class ItemChoiceDrugstoreBinding implements ViewBinding {
  /**
   * The object getRoot returns. bind requires the passed view to be a RelativeLayout and casts it
   * when constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemChk;

  @NonNull
  public final ImageView itemChkDefault;

  @NonNull
  public final LinearLayout itemChoiceDrugstore;

  @NonNull
  public final ImageView itemImgFav;

  @NonNull
  public final ImageView itemImgLocation;

  @NonNull
  public final ImageView itemImgMain;

  @NonNull
  public final LinearLayout itemRightView;

  @NonNull
  public final TextView itemTvChoiceDrugstore;

  @NonNull
  public final TextView itemTvChoiceDrugstoreDefault;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View itemTvLine;

  /**
   * Also a plain View, like itemTvLine, and looked up right after it.
   */
  @NonNull
  public final View itemTvLine2;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemChoiceDrugstoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemChk, @NonNull ImageView itemChkDefault,
      @NonNull LinearLayout itemChoiceDrugstore, @NonNull ImageView itemImgFav,
      @NonNull ImageView itemImgLocation, @NonNull ImageView itemImgMain,
      @NonNull LinearLayout itemRightView, @NonNull TextView itemTvChoiceDrugstore,
      @NonNull TextView itemTvChoiceDrugstoreDefault, @NonNull View itemTvLine,
      @NonNull View itemTvLine2, @NonNull TextView itemTvMsg, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemChk = itemChk;
    this.itemChkDefault = itemChkDefault;
    this.itemChoiceDrugstore = itemChoiceDrugstore;
    this.itemImgFav = itemImgFav;
    this.itemImgLocation = itemImgLocation;
    this.itemImgMain = itemImgMain;
    this.itemRightView = itemRightView;
    this.itemTvChoiceDrugstore = itemTvChoiceDrugstore;
    this.itemTvChoiceDrugstoreDefault = itemTvChoiceDrugstoreDefault;
    this.itemTvLine = itemTvLine;
    this.itemTvLine2 = itemTvLine2;
    this.itemTvMsg = itemTvMsg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceDrugstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attachment. The returned root is detached and has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceDrugstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false hands back this layout's root instead of parent, which bind needs.
    // Attaching is done separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_choice_drugstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceDrugstoreBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share this block. A null result breaks out with id set to the id just
    // tried, so only the first missing view in this order is named.
    missingId: {
      id = R.id.item_chk;
      // findChildViewById searches beneath rootView and returns the view under the inferred field
      // type. If the view under this id is of an unrelated class, the assignment fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout itemChk = ViewBindings.findChildViewById(rootView, id);
      if (itemChk == null) {
        break missingId;
      }

      id = R.id.item_chk_default;
      ImageView itemChkDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemChkDefault == null) {
        break missingId;
      }

      id = R.id.item_choice_drugstore;
      LinearLayout itemChoiceDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (itemChoiceDrugstore == null) {
        break missingId;
      }

      id = R.id.item_img_fav;
      ImageView itemImgFav = ViewBindings.findChildViewById(rootView, id);
      if (itemImgFav == null) {
        break missingId;
      }

      id = R.id.item_img_location;
      ImageView itemImgLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemImgLocation == null) {
        break missingId;
      }

      id = R.id.item_img_main;
      ImageView itemImgMain = ViewBindings.findChildViewById(rootView, id);
      if (itemImgMain == null) {
        break missingId;
      }

      id = R.id.item_right_view;
      LinearLayout itemRightView = ViewBindings.findChildViewById(rootView, id);
      if (itemRightView == null) {
        break missingId;
      }

      id = R.id.item_tv_choice_drugstore;
      TextView itemTvChoiceDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (itemTvChoiceDrugstore == null) {
        break missingId;
      }

      id = R.id.item_tv_choice_drugstore_default;
      TextView itemTvChoiceDrugstoreDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemTvChoiceDrugstoreDefault == null) {
        break missingId;
      }

      // The two divider lookups accept any View subclass because their fields are typed View.
      id = R.id.item_tv_line;
      View itemTvLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLine == null) {
        break missingId;
      }

      id = R.id.item_tv_line2;
      View itemTvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLine2 == null) {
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

      // Reached only after all thirteen lookups returned non-null views. Several arguments share a
      // type, for example four TextViews and three LinearLayouts, so a swapped position would
      // compile but wire the wrong view into a field.
      return new ItemChoiceDrugstoreBinding((RelativeLayout) rootView, itemChk, itemChkDefault,
          itemChoiceDrugstore, itemImgFav, itemImgLocation, itemImgMain, itemRightView,
          itemTvChoiceDrugstore, itemTvChoiceDrugstoreDefault, itemTvLine, itemTvLine2, itemTvMsg,
          itemTvTitle);
    }
    // Builds the message from the id recorded at the failing lookup. For example, a layout without
    // item_right_view yields "Missing required view with ID: " followed by that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
