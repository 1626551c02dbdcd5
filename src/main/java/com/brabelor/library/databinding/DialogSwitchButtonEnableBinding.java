/*
 * Gives typed access to two TextViews, an ImageView and a SwitchButton in the
 * dialog_switch_button_enable layout under a RelativeLayout root. inflate builds the tree and
 * passes it to bind, which looks up the four children in field order and builds the binding only
 * if all exist.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.switchbutton.SwitchButton;
import com.brabelor.library.R;

public final class DialogSwitchButtonEnableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final ImageView layoutImgClose;

  /**
   * SwitchButton comes from a separate controls package; bind only checks that a view of that
   * class exists at layout_switch_enable, not its checked state.
   */
  @NonNull
  public final SwitchButton layoutSwitchEnable;

  private DialogSwitchButtonEnableBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvMsg, @NonNull TextView itemTvTitle, @NonNull ImageView layoutImgClose,
      @NonNull SwitchButton layoutSwitchEnable) {
    this.rootView = rootView;
    this.itemTvMsg = itemTvMsg;
    this.itemTvTitle = itemTvTitle;
    this.layoutImgClose = layoutImgClose;
    this.layoutSwitchEnable = layoutSwitchEnable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchButtonEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchButtonEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds the root's layout params; attaching is done separately and calls addView on
    // parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_switch_button_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If item_tv_msg is missing, the first break leaves id at R.id.item_tv_msg and the other three
   * ids are never tried, so only that name appears in the error.
   */
  @NonNull
  public static DialogSwitchButtonEnableBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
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

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_switch_enable;
      SwitchButton layoutSwitchEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchEnable == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new DialogSwitchButtonEnableBinding((RelativeLayout) rootView, itemTvMsg, itemTvTitle,
          layoutImgClose, layoutSwitchEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
