/*
 * Binds the dialog_bottom_tooltip layout to six child views: a phone button container, two images,
 * a divider and two text views. Inflating passes the root to bind. Bind looks up the six ids in a
 * fixed order and stops at the first one it cannot find, so a holder is built only when all six
 * are present. Once the private constructor assigns the final fields, the holder does no more
 * work; getRoot returns the AutoRelativeLayout root.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogBottomTooltipBinding implements ViewBinding {
  /**
   * Not public, so callers get the root only through getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogBtnPhone;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final ImageView dialogImgDel;

  /**
   * Declared as plain View, so any view class under dialog_line satisfies the lookup.
   */
  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final TextView dialogTvTooltip;

  private DialogBottomTooltipBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull LinearLayout dialogBtnPhone, @NonNull ImageView dialogImg,
      @NonNull ImageView dialogImgDel, @NonNull View dialogLine, @NonNull TextView dialogTvTitle,
      @NonNull TextView dialogTvTooltip) {
    this.rootView = rootView;
    this.dialogBtnPhone = dialogBtnPhone;
    this.dialogImg = dialogImg;
    this.dialogImgDel = dialogImgDel;
    this.dialogLine = dialogLine;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogTvTooltip = dialogTvTooltip;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach; the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided below instead of by the inflater. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are tried in the order listed here. Whichever one fails first sets id for the error
    // message, and the views found before it are discarded.
    missingId: {
      id = R.id.dialog_btn_phone;
      LinearLayout dialogBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPhone == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      // For example, if dialog_btn_phone and dialog_img are found but dialog_img_del is not, id is
      // left at dialog_img_del and control jumps to the throw.
      id = R.id.dialog_img_del;
      ImageView dialogImgDel = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgDel == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      // Any view found under this id passes, since the target type is View.
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_tv_tooltip;
      TextView dialogTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTooltip == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout, so a layout with a different root class throws
      // ClassCastException instead of returning.
      return new DialogBottomTooltipBinding((AutoRelativeLayout) rootView, dialogBtnPhone,
          dialogImg, dialogImgDel, dialogLine, dialogTvTitle, dialogTvTooltip);
    }
    // getResourceName turns the int id into its readable resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
