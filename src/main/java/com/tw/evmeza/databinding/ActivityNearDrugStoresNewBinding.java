/*
 * Binds eleven views of the activity_near_drug_stores_new layout to final fields, including a
 * scroll view, a horizontal list, a navigation view, tabs and a pager. inflate builds the view
 * tree, optionally adds it to a parent and passes the root to bind. bind looks up each id in a
 * fixed order and continues only while every lookup succeeds. It then builds the binding from the
 * cast root plus the found views; if any id is missing, it throws a NullPointerException naming
 * the first one. Nothing beyond these references is stored.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.HorizontalListView;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.google.android.material.tabs.TabLayout;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.CustomScrollView;
import com.brabelor.library.widgets.DrugBoxBottomView;
import com.brabelor.library.widgets.MyViewPager;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class ActivityNearDrugStoresNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrugBoxBottomView layoutDrugBoxView;

  @NonNull
  public final ImageView layoutImgScroll;

  @NonNull
  public final NormalTextImageRightView layoutIrvRecommend;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final HorizontalListView layoutListView;

  @NonNull
  public final AGNavigationView layoutNavigationMenu;

  @NonNull
  public final CustomScrollView layoutScrollView;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutTabPager;

  @NonNull
  public final MyViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private ActivityNearDrugStoresNewBinding(@NonNull RelativeLayout rootView,
      @NonNull DrugBoxBottomView layoutDrugBoxView, @NonNull ImageView layoutImgScroll,
      @NonNull NormalTextImageRightView layoutIrvRecommend, @NonNull View layoutLine,
      @NonNull HorizontalListView layoutListView,
      @NonNull AGNavigationView layoutNavigationMenu, @NonNull CustomScrollView layoutScrollView,
      @NonNull LinearLayout layoutSearch, @NonNull RelativeLayout layoutTabPager,
      @NonNull MyViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.layoutDrugBoxView = layoutDrugBoxView;
    this.layoutImgScroll = layoutImgScroll;
    this.layoutIrvRecommend = layoutIrvRecommend;
    this.layoutLine = layoutLine;
    this.layoutListView = layoutListView;
    this.layoutNavigationMenu = layoutNavigationMenu;
    this.layoutScrollView = layoutScrollView;
    this.layoutSearch = layoutSearch;
    this.layoutTabPager = layoutTabPager;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearDrugStoresNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not resolved against any
    // container, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearDrugStoresNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_near_drug_stores_new, parent, false);
    // parent is nullable in the signature, yet it must be non-null when attachToParent is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearDrugStoresNewBinding bind(@NonNull View rootView) {
    // Always assigned before a lookup, so after a break it still holds the id that returned null.
    int id;
    missingId: {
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

      id = R.id.layout_irv_recommend;
      NormalTextImageRightView layoutIrvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutIrvRecommend == null) {
        break missingId;
      }

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      // The result type is inferred from the local variable, so a view with this id of another
      // class throws ClassCastException rather than breaking to the error path.
      HorizontalListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_navigation_menu;
      AGNavigationView layoutNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationMenu == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      CustomScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_tab_pager;
      RelativeLayout layoutTabPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPager == null) {
        break missingId;
      }

      id = R.id.pager;
      // Bound as MyViewPager here, while the new2 layout's pager id binds as CustomViewPager; the
      // declared type must match the widget in this layout.
      MyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast to RelativeLayout, so any
      // other root type throws ClassCastException.
      return new ActivityNearDrugStoresNewBinding((RelativeLayout) rootView, layoutDrugBoxView,
          layoutImgScroll, layoutIrvRecommend, layoutLine, layoutListView, layoutNavigationMenu,
          layoutScrollView, layoutSearch, layoutTabPager, pager, tabs);
    }
    // For example, if only layout_search is absent, seven views have been found and discarded, id
    // equals R.id.layout_search, and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
