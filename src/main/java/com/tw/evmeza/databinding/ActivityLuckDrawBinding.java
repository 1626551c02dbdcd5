/*
 * Binds the activity_luck_draw layout to thirteen typed view fields plus its root RelativeLayout.
 * inflate builds the tree from that layout, optionally adds it to a parent, and passes its top
 * view to bind; bind may also be called on an existing tree. bind looks up each id below the root
 * in declaration order and throws a NullPointerException naming the first id not found. Otherwise
 * it passes all views to the private constructor, which stores them in final fields.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalStatusView;
import com.ag.controls.viewflow.RectFlowIndicator;
import com.ag.controls.viewflow.ViewFlow;
import com.tw.evmeza.R;

/**
 * A view binding class for the layout activity_luck_draw.xml
 */
public final class ActivityLuckDrawBinding implements ViewBinding {
  /**
   * The top view given to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutButtonRight;

  /**
   * Declared as TextView, so the lookup for layout_et_search accepts any TextView subclass there.
   * Callers see only TextView methods unless they cast.
   */
  @NonNull
  public final TextView layoutEtSearch;

  @NonNull
  public final RectFlowIndicator layoutFlowIndicator;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final ImageView layoutImgRight;

  @NonNull
  public final ImageView layoutImgSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutSearchViewRoot;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final TextView layoutTvUnreadCount;

  @NonNull
  public final ViewFlow layoutViewFlow;

  @NonNull
  public final RelativeLayout layoutViewFlowRoot;

  /**
   * Held for the binding's lifetime like the other fields. The binding does no setup or teardown
   * on it, so loading content into the WebView and destroying it are left to the code that owns
   * this binding.
   */
  @NonNull
  public final WebView layoutWebView;

  /**
   * Parameter order mirrors the argument list at the end of bind. Several parameters share types
   * (RelativeLayout, ImageView, TextView), so a misordered pair compiles and silently swaps
   * fields.
   */
  private ActivityLuckDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutButtonRight, @NonNull TextView layoutEtSearch,
      @NonNull RectFlowIndicator layoutFlowIndicator, @NonNull ImageView layoutImgBack,
      @NonNull ImageView layoutImgRight, @NonNull ImageView layoutImgSearch,
      @NonNull RelativeLayout layoutSearch, @NonNull RelativeLayout layoutSearchViewRoot,
      @NonNull NormalStatusView layoutStatusView, @NonNull TextView layoutTvUnreadCount,
      @NonNull ViewFlow layoutViewFlow, @NonNull RelativeLayout layoutViewFlowRoot,
      @NonNull WebView layoutWebView) {
    this.rootView = rootView;
    this.layoutButtonRight = layoutButtonRight;
    this.layoutEtSearch = layoutEtSearch;
    this.layoutFlowIndicator = layoutFlowIndicator;
    this.layoutImgBack = layoutImgBack;
    this.layoutImgRight = layoutImgRight;
    this.layoutImgSearch = layoutImgSearch;
    this.layoutSearch = layoutSearch;
    this.layoutSearchViewRoot = layoutSearchViewRoot;
    this.layoutStatusView = layoutStatusView;
    this.layoutTvUnreadCount = layoutTvUnreadCount;
    this.layoutViewFlow = layoutViewFlow;
    this.layoutViewFlowRoot = layoutViewFlowRoot;
    this.layoutWebView = layoutWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to LayoutInflater only for building layout parameters. Attaching, when asked,
   * is done with addView afterwards, and a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_luck_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups, from layout_button_right to layout_webView. For example, if
   * layout_status_view is absent, the four ids after it are never searched and the exception names
   * layout_status_view.
   */
  @NonNull
  public static ActivityLuckDrawBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_button_right;
      RelativeLayout layoutButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRight == null) {
        break missingId;
      }

      id = R.id.layout_et_search;
      TextView layoutEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtSearch == null) {
        break missingId;
      }

      id = R.id.layout_flow_indicator;
      RectFlowIndicator layoutFlowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowIndicator == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_img_right;
      ImageView layoutImgRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRight == null) {
        break missingId;
      }

      id = R.id.layout_img_search;
      ImageView layoutImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_view_root;
      RelativeLayout layoutSearchViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchViewRoot == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.layout_tv_unread_count;
      TextView layoutTvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnreadCount == null) {
        break missingId;
      }

      // The ViewFlow and the RectFlowIndicator are bound as separate fields. bind only finds them
      // and does not connect the two.
      id = R.id.layout_view_flow;
      ViewFlow layoutViewFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewFlow == null) {
        break missingId;
      }

      id = R.id.layout_view_flow_root;
      RelativeLayout layoutViewFlowRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewFlowRoot == null) {
        break missingId;
      }

      id = R.id.layout_webView;
      WebView layoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned views. A ClassCastException here means the
      // layout's top element is not a RelativeLayout.
      return new ActivityLuckDrawBinding((RelativeLayout) rootView, layoutButtonRight,
          layoutEtSearch, layoutFlowIndicator, layoutImgBack, layoutImgRight, layoutImgSearch,
          layoutSearch, layoutSearchViewRoot, layoutStatusView, layoutTvUnreadCount, layoutViewFlow,
          layoutViewFlowRoot, layoutWebView);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. getResourceName
    // turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
