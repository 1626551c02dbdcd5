/*
 * Binds the activity_x5webview layout's add button, error panel, progress bar and refresh view to
 * typed fields. inflate creates the tree and passes its root to bind, which checks six children by
 * id in order and stops at the first absent one. activityWebView is the root itself. Unlike the
 * activity_web_view binding, it holds no web view container, and its add button is a
 * NoShadowButton.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ActivityX5webviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast from the root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout activityWebView;

  /**
   * Must be a NoShadowButton in the layout; bind assigns the found view to that type, and a
   * different class throws ClassCastException.
   */
  @NonNull
  public final NoShadowButton layoutBtnAdd;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ImageView layoutImgError;

  @NonNull
  public final ProgressBar layoutProgressBar;

  @NonNull
  public final TextView layoutTvError;

  @NonNull
  public final RoundTextView layoutTvRefresh;

  /**
   * Only bind calls this. The TextView and RelativeLayout arguments are positional, so their order
   * must match the call in bind.
   */
  private ActivityX5webviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWebView, @NonNull NoShadowButton layoutBtnAdd,
      @NonNull LinearLayout layoutError, @NonNull ImageView layoutImgError,
      @NonNull ProgressBar layoutProgressBar, @NonNull TextView layoutTvError,
      @NonNull RoundTextView layoutTvRefresh) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.layoutBtnAdd = layoutBtnAdd;
    this.layoutError = layoutError;
    this.layoutImgError = layoutImgError;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutTvError = layoutTvError;
    this.layoutTvRefresh = layoutTvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5webviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5webviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, which runs only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_x5webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5webviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout activityWebView = (RelativeLayout) rootView;

      // If layout_btn_add and layout_error are both absent, only layout_btn_add is reported, since
      // the first break ends the block.
      id = R.id.layout_btn_add;
      NoShadowButton layoutBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAdd == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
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

      // Reached only after all six lookups returned non-null views.
      return new ActivityX5webviewBinding((RelativeLayout) rootView, activityWebView, layoutBtnAdd,
          layoutError, layoutImgError, layoutProgressBar, layoutTvError, layoutTvRefresh);
    }
    // id still holds the step that broke out, so the name matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
