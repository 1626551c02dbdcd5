/*
 * Wraps the dialog_confirm layout, which holds a title, a close image, a message view typed as
 * CountDownTextView, and cancel and OK texts. It also holds layoutBottomLine, layoutTvLine and the
 * layoutButtons and layoutContentView containers, all under an AutoRelativeLayout root. inflate
 * creates the tree and passes it to bind, which checks nine child ids in a fixed order and builds
 * the binding only if every one exists. The root view is exposed twice, through getRoot and as
 * dialogLayoutRoot, and both refer to one object.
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
import com.brabelor.library.widgets.CountDownTextView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * This is the same object as rootView. bind assigns the root itself here rather than searching
   * for it among the children.
   */
  @NonNull
  public final AutoRelativeLayout dialogLayoutRoot;

  @NonNull
  public final TextView layoutBottomLine;

  @NonNull
  public final AutoRelativeLayout layoutButtons;

  @NonNull
  public final AutoRelativeLayout layoutContentView;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final TextView layoutTvCancel;

  /**
   * Declared as a plain View, so a widget of any type may carry this id in the layout.
   */
  @NonNull
  public final View layoutTvLine;

  /**
   * Typed as CountDownTextView. bind's generic lookup casts to this class, so a plain TextView
   * with this id would throw ClassCastException.
   */
  @NonNull
  public final CountDownTextView layoutTvMsg;

  @NonNull
  public final TextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogConfirmBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout dialogLayoutRoot, @NonNull TextView layoutBottomLine,
      @NonNull AutoRelativeLayout layoutButtons, @NonNull AutoRelativeLayout layoutContentView,
      @NonNull ImageView layoutImgClose, @NonNull TextView layoutTvCancel,
      @NonNull View layoutTvLine, @NonNull CountDownTextView layoutTvMsg,
      @NonNull TextView layoutTvOk, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.dialogLayoutRoot = dialogLayoutRoot;
    this.layoutBottomLine = layoutBottomLine;
    this.layoutButtons = layoutButtons;
    this.layoutContentView = layoutContentView;
    this.layoutImgClose = layoutImgClose;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvMsg = layoutTvMsg;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException at
      // once instead of reporting a missing id.
      AutoRelativeLayout dialogLayoutRoot = (AutoRelativeLayout) rootView;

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

      id = R.id.layout_tv_msg;
      CountDownTextView layoutTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsg == null) {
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

      // rootView and dialogLayoutRoot are the same object, passed once for getRoot and once for
      // the public field.
      return new DialogConfirmBinding((AutoRelativeLayout) rootView, dialogLayoutRoot,
          layoutBottomLine, layoutButtons, layoutContentView, layoutImgClose, layoutTvCancel,
          layoutTvLine, layoutTvMsg, layoutTvOk, layoutTvTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if layout_tv_cancel is absent, the lookups for the four earlier ids succeeded and the
    // message names layout_tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
