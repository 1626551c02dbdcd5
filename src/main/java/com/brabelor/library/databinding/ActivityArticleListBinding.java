/*
 * Gives typed access to five child views of the activity_article_list layout, all under an
 * AutoRelativeLayout root: an ImageView, a plain View, a nested AutoRelativeLayout, a
 * CustomViewPager and a TabLayout. The inflate overloads create the tree, and bind resolves the
 * ids in alphabetical order. bind throws on the first missing id, so a constructed binding has
 * every field set.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgRight;

  /**
   * Typed as plain View, so any widget under layout_line passes bind; only its presence is
   * checked.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final AutoRelativeLayout layoutTabView;

  /**
   * pager and tabs use ids without the layout_ prefix, and bind looks them up under those exact
   * names.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private ActivityArticleListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutImgRight, @NonNull View layoutLine,
      @NonNull AutoRelativeLayout layoutTabView, @NonNull CustomViewPager pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.layoutImgRight = layoutImgRight;
    this.layoutLine = layoutLine;
    this.layoutTabView = layoutTabView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root, which bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      // This is the only dereference of parent, so a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_img_right;
      ImageView layoutImgRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRight == null) {
        break missingId;
      }

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_tab_view;
      AutoRelativeLayout layoutTabView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabView == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root cast needs an AutoRelativeLayout at the layout's top; layoutTabView is a second,
      // nested AutoRelativeLayout found by id, not the root.
      return new ActivityArticleListBinding((AutoRelativeLayout) rootView, layoutImgRight,
          layoutLine, layoutTabView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
