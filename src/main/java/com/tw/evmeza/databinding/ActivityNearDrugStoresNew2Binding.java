/*
 * Binds seven views of the activity_near_drug_stores_new2 layout, among them an app bar, a tab
 * strip and a pager, to final fields. inflate builds the tree, optionally adds it to a parent and
 * hands its root to bind. bind resolves each id in a fixed order and returns a binding only when
 * every one is present; otherwise it throws with the name of the first missing id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public final class ActivityNearDrugStoresNew2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrugBoxBottomView layoutDrugBoxView;

  /**
   * Declared as a plain View, so whatever widget carries layout_line is accepted.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private ActivityNearDrugStoresNew2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DrugBoxBottomView layoutDrugBoxView,
      @NonNull View layoutLine, @NonNull LinearLayout layoutSearch,
      @NonNull CoordinatorLayout mainContent, @NonNull CustomViewPager pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutDrugBoxView = layoutDrugBoxView;
    this.layoutLine = layoutLine;
    this.layoutSearch = layoutSearch;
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
  public static ActivityNearDrugStoresNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearDrugStoresNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_near_drug_stores_new2, parent, false);
    // The inflater never attaches; this addView does it when asked, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearDrugStoresNew2Binding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block. For example, if tabs is the only id absent, six
    // lookups succeed, id is left at R.id.tabs, and the error path reports it.
    missingId: {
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

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.pager;
      // Bound as CustomViewPager here, while the other drug-store layout binds the same pager id
      // as MyViewPager. Each class casts to its own type, so a widget mismatch shows up as
      // ClassCastException at this lookup.
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the layout's top view must be a RelativeLayout.
      return new ActivityNearDrugStoresNew2Binding((RelativeLayout) rootView, appBarLayout,
          layoutDrugBoxView, layoutLine, layoutSearch, mainContent, pager, tabs);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
