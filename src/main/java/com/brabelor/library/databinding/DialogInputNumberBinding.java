/*
 * Binds the dialog_input_number layout, whose AutoRelativeLayout root holds a count LinearLayout,
 * an EditText, unit, title and tooltip labels, cancel and OK texts, a button container and
 * separator views. inflate produces the tree and passes it to bind. bind takes the root by cast,
 * then checks ten children by id in a fixed order and throws a NullPointerException naming the
 * first absent one. The root is exposed both through getRoot and as dialogLayoutRoot, which are
 * the same object.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogInputNumberBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Identical to rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final AutoRelativeLayout dialogLayoutRoot;

  @NonNull
  public final TextView layoutBottomLine;

  @NonNull
  public final AutoRelativeLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final EditText layoutEtCount;

  @NonNull
  public final TextView layoutTvCancel;

  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final TextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final TextView layoutTvUnit;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private DialogInputNumberBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout dialogLayoutRoot, @NonNull TextView layoutBottomLine,
      @NonNull AutoRelativeLayout layoutButtons, @NonNull LinearLayout layoutCount,
      @NonNull EditText layoutEtCount, @NonNull TextView layoutTvCancel,
      @NonNull View layoutTvLine, @NonNull TextView layoutTvOk, @NonNull TextView layoutTvTitle,
      @NonNull TextView layoutTvTooltip, @NonNull TextView layoutTvUnit) {
    this.rootView = rootView;
    this.dialogLayoutRoot = dialogLayoutRoot;
    this.layoutBottomLine = layoutBottomLine;
    this.layoutButtons = layoutButtons;
    this.layoutCount = layoutCount;
    this.layoutEtCount = layoutEtCount;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvUnit = layoutTvUnit;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are generated for the root. Its layout_width and
    // layout_height attributes are therefore dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent without
    // adding it. When attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so the root is cast instead. A root of
      // another type throws ClassCastException before any lookup.
      AutoRelativeLayout dialogLayoutRoot = (AutoRelativeLayout) rootView;

      // Example: if layout_count is missing, the bottom line and buttons are found and the third
      // step breaks with id equal to R.id.layout_count. The remaining seven ids are never checked.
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

      id = R.id.layout_count;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_et_count;
      EditText layoutEtCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtCount == null) {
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

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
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

      // The root is cast a second time and passed as both rootView and dialogLayoutRoot.
      return new DialogInputNumberBinding((AutoRelativeLayout) rootView, dialogLayoutRoot,
          layoutBottomLine, layoutButtons, layoutCount, layoutEtCount, layoutTvCancel, layoutTvLine,
          layoutTvOk, layoutTvTitle, layoutTvTooltip, layoutTvUnit);
    }
    // id still holds the id whose lookup failed, and its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
