/*
 * Binds the second tab-pager layout and exposes a title view, a top panel, a custom ViewPager and
 * a TabLayout. Both inflate overloads feed the inflated root into bind. bind resolves the four
 * children by id in a fixed order, stores them in final fields and throws on the first that is
 * absent. The root must be a RelativeLayout, since it is cast when the binding is built.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.viewpager.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.brabelor.library.R;

public final class ActivityTabPager2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  /**
   * A child panel found by its own id, not the root; it is a separate RelativeLayout from getRoot.
   */
  @NonNull
  public final RelativeLayout layoutTopView;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private ActivityTabPager2Binding(@NonNull RelativeLayout rootView,
      @NonNull NormalTitleView layoutTitleView, @NonNull RelativeLayout layoutTopView,
      @NonNull CustomViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTopView = layoutTopView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabPager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a given parent only affects layout params. A true flag
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_tab_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabPager2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id before searching, so the failure path names whichever view was
      // missing first.
      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = (NormalTitleView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      RelativeLayout layoutTopView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      // The result is cast to CustomViewPager, so a view with this id but another type throws a
      // ClassCastException rather than reaching the missing-view path.
      id = R.id.pager;
      CustomViewPager pager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Reached only when the title view, top panel and pager were all found. A missing TabLayout
      // therefore leaves id equal to R.id.tabs.
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityTabPager2Binding((RelativeLayout) rootView, layoutTitleView, layoutTopView,
          pager, tabs);
    }
    // getResourceName turns the remembered id into a readable package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
