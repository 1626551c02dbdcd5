/*
 * Holds the two child views of the activity_article_detail layout, a ViewStub and a
 * ProgressWebView, under an AutoRelativeLayout root. inflate builds the tree, and bind checks both
 * ids before the private constructor stores them, throwing on the first one absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.ProgressWebView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * References the stub itself, not what it later inflates to; once ViewStub.inflate() replaces
   * the stub in its parent, this field no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub layoutViewStub;

  @NonNull
  public final ProgressWebView layoutWebView;

  private ActivityArticleDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ViewStub layoutViewStub, @NonNull ProgressWebView layoutWebView) {
    this.rootView = rootView;
    this.layoutViewStub = layoutViewStub;
    this.layoutWebView = layoutWebView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own AutoRelativeLayout, which
    // bind casts, rather than the parent.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // layout_viewStub is checked before layout_webView, so if both are missing only the stub's id
    // is reported.
    missingId: {
      id = R.id.layout_viewStub;
      ViewStub layoutViewStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewStub == null) {
        break missingId;
      }

      id = R.id.layout_webView;
      ProgressWebView layoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      // The cast requires the top view to be an AutoRelativeLayout; a layout rooted in another
      // type throws ClassCastException here.
      return new ActivityArticleDetailBinding((AutoRelativeLayout) rootView, layoutViewStub,
          layoutWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
