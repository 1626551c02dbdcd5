/*
 * Binds a tab and pager layout: a divider line, a TabLayout and a CustomViewPager under an
 * AutoRelativeLayout root. inflate creates the resource unattached, optionally adds it to the
 * parent, and calls bind. bind checks the line, the pager and the tabs by ID in that order and
 * throws naming the first absent one. The root appears both as rootView and as layoutTabPager.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutTabPagerBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Typed as a plain View, so any view type under this ID satisfies the binding.
   */
  @NonNull
  public final View layoutLine;

  /**
   * This is the same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final AutoRelativeLayout layoutTabPager;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private LayoutTabPagerBinding(@NonNull AutoRelativeLayout rootView, @NonNull View layoutLine,
      @NonNull AutoRelativeLayout layoutTabPager, @NonNull CustomViewPager pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.layoutTabPager = layoutTabPager;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. A non-null parent is needed when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabPagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type throws ClassCastException only after
      // the line was found, and a missing line is reported first.
      AutoRelativeLayout layoutTabPager = (AutoRelativeLayout) rootView;

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The tabs are checked last, so with the pager and tabs both missing, the error names pager.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new LayoutTabPagerBinding((AutoRelativeLayout) rootView, layoutLine, layoutTabPager,
          pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
