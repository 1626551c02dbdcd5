/*
 * Binds the dialog_input_money layout: a LinearLayout root containing an amount EditText with
 * clear and close images, a GridView, two round pay buttons, cancel and OK texts, separators, and
 * title, tooltip and unit labels. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks fifteen children by id in a fixed order and builds the binding only when all
 * exist. The root appears twice, as the private rootView returned by getRoot and as the public
 * dialogLayoutRoot, and both refer to the same object.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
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

public final class DialogInputMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes to it apply to the whole dialog content.
   */
  @NonNull
  public final LinearLayout dialogLayoutRoot;

  @NonNull
  public final TextView layoutBottomLine;

  @NonNull
  public final AutoRelativeLayout layoutButtons;

  @NonNull
  public final EditText layoutEtCount;

  @NonNull
  public final GridView layoutGridView;

  @NonNull
  public final ImageView layoutImgClear;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final TextView layoutTvCancel;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final TextView layoutTvOk;

  @NonNull
  public final RoundTextView layoutTvPayAll;

  @NonNull
  public final RoundTextView layoutTvPayOne;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvTitlePrice;

  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final TextView layoutTvUnit;

  /**
   * Takes the root twice, once as rootView and once as dialogLayoutRoot; bind passes the same view
   * for both.
   */
  private DialogInputMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayoutRoot, @NonNull TextView layoutBottomLine,
      @NonNull AutoRelativeLayout layoutButtons, @NonNull EditText layoutEtCount,
      @NonNull GridView layoutGridView, @NonNull ImageView layoutImgClear,
      @NonNull ImageView layoutImgClose, @NonNull TextView layoutTvCancel,
      @NonNull View layoutTvLine, @NonNull TextView layoutTvOk,
      @NonNull RoundTextView layoutTvPayAll, @NonNull RoundTextView layoutTvPayOne,
      @NonNull TextView layoutTvTitle, @NonNull TextView layoutTvTitlePrice,
      @NonNull TextView layoutTvTooltip, @NonNull TextView layoutTvUnit) {
    this.rootView = rootView;
    this.dialogLayoutRoot = dialogLayoutRoot;
    this.layoutBottomLine = layoutBottomLine;
    this.layoutButtons = layoutButtons;
    this.layoutEtCount = layoutEtCount;
    this.layoutGridView = layoutGridView;
    this.layoutImgClear = layoutImgClear;
    this.layoutImgClose = layoutImgClose;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvPayAll = layoutTvPayAll;
    this.layoutTvPayOne = layoutTvPayOne;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTitlePrice = layoutTvTitlePrice;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvUnit = layoutTvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root instead of parent. Attaching
    // happens next via addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_input_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView, so the root itself is taken
      // by cast instead of by lookup, and no missing-id check applies to it. A root that is not a
      // LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout dialogLayoutRoot = (LinearLayout) rootView;

      // From here each lookup reassigns id first, and the first null breaks out of the block with
      // id naming that view.
      id = R.id.layout_bottom_line;
      TextView layoutBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLine == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      AutoRelativeLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_et_count;
      EditText layoutEtCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtCount == null) {
        break missingId;
      }

      // Example: if every view up to layout_et_count is present but layout_gridView is absent,
      // three lookups succeed and the fourth breaks out. The message names layout_gridView, and
      // the eleven later ids are not checked.
      id = R.id.layout_gridView;
      GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_img_clear;
      ImageView layoutImgClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClear == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      TextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      TextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_pay_all;
      RoundTextView layoutTvPayAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPayAll == null) {
        break missingId;
      }

      id = R.id.layout_tv_pay_one;
      RoundTextView layoutTvPayOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPayOne == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_title_price;
      TextView layoutTvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitlePrice == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_unit;
      TextView layoutTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnit == null) {
        break missingId;
      }

      // All fifteen children were found. rootView is cast again here, and dialogLayoutRoot is that
      // same view.
      return new DialogInputMoneyBinding((LinearLayout) rootView, dialogLayoutRoot,
          layoutBottomLine, layoutButtons, layoutEtCount, layoutGridView, layoutImgClear,
          layoutImgClose, layoutTvCancel, layoutTvLine, layoutTvOk, layoutTvPayAll, layoutTvPayOne,
          layoutTvTitle, layoutTvTitlePrice, layoutTvTooltip, layoutTvUnit);
    }
    // Only reached via break. getResourceName turns id into the resource's full name, and a plain
    // NullPointerException reports the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
