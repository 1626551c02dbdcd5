/*
 * Binds the activity_web_view layout to typed fields: a text button, an error panel with its
 * image, text and refresh view, a progress bar and a FrameLayout container. inflate builds the
 * tree and passes its root to bind, which finds each child by id in order and throws on the first
 * absent one. activityWebView is the root itself, cast rather than looked up.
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

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and the value of getRoot.
   */
  @NonNull
  public final RelativeLayout activityWebView;

  @NonNull
  public final TextView layoutBtnAdd;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ImageView layoutImgError;

  @NonNull
  public final ProgressBar layoutProgressBar;

  @NonNull
  public final TextView layoutTvError;

  /**
   * Requires the RoundTextView class; a plain TextView under layout_tv_refresh throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RoundTextView layoutTvRefresh;

  /**
   * Its id is written layoutWebView in camel case, unlike the other ids, and bind looks it up as
   * R.id.layoutWebView.
   */
  @NonNull
  public final FrameLayout layoutWebView;

  /**
   * Arguments are positional, so bind must pass them in this order; several share a type, and a
   * swap would still compile.
   */
  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWebView, @NonNull TextView layoutBtnAdd,
      @NonNull LinearLayout layoutError, @NonNull ImageView layoutImgError,
      @NonNull ProgressBar layoutProgressBar, @NonNull TextView layoutTvError,
      @NonNull RoundTextView layoutTvRefresh, @NonNull FrameLayout layoutWebView) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.layoutBtnAdd = layoutBtnAdd;
    this.layoutError = layoutError;
    this.layoutImgError = layoutImgError;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutTvError = layoutTvError;
    this.layoutTvRefresh = layoutTvRefresh;
    this.layoutWebView = layoutWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches once and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before any child
      // lookup.
      RelativeLayout activityWebView = (RelativeLayout) rootView;

      id = R.id.layout_btn_add;
      TextView layoutBtnAdd = ViewBindings.findChildViewById(rootView, id);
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

      // Last lookup: if all the others exist and this one is absent, the message names
      // layoutWebView.
      id = R.id.layoutWebView;
      FrameLayout layoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((RelativeLayout) rootView, activityWebView, layoutBtnAdd,
          layoutError, layoutImgError, layoutProgressBar, layoutTvError, layoutTvRefresh,
          layoutWebView);
    }
    // Maps the id left from the failed step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
