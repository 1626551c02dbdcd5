/*
 * Gives typed access to R.layout.dialog_webview: a RelativeLayout root holding a title, a close
 * image, a progress bar, a FrameLayout, and an error group made of a LinearLayout, an image, a
 * text view and a RoundTextView. The root is exposed twice, through getRoot and as layoutViewRoot.
 * Both inflate overloads pass the new root to bind, which resolves eight children in a fixed order
 * and throws on the first one absent, so an instance exists only when every view is present.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final ImageView layoutImgError;

  @NonNull
  public final ProgressBar layoutProgressBar;

  @NonNull
  public final TextView layoutTvError;

  @NonNull
  public final RoundTextView layoutTvRefresh;

  @NonNull
  public final TextView layoutTvTitle;

  /**
   * Same object as rootView, because bind casts the root into it instead of searching the
   * children.
   */
  @NonNull
  public final RelativeLayout layoutViewRoot;

  /**
   * Its id is the camel-case R.id.layoutWebView, unlike the underscore ids of the other fields.
   */
  @NonNull
  public final FrameLayout layoutWebView;

  private DialogWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutError, @NonNull ImageView layoutImgClose,
      @NonNull ImageView layoutImgError, @NonNull ProgressBar layoutProgressBar,
      @NonNull TextView layoutTvError, @NonNull RoundTextView layoutTvRefresh,
      @NonNull TextView layoutTvTitle, @NonNull RelativeLayout layoutViewRoot,
      @NonNull FrameLayout layoutWebView) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutImgClose = layoutImgClose;
    this.layoutImgError = layoutImgError;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutTvError = layoutTvError;
    this.layoutTvRefresh = layoutTvRefresh;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutViewRoot = layoutViewRoot;
    this.layoutWebView = layoutWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for layout params but returns the
    // inflated root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With layout_tv_refresh absent, the first five lookups succeed, the exception names
      // layout_tv_refresh, and layout_tv_title and layoutWebView are never searched.
      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_img_error;
      ImageView layoutImgError = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgError == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      ProgressBar layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_tv_error;
      TextView layoutTvError = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvError == null) {
        break missingId;
      }

      id = R.id.layout_tv_refresh;
      RoundTextView layoutTvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRefresh == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout therefore passes the
      // first seven checks and then throws ClassCastException here, before layoutWebView is looked
      // up.
      RelativeLayout layoutViewRoot = (RelativeLayout) rootView;

      id = R.id.layoutWebView;
      FrameLayout layoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      // rootView fills both the root and layoutViewRoot, so the two always refer to one view.
      return new DialogWebviewBinding((RelativeLayout) rootView, layoutError, layoutImgClose,
          layoutImgError, layoutProgressBar, layoutTvError, layoutTvRefresh, layoutTvTitle,
          layoutViewRoot, layoutWebView);
    }
    // id still holds the failed lookup, named here in a form such as
    // package:id/layout_progress_bar for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
