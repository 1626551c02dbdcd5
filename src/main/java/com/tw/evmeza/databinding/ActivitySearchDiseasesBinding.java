/*
 * Holds typed references to the search screen's RelativeLayout root and its eight required child
 * views, so callers need no repeated id lookups. Both inflate overloads load the screen's layout
 * and end in bind, and bind can also be called on a view tree the caller already has. bind
 * resolves each child id in a fixed order. It either builds the object through the private
 * constructor or throws on the first id it cannot find, so an instance never holds a null view.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;

public final class ActivitySearchDiseasesBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot hands back this
   * same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomTooltip;

  @NonNull
  public final RelativeLayout layoutKeywords;

  @NonNull
  public final MyListView layoutListView;

  @NonNull
  public final ListView layoutListViewKeyword;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final NormalSearchView layoutSearchView;

  @NonNull
  public final TextView layoutTvTooltip;

  private ActivitySearchDiseasesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottomTooltip, @NonNull RelativeLayout layoutKeywords,
      @NonNull MyListView layoutListView, @NonNull ListView layoutListViewKeyword,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull ScrollView layoutScrollView,
      @NonNull NormalSearchView layoutSearchView, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutBottomTooltip = layoutBottomTooltip;
    this.layoutKeywords = layoutKeywords;
    this.layoutListView = layoutListView;
    this.layoutListViewKeyword = layoutListViewKeyword;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutScrollView = layoutScrollView;
    this.layoutSearchView = layoutSearchView;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would then return the
    // parent instead of the layout's root, which bind needs; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_search_diseases, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDiseasesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each id is stored in the shared variable before its lookup, so after a break it names the
      // view that failed; findChildViewById searches below the root, not the root itself.
      id = R.id.layout_bottom_tooltip;
      LinearLayout layoutBottomTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomTooltip == null) {
        break missingId;
      }

      id = R.id.layout_keywords;
      RelativeLayout layoutKeywords = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeywords == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      MyListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_listView_keyword;
      ListView layoutListViewKeyword = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewKeyword == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      NormalSearchView layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivitySearchDiseasesBinding((RelativeLayout) rootView, layoutBottomTooltip,
          layoutKeywords, layoutListView, layoutListViewKeyword, layoutNullDataView,
          layoutScrollView, layoutSearchView, layoutTvTooltip);
    }
    // Reached only through a break: if layout_keywords is absent, id still holds
    // R.id.layout_keywords, getResourceName gives a name of the form package:id/layout_keywords,
    // and the later checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
