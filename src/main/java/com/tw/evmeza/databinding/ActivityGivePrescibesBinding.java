/*
 * Wraps the activity_give_prescibes layout, a RelativeLayout root whose nine required children
 * include an AppBarLayout, a CoordinatorLayout, a TabLayout, a CustomViewPager and a
 * DrugBoxBottomView. Inflation and binding follow one path: inflate builds the tree, optionally
 * adds it to a parent, and hands the root to bind. bind resolves every child by id before
 * constructing the binding. The class only stores references, so wiring the tabs to the pager is
 * left to the caller.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.DrugBoxBottomView;

public final class ActivityGivePrescibesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrugBoxBottomView layoutDrugBoxView;

  @NonNull
  public final ImageView layoutImgScroll;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView layoutTvSetting;

  /**
   * CoordinatorLayout is required as a child even though the root itself is a RelativeLayout; bind
   * does not check how the children are nested.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private; the ten arguments arrive in the same order in which bind resolves them, with the root
   * first.
   */
  private ActivityGivePrescibesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DrugBoxBottomView layoutDrugBoxView,
      @NonNull ImageView layoutImgScroll, @NonNull View layoutLine,
      @NonNull LinearLayout layoutSearch, @NonNull TextView layoutTvSetting,
      @NonNull CoordinatorLayout mainContent, @NonNull CustomViewPager pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutDrugBoxView = layoutDrugBoxView;
    this.layoutImgScroll = layoutImgScroll;
    this.layoutLine = layoutLine;
    this.layoutSearch = layoutSearch;
    this.layoutTvSetting = layoutTvSetting;
    this.mainContent = mainContent;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGivePrescibesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGivePrescibesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root itself, which bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_give_prescibes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGivePrescibesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The app bar is resolved first, and the lookups continue in alphabetical id order down to
      // tabs. The first null stops the rest.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_drug_box_view;
      DrugBoxBottomView layoutDrugBoxView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugBoxView == null) {
        break missingId;
      }

      id = R.id.layout_img_scroll;
      ImageView layoutImgScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgScroll == null) {
        break missingId;
      }

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_tv_setting;
      TextView layoutTvSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSetting == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The pager and tabs are separate lookups. For example, a layout that drops only the tabs
      // still finds the pager and then throws naming tabs.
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

      // Reached with all nine children non-null; the cast to RelativeLayout fails if the supplied
      // root has another type.
      return new ActivityGivePrescibesBinding((RelativeLayout) rootView, appBarLayout,
          layoutDrugBoxView, layoutImgScroll, layoutLine, layoutSearch, layoutTvSetting, mainContent,
          pager, tabs);
    }
    // id holds the value from the failing step, so the message names exactly one id even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
