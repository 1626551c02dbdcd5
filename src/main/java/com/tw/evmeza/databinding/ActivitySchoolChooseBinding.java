/*
 * Gives typed access to the eleven child views of the activity_school_choose layout and to its
 * AutoRelativeLayout root. inflate parses the layout and passes the root to bind. bind resolves
 * each id in field order and either hands every found view to the private constructor or throws
 * with the first id that came back null. The view types bound here are fixed per layout, so an id
 * shared with another layout may be bound to a different class in this one.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Every field is final and non-null once constructed, because bind refuses to build an instance
 * while any lookup is missing.
 */
public final class ActivitySchoolChooseBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout layoutArea;

  /**
   * The id layout_buttons is bound here as an AutoRelativeLayout, while the schedule-add binding
   * binds the same id as an AutoLinearLayout. Each binding class follows its own layout XML.
   */
  @NonNull
  public final AutoRelativeLayout layoutButtons;

  @NonNull
  public final ImageView layoutImgArea;

  /**
   * Typed as plain View, so any view class with this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View layoutLineTop;

  /**
   * Held as PullToRefreshListView, the wrapper type, so whatever list view it contains must be
   * reached through that class's own API.
   */
  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  /**
   * Also a plain View. Any view class under layout_popwindow satisfies the lookup.
   */
  @NonNull
  public final View layoutPopwindow;

  @NonNull
  public final ImageView layoutSchoolArea;

  @NonNull
  public final AutoRelativeLayout layoutSchoolSearch;

  @NonNull
  public final TextView layoutTvAreaTitle;

  @NonNull
  public final TextView layoutTvSchoolSearchTitle;

  /**
   * Private constructor that stores the eleven references bind found. It does no checks of its
   * own.
   */
  private ActivitySchoolChooseBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout layoutArea, @NonNull AutoRelativeLayout layoutButtons,
      @NonNull ImageView layoutImgArea, @NonNull View layoutLineTop,
      @NonNull PullToRefreshListView layoutListview, @NonNull NormalNullDataView layoutNullDataView,
      @NonNull View layoutPopwindow, @NonNull ImageView layoutSchoolArea,
      @NonNull AutoRelativeLayout layoutSchoolSearch, @NonNull TextView layoutTvAreaTitle,
      @NonNull TextView layoutTvSchoolSearchTitle) {
    this.rootView = rootView;
    this.layoutArea = layoutArea;
    this.layoutButtons = layoutButtons;
    this.layoutImgArea = layoutImgArea;
    this.layoutLineTop = layoutLineTop;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutPopwindow = layoutPopwindow;
    this.layoutSchoolArea = layoutSchoolArea;
    this.layoutSchoolSearch = layoutSchoolSearch;
    this.layoutTvAreaTitle = layoutTvAreaTitle;
    this.layoutTvSchoolSearchTitle = layoutTvSchoolSearchTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs for its cast. If attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_school_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolChooseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each id below is assigned before its lookup, so a break leaves id on the missing view. For
    // example, a missing layout_popwindow after six successful lookups reports layout_popwindow.
    missingId: {
      id = R.id.layout_area;
      AutoRelativeLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      AutoRelativeLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_img_area;
      ImageView layoutImgArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgArea == null) {
        break missingId;
      }

      id = R.id.layout_line_top;
      View layoutLineTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineTop == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      // A view with this id that is not a PullToRefreshListView fails here with
      // ClassCastException, because the generic result is cast to the variable's type.
      PullToRefreshListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_popwindow;
      View layoutPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopwindow == null) {
        break missingId;
      }

      id = R.id.layout_school_area;
      ImageView layoutSchoolArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchoolArea == null) {
        break missingId;
      }

      id = R.id.layout_school_search;
      AutoRelativeLayout layoutSchoolSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchoolSearch == null) {
        break missingId;
      }

      id = R.id.layout_tv_area_title;
      TextView layoutTvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAreaTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_school_search_title;
      TextView layoutTvSchoolSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSchoolSearchTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root must be an
      // AutoRelativeLayout, or the cast throws ClassCastException.
      return new ActivitySchoolChooseBinding((AutoRelativeLayout) rootView, layoutArea,
          layoutButtons, layoutImgArea, layoutLineTop, layoutListview, layoutNullDataView,
          layoutPopwindow, layoutSchoolArea, layoutSchoolSearch, layoutTvAreaTitle,
          layoutTvSchoolSearchTitle);
    }
    // getResourceName gives the readable package:type/entry form of the failed id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
