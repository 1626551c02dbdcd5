/*
 * Wraps the item_contact_doctor layout, an AutoRelativeLayout root holding a CheckBox, a
 * RoundedImageView, a nested AutoRelativeLayout item_right and four TextViews. bind checks seven
 * ids in a fixed order, reusing the root itself as itemLayout, and builds the binding only if all
 * seven are found; the first absent id becomes the exception message. getRoot() and itemLayout
 * therefore refer to the same view.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemContactDoctorBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final RoundedImageView itemImgHead;

  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemLine;

  @NonNull
  public final AutoRelativeLayout itemRight;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvState;

  private ItemContactDoctorBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull RoundedImageView itemImgHead,
      @NonNull AutoRelativeLayout itemLayout, @NonNull TextView itemLine,
      @NonNull AutoRelativeLayout itemRight, @NonNull TextView itemTvMsg,
      @NonNull TextView itemTvName, @NonNull TextView itemTvState) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemImgHead = itemImgHead;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemRight = itemRight;
    this.itemTvMsg = itemTvMsg;
    this.itemTvName = itemTvName;
    this.itemTvState = itemTvState;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_doctor, parent, false);
    // Requires a non-null parent when attachToParent is true; the inflate call never attaches, so
    // this is the only place the item joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactDoctorBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.item_checkbox;
      // Each lookup searches the root's whole subtree, not just its direct children, so a view
      // nested inside item_right is still found.
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_img_head;
      RoundedImageView itemImgHead = ViewBindings.findChildViewById(rootView, id);
      if (itemImgHead == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no id check and cannot cause a
      // break.
      AutoRelativeLayout itemLayout = (AutoRelativeLayout) rootView;

      id = R.id.item_line;
      // item_line is bound as a TextView, so the layout must declare a TextView or subclass under
      // that id or this assignment throws ClassCastException.
      TextView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_right;
      // item_right is itself a container, and its own children remain reachable through the
      // lookups below.
      AutoRelativeLayout itemRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRight == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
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

      return new ItemContactDoctorBinding((AutoRelativeLayout) rootView, itemCheckbox, itemImgHead,
          itemLayout, itemLine, itemRight, itemTvMsg, itemTvName, itemTvState);
    }
    // With seven lookups, a break can carry any of seven ids; for example, a missing item_tv_state
    // means the six before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
