/*
 * Binds the LinearLayout-rooted layout R.layout.activity_inspection_report_tab to typed fields for
 * a search view, a pager and a tab strip. inflate builds the tree and passes it to bind, which
 * looks the three ids up in order. The private constructor runs only when all three are found;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.SearchInspectionTipView;

public final class ActivityInspectionReportTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchInspectionTipView layoutSearchView2;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private ActivityInspectionReportTabBinding(@NonNull LinearLayout rootView,
      @NonNull SearchInspectionTipView layoutSearchView2, @NonNull CustomViewPager pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.layoutSearchView2 = layoutSearchView2;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionReportTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.activity_inspection_report_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionReportTabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_search_view2;
      SearchInspectionTipView layoutSearchView2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView2 == null) {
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

      // The LinearLayout cast runs only after all three lookups succeed; a root of another class
      // throws ClassCastException here.
      return new ActivityInspectionReportTabBinding((LinearLayout) rootView, layoutSearchView2, pager,
          tabs);
    }
    // id still holds the id whose lookup returned null, so with pager and tabs both missing, the
    // message names pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
