/*
 * Wraps the item_contact_menu layout, an AutoLinearLayout root containing two ImageViews, two
 * TextViews and a nested AutoRelativeLayout layout_title. bind looks the five children up in
 * order, stopping at the first absent id and throwing a NullPointerException that names it;
 * otherwise it builds the binding around the cast root.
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

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemContactMenuBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvNum;

  @NonNull
  public final ImageView layoutCheckbox;

  @NonNull
  public final AutoRelativeLayout layoutTitle;

  private ItemContactMenuBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTvName, @NonNull TextView itemTvNum, @NonNull ImageView layoutCheckbox,
      @NonNull AutoRelativeLayout layoutTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvName = itemTvName;
    this.itemTvNum = itemTvNum;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies parent layout params while keeping the
    // returned view as the item root for bind.
    View root = inflater.inflate(R.layout.item_contact_menu, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, as parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMenuBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_num;
      TextView itemTvNum = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNum == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      // layout_checkbox is bound as an ImageView, so a CheckBox under that id would throw
      // ClassCastException at this assignment.
      ImageView layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // layout_title is a container nested under the root; its own children are not bound by this
      // class.
      AutoRelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout comes after all five lookups, so a wrong root type is
      // reported only once every child is found.
      return new ItemContactMenuBinding((AutoLinearLayout) rootView, itemImg, itemTvName, itemTvNum,
          layoutCheckbox, layoutTitle);
    }
    // For example, with item_img and item_tv_name present but item_tv_num absent, id holds
    // R.id.item_tv_num and the message ends with id/item_tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
