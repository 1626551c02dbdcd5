/*
 * Binds the popup_date_choice layout, whose root is an AutoRelativeLayout rather than a plain
 * RelativeLayout. It exposes eight of that layout's views, among them a DateTimeWheelView and four
 * TextViews. inflate creates the tree from the resource, optionally adds it to a parent, then
 * hands it to bind. bind resolves every id in order and throws on the first one missing.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.wheelview.DateTimeWheelView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class PopupDateChoiceBinding implements ViewBinding {
  /**
   * Typed as AutoRelativeLayout, so getRoot returns that type and bind's cast requires it; a plain
   * RelativeLayout root throws ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView layoutBtnCancel;

  @NonNull
  public final TextView layoutBtnOk;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final AutoRelativeLayout layoutTop;

  @NonNull
  public final TextView layoutTvReset;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final DateTimeWheelView layoutWheelview;

  /**
   * Only bind constructs this, passing the root plus the eight views in declaration order.
   */
  private PopupDateChoiceBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull TextView layoutBtnCancel,
      @NonNull TextView layoutBtnOk, @NonNull View layoutLine,
      @NonNull AutoRelativeLayout layoutTop, @NonNull TextView layoutTvReset,
      @NonNull TextView layoutTvTitle, @NonNull DateTimeWheelView layoutWheelview) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutBtnCancel = layoutBtnCancel;
    this.layoutBtnOk = layoutBtnOk;
    this.layoutLine = layoutLine;
    this.layoutTop = layoutTop;
    this.layoutTvReset = layoutTvReset;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutWheelview = layoutWheelview;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDateChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDateChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; parent contributes layout params only, and addView below
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_date_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDateChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in sequence; each assigns id first, so a break leaves the failing id for
    // the error message after the block.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_btn_cancel;
      TextView layoutBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCancel == null) {
        break missingId;
      }

      id = R.id.layout_btn_ok;
      TextView layoutBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOk == null) {
        break missingId;
      }

      id = R.id.layout_line;
      // layoutLine is a plain View, so whatever view class the layout puts under this id is
      // accepted.
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_top;
      AutoRelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_tv_reset;
      TextView layoutTvReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvReset == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_wheelview;
      // The wheel view is searched last, so a missing DateTimeWheelView fails only after the seven
      // others were found.
      DateTimeWheelView layoutWheelview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheelview == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups, so a wrong root type surfaces as
      // ClassCastException once every child was found.
      return new PopupDateChoiceBinding((AutoRelativeLayout) rootView, layoutBottom, layoutBtnCancel,
          layoutBtnOk, layoutLine, layoutTop, layoutTvReset, layoutTvTitle, layoutWheelview);
    }
    // Example: if layout_tv_reset is missing, layout_bottom through layout_top are found, id is
    // R.id.layout_tv_reset, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
