/*
 * Binds the article-detail screen: a RelativeLayout root, a LinearLayout, two NoShadowButton
 * buttons and a WebView. Both inflate overloads load the layout and delegate to bind. bind
 * resolves the four children by id and constructs the object only when every one is found;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public final class ActivitySecretaryArticleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final NoShadowButton layoutBtnReject;

  @NonNull
  public final NoShadowButton layoutBtnReport;

  @NonNull
  public final WebView layoutWebView;

  private ActivitySecretaryArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottomButtons, @NonNull NoShadowButton layoutBtnReject,
      @NonNull NoShadowButton layoutBtnReport, @NonNull WebView layoutWebView) {
    this.rootView = rootView;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutBtnReject = layoutBtnReject;
    this.layoutBtnReport = layoutBtnReport;
    this.layoutWebView = layoutWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretaryArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without container layout params; attaching it is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretaryArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the returned view is the root that bind expects.
    View root = inflater.inflate(R.layout.activity_secretary_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretaryArticleDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The bottom-buttons layout is checked first, so if it and both buttons are absent, the
      // message names layout_bottom_buttons.
      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_btn_reject;
      NoShadowButton layoutBtnReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnReject == null) {
        break missingId;
      }

      id = R.id.layout_btn_report;
      NoShadowButton layoutBtnReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnReport == null) {
        break missingId;
      }

      // The WebView is checked last and is reported only if the other three ids all resolved.
      id = R.id.layout_webView;
      WebView layoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; any other class makes the cast throw
      // ClassCastException.
      return new ActivitySecretaryArticleDetailBinding((RelativeLayout) rootView,
          layoutBottomButtons, layoutBtnReject, layoutBtnReport, layoutWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
