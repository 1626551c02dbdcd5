/*
 * Gives typed access to the WebView in the dialog_protocol_webview layout, whose root is a
 * RelativeLayout. Inflating or binding an existing view both end in bind, which finds the WebView
 * by id or throws naming the missing id.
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

import com.brabelor.library.R;

public final class DialogProtocolWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView layoutWebView;

  private DialogProtocolWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView layoutWebView) {
    this.rootView = rootView;
    this.layoutWebView = layoutWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attachment so bind receives the layout root; the root is added to the
    // parent separately only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_protocol_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup; a null result breaks out with id still equal to layout_webView for the
    // error message.
    missingId: {
      id = R.id.layout_webView;
      WebView layoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      // The cast assumes the given view is a RelativeLayout.
      return new DialogProtocolWebviewBinding((RelativeLayout) rootView, layoutWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
