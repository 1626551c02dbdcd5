/*
 * Binds the new tab-pager layout and exposes a divider view, a title view, a custom ViewPager and
 * a TabLayout. Both inflate overloads pass the inflated root to bind. bind resolves the four
 * children in a fixed order, stores them in final fields and throws a NullPointerException naming
 * the first absent id. The root itself is cast to RelativeLayout and returned by getRoot.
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

public final class ActivityTabPagerNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view carrying this id is accepted without a cast.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private ActivityTabPagerNewBinding(@NonNull RelativeLayout rootView, @NonNull View layoutLine,
      @NonNull NormalTitleView layoutTitleView, @NonNull CustomViewPager pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.layoutTitleView = layoutTitleView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabPagerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabPagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. A null parent
    // with a true flag makes addView throw.
    View root = inflater.inflate(R.layout.activity_tab_pager_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabPagerNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each search so the exit path reports the exact missing view. With the
      // divider present but the title view missing, for example, id holds R.id.layout_title_view
      // at the break.
      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = (NormalTitleView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the casts above have already checked each
      // child's type.
      return new ActivityTabPagerNewBinding((RelativeLayout) rootView, layoutLine, layoutTitleView,
          pager, tabs);
    }
    // getResourceName converts the id left by the break into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
