/*
 * Binds the item_em_card_2023 layout to a LinearLayout root and thirteen required children: one
 * ImageView, one plain View, three LinearLayouts and eight TextViews. inflate builds the tree
 * detached, adds it to the parent if asked, and hands the root to bind. bind fetches the children
 * by id in the same order as the fields and constructor parameters, so a binding exists only when
 * all thirteen were found. The first missing id stops the search and is named in a
 * NullPointerException, and a root that is not a LinearLayout fails the cast at the end.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemEmCard2023Binding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot and never one of the thirteen
   * looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgIcon;

  @NonNull
  public final View itemLine;

  /**
   * itemName1 and itemName2 are containers found by item_name_1 and item_name_2; the TextViews are
   * separate fields, each looked up from the root rather than from inside these containers.
   */
  @NonNull
  public final LinearLayout itemName1;

  @NonNull
  public final LinearLayout itemName2;

  @NonNull
  public final LinearLayout itemTitle;

  @NonNull
  public final TextView itemTvLook;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvName1;

  @NonNull
  public final TextView itemTvName2;

  @NonNull
  public final TextView itemTvNameValue1;

  @NonNull
  public final TextView itemTvNameValue2;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvTitle2;

  /**
   * Parameter order must match the argument order in bind exactly; several adjacent parameters
   * share the TextView type, so a swap would still compile and bind the wrong views.
   */
  private ItemEmCard2023Binding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgIcon,
      @NonNull View itemLine, @NonNull LinearLayout itemName1, @NonNull LinearLayout itemName2,
      @NonNull LinearLayout itemTitle, @NonNull TextView itemTvLook, @NonNull TextView itemTvMsg,
      @NonNull TextView itemTvName1, @NonNull TextView itemTvName2,
      @NonNull TextView itemTvNameValue1, @NonNull TextView itemTvNameValue2,
      @NonNull TextView itemTvTitle, @NonNull TextView itemTvTitle2) {
    this.rootView = rootView;
    this.itemImgIcon = itemImgIcon;
    this.itemLine = itemLine;
    this.itemName1 = itemName1;
    this.itemName2 = itemName2;
    this.itemTitle = itemTitle;
    this.itemTvLook = itemTvLook;
    this.itemTvMsg = itemTvMsg;
    this.itemTvName1 = itemTvName1;
    this.itemTvName2 = itemTvName2;
    this.itemTvNameValue1 = itemTvNameValue1;
    this.itemTvNameValue2 = itemTvNameValue2;
    this.itemTvTitle = itemTvTitle;
    this.itemTvTitle2 = itemTvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmCard2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmCard2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as this layout's root; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_em_card_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids below a LinearLayout root, not only on one made by
   * inflate.
   */
  @NonNull
  public static ItemEmCard2023Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // Numbered ids map to fields with the number moved to the end, for example item_name_1 to
      // itemName1; the layout ids, not the field names, are what must exist in the layout.
      id = R.id.item_name_1;
      LinearLayout itemName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemName1 == null) {
        break missingId;
      }

      id = R.id.item_name_2;
      LinearLayout itemName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemName2 == null) {
        break missingId;
      }

      id = R.id.item_title;
      LinearLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_look;
      TextView itemTvLook = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLook == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_name_1;
      TextView itemTvName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName1 == null) {
        break missingId;
      }

      id = R.id.item_tv_name_2;
      TextView itemTvName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName2 == null) {
        break missingId;
      }

      id = R.id.item_tv_name_value_1;
      TextView itemTvNameValue1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNameValue1 == null) {
        break missingId;
      }

      id = R.id.item_tv_name_value_2;
      TextView itemTvNameValue2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNameValue2 == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_title_2;
      TextView itemTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle2 == null) {
        break missingId;
      }

      // All thirteen locals are non-null at this point, which is what keeps the constructor's
      // NonNull parameters true.
      return new ItemEmCard2023Binding((LinearLayout) rootView, itemImgIcon, itemLine, itemName1,
          itemName2, itemTitle, itemTvLook, itemTvMsg, itemTvName1, itemTvName2, itemTvNameValue1,
          itemTvNameValue2, itemTvTitle, itemTvTitle2);
    }
    // Example: if the first ten children are found but item_tv_name_value_2 is absent, id is that
    // id here, the message ends with id/item_tv_name_value_2, and item_tv_title and
    // item_tv_title_2 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
