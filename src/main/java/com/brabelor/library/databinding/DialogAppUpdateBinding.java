/*
 * Wraps the inflated dialog_app_update layout so callers reach its twelve child views through
 * typed final fields instead of repeated ID lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind searches for each required child by ID in a fixed order and
 * constructs the binding only after every search succeeds. Every field is assigned once in the
 * private constructor, and nothing here sets text, images or listeners; callers do that through
 * the fields.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to AutoRelativeLayout, so the layout's
   * top element must be of that type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView layoutBottomLine;

  @NonNull
  public final AutoRelativeLayout layoutButtons;

  @NonNull
  public final AutoRelativeLayout layoutContentView;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final ImageView layoutImgTop;

  @NonNull
  public final TextView layoutTvCancel;

  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final TextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final TextView layoutTvUpdateContent;

  @NonNull
  public final TextView layoutTvVersion;

  @NonNull
  public final TextView layoutTvVersionTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private DialogAppUpdateBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView layoutBottomLine, @NonNull AutoRelativeLayout layoutButtons,
      @NonNull AutoRelativeLayout layoutContentView, @NonNull ImageView layoutImgClose,
      @NonNull ImageView layoutImgTop, @NonNull TextView layoutTvCancel, @NonNull View layoutTvLine,
      @NonNull TextView layoutTvOk, @NonNull TextView layoutTvTooltip,
      @NonNull TextView layoutTvUpdateContent, @NonNull TextView layoutTvVersion,
      @NonNull TextView layoutTvVersionTitle) {
    this.rootView = rootView;
    this.layoutBottomLine = layoutBottomLine;
    this.layoutButtons = layoutButtons;
    this.layoutContentView = layoutContentView;
    this.layoutImgClose = layoutImgClose;
    this.layoutImgTop = layoutImgTop;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvUpdateContent = layoutTvUpdateContent;
    this.layoutTvVersion = layoutTvVersion;
    this.layoutTvVersionTitle = layoutTvVersionTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the inflater returns the layout root
    // rather than the parent. A given parent only supplies the root's layout params, and attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its search, so when a break leaves the labeled block, id still
   * holds the ID that was not found. For example, if layout_tv_ok is absent but the seven views
   * checked before it exist, the block exits at that check and the message names layout_tv_ok,
   * even if later views are missing too.
   */
  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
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

      id = R.id.layout_content_view;
      AutoRelativeLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_img_top;
      ImageView layoutImgTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTop == null) {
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

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_update_content;
      TextView layoutTvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUpdateContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_version;
      TextView layoutTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvVersion == null) {
        break missingId;
      }

      id = R.id.layout_tv_version_title;
      TextView layoutTvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvVersionTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. If the root is not an
      // AutoRelativeLayout, this cast throws ClassCastException instead of the missing-view error.
      return new DialogAppUpdateBinding((AutoRelativeLayout) rootView, layoutBottomLine,
          layoutButtons, layoutContentView, layoutImgClose, layoutImgTop, layoutTvCancel,
          layoutTvLine, layoutTvOk, layoutTvTooltip, layoutTvUpdateContent, layoutTvVersion,
          layoutTvVersionTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
