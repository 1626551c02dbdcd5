/*
 * Binds the system message detail layout and exposes its title view and a WebView. Both inflate
 * overloads hand the inflated root to bind. bind looks up the title first, then the WebView, and
 * throws a NullPointerException that names the first id it cannot find. A root that is not a
 * RelativeLayout fails the cast in the constructor call.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

public final class ActivitySystemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final WebView layoutWebView;

  private ActivitySystemMessageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTitleView layoutTitleView, @NonNull WebView layoutWebView) {
    this.rootView = rootView;
    this.layoutTitleView = layoutTitleView;
    this.layoutWebView = layoutWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. A null parent
    // combined with a true flag makes addView throw.
    View root = inflater.inflate(R.layout.activity_system_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so that the exit path can name it if the title view is
      // absent.
      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = (NormalTitleView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      // If the title view exists but this WebView does not, the break leaves id holding this
      // value, and the message names layout_webView.
      id = R.id.layout_webView;
      WebView layoutWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      return new ActivitySystemMessageDetailBinding((RelativeLayout) rootView, layoutTitleView,
          layoutWebView);
    }
    // The int id is converted to a package:id/entry name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
