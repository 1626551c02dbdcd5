/*
 * Wraps the item_contact_list_2023 layout, a LinearLayout root with the item_img_chk ImageView, a
 * RoundedImageView, a nested LinearLayout item_right_view, three TextViews and a RoundTextView.
 * The inflate overloads create the tree and bind resolves all seven children by id, building the
 * binding only when each is present. No field here aliases the root, so getRoot() is distinct from
 * every child field.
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

import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ItemContactList2023Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgChk;

  @NonNull
  public final RoundedImageView itemImgHead;

  @NonNull
  public final LinearLayout itemRightView;

  @NonNull
  public final TextView itemTvHeader;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvState;

  @NonNull
  public final RoundTextView itemTvType;

  private ItemContactList2023Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgChk, @NonNull RoundedImageView itemImgHead,
      @NonNull LinearLayout itemRightView, @NonNull TextView itemTvHeader,
      @NonNull TextView itemTvName, @NonNull TextView itemTvState,
      @NonNull RoundTextView itemTvType) {
    this.rootView = rootView;
    this.itemImgChk = itemImgChk;
    this.itemImgHead = itemImgHead;
    this.itemRightView = itemRightView;
    this.itemTvHeader = itemTvHeader;
    this.itemTvName = itemTvName;
    this.itemTvState = itemTvState;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactList2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactList2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's own LinearLayout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_contact_list_2023, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent fails here, so that flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactList2023Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.item_img_chk;
      // Every lookup sets id first, then searches the root's subtree; a null result jumps past the
      // constructor to the error path.
      ImageView itemImgChk = ViewBindings.findChildViewById(rootView, id);
      if (itemImgChk == null) {
        break missingId;
      }

      id = R.id.item_img_head;
      RoundedImageView itemImgHead = ViewBindings.findChildViewById(rootView, id);
      if (itemImgHead == null) {
        break missingId;
      }

      id = R.id.item_right_view;
      LinearLayout itemRightView = ViewBindings.findChildViewById(rootView, id);
      if (itemRightView == null) {
        break missingId;
      }

      id = R.id.item_tv_header;
      TextView itemTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHeader == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      // The found view is cast to RoundTextView at this assignment, so a view of another class
      // under item_tv_type throws ClassCastException rather than reaching the missing-view path.
      RoundTextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all seven children are found.
      return new ItemContactList2023Binding((LinearLayout) rootView, itemImgChk, itemImgHead,
          itemRightView, itemTvHeader, itemTvName, itemTvState, itemTvType);
    }
    // For example, if only item_tv_header is absent, id is R.id.item_tv_header here and the
    // message ends with id/item_tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
