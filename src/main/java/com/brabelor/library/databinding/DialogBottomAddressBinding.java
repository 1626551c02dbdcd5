/*
 * Holds typed references to the six child views of the dialog_bottom_address layout, one of them a
 * RoundTextView, plus its AutoRelativeLayout root. The inflate overloads produce the view tree and
 * delegate to bind. bind looks each child up by ID and throws with the first missing ID's name
 * instead of returning a partial binding.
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
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogBottomAddressBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogBtnPhone;

  @NonNull
  public final ImageView dialogImgDel;

  @NonNull
  public final TextView dialogTvAddress;

  @NonNull
  public final TextView dialogTvAddressName;

  @NonNull
  public final TextView dialogTvTitle;

  /**
   * Declared as RoundTextView, so the lookup for layout_tv_ok is cast to that type at assignment.
   * A view of another type with this ID would fail there with ClassCastException.
   */
  @NonNull
  public final RoundTextView layoutTvOk;

  private DialogBottomAddressBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull LinearLayout dialogBtnPhone, @NonNull ImageView dialogImgDel,
      @NonNull TextView dialogTvAddress, @NonNull TextView dialogTvAddressName,
      @NonNull TextView dialogTvTitle, @NonNull RoundTextView layoutTvOk) {
    this.rootView = rootView;
    this.dialogBtnPhone = dialogBtnPhone;
    this.dialogImgDel = dialogImgDel;
    this.dialogTvAddress = dialogTvAddress;
    this.dialogTvAddressName = dialogTvAddressName;
    this.dialogTvTitle = dialogTvTitle;
    this.layoutTvOk = layoutTvOk;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here. Attaching is left to the addView call, so the
    // inflater returns the layout root.
    View root = inflater.inflate(R.layout.dialog_bottom_address, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order dialog_btn_phone, dialog_img_del, dialog_tv_address,
   * dialog_tv_address_name, dialog_tv_title, layout_tv_ok. If dialog_tv_address and layout_tv_ok
   * are both absent, only dialog_tv_address is reported.
   */
  @NonNull
  public static DialogBottomAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.dialog_btn_phone;
      LinearLayout dialogBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPhone == null) {
        break missingId;
      }

      id = R.id.dialog_img_del;
      ImageView dialogImgDel = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgDel == null) {
        break missingId;
      }

      id = R.id.dialog_tv_address;
      TextView dialogTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvAddress == null) {
        break missingId;
      }

      id = R.id.dialog_tv_address_name;
      TextView dialogTvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvAddressName == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. If the root is not an AutoRelativeLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      return new DialogBottomAddressBinding((AutoRelativeLayout) rootView, dialogBtnPhone,
          dialogImgDel, dialogTvAddress, dialogTvAddressName, dialogTvTitle, layoutTvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
