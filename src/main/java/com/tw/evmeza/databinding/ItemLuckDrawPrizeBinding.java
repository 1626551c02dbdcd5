/*
 * Holds typed references to the views of the item_luck_draw_prize layout, so callers can reach
 * them without doing their own id lookups. Both inflate overloads build the view tree and pass it
 * to bind, while bind alone wraps a tree that already exists. Bind looks up nine child ids in a
 * fixed order and only then calls the private constructor, so every public field of a returned
 * instance is a non-null view. A tree that lacks any of those ids causes a NullPointerException
 * naming the first one missing.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ItemLuckDrawPrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final ImageView itemImgIcon;

  @NonNull
  public final LinearLayout itemState2;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final View itemTvLine;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvState;

  @NonNull
  public final TextView itemTvState1;

  @NonNull
  public final TextView itemTvState2;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ItemLuckDrawPrizeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull ImageView itemImgIcon,
      @NonNull LinearLayout itemState2, @NonNull TextView itemTvDate, @NonNull View itemTvLine,
      @NonNull TextView itemTvMsg, @NonNull TextView itemTvState, @NonNull TextView itemTvState1,
      @NonNull TextView itemTvState2) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemImgIcon = itemImgIcon;
    this.itemState2 = itemState2;
    this.itemTvDate = itemTvDate;
    this.itemTvLine = itemTvLine;
    this.itemTvMsg = itemTvMsg;
    this.itemTvState = itemTvState;
    this.itemTvState1 = itemTvState1;
    this.itemTvState2 = itemTvState2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckDrawPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_* attributes on the root element are not turned into layout
    // params until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckDrawPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params for the root, and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.item_luck_draw_prize, parent, false);
    // When attachToParent is true the parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckDrawPrizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are tried in the order written below. For example, if item_checkbox is found but
    // item_img_icon is not, id is left holding R.id.item_img_icon and the later lookups never run.
    missingId: {
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_state_2;
      LinearLayout itemState2 = ViewBindings.findChildViewById(rootView, id);
      if (itemState2 == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_line;
      View itemTvLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLine == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.item_tv_state_1;
      TextView itemTvState1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState1 == null) {
        break missingId;
      }

      id = R.id.item_tv_state_2;
      TextView itemTvState2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout, even if
      // all nine children were found.
      return new ItemLuckDrawPrizeBinding((RelativeLayout) rootView, itemCheckbox, itemImgIcon,
          itemState2, itemTvDate, itemTvLine, itemTvMsg, itemTvState, itemTvState1, itemTvState2);
    }
    // Converts the int id into its full resource name so the message names the view instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
