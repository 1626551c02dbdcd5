/*
 * Binds the activity_school_choose layout, whose root is an AutoRelativeLayout, and holds typed
 * references to eleven views. These include a pull-to-refresh list, an empty-data view, area and
 * school-search headers and two plain View members. Both inflate overloads hand the new tree to
 * bind. bind checks the ids one after another and returns a fully populated instance, or throws
 * naming the first id that is absent. Fields are final, so a binding always reflects the tree it
 * was built from.
 */
package com.brabelor.library.databinding;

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
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySchoolChooseBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout layoutArea;

  @NonNull
  public final AutoRelativeLayout layoutButtons;

  @NonNull
  public final ImageView layoutImgArea;

  /**
   * Held as a plain View, so only View methods are available on it without a cast. The same holds
   * for layoutPopwindow.
   */
  @NonNull
  public final View layoutLineTop;

  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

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
   * Private, with parameters in the same order that bind searches, so instances exist only after
   * all eleven lookups succeed.
   */
  private ActivitySchoolChooseBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout layoutArea, @NonNull AutoRelativeLayout layoutButtons,
      @NonNull ImageView layoutImgArea, @NonNull View layoutLineTop,
      @NonNull PullToRefreshListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull View layoutPopwindow,
      @NonNull ImageView layoutSchoolArea, @NonNull AutoRelativeLayout layoutSchoolSearch,
      @NonNull TextView layoutTvAreaTitle, @NonNull TextView layoutTvSchoolSearchTitle) {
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
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always receives the inflated root. A
    // true attachToParent adds the root on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before searching, so the value at the break is the one that failed.
    // If the root holds none of the eleven ids, the first lookup fails and the message names
    // layout_area. If only layout_tv_school_search_title is missing, all ten earlier lookups
    // succeed first.
    missingId: {
      id = R.id.layout_area;
      // The lookup's generic return is cast to AutoRelativeLayout at this assignment, so a view
      // with this id of a different class throws ClassCastException rather than breaking out.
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
      // Any view class matches here, because the declared type is View. A missing id is therefore
      // the only way this step can fail.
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

      // The root must be an AutoRelativeLayout, or this cast throws ClassCastException after all
      // the lookups have passed.
      return new ActivitySchoolChooseBinding((AutoRelativeLayout) rootView, layoutArea,
          layoutButtons, layoutImgArea, layoutLineTop, layoutListview, layoutNullDataView,
          layoutPopwindow, layoutSchoolArea, layoutSchoolSearch, layoutTvAreaTitle,
          layoutTvSchoolSearchTitle);
    }
    // getResourceName yields the package:type/entry form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
