/*
 * Gives typed access to the five child views of the activity_schedule layout and to its
 * AutoRelativeLayout root. inflate parses the layout and passes the root to bind. bind looks up
 * each id in turn and either builds the binding or throws with the first id it could not find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final MyListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final AutoLinearLayout layoutOpen;

  @NonNull
  public final ScrollView layoutScrollview;

  /**
   * Private constructor. bind calls it only after all five lookups have returned non-null views.
   */
  private ActivityScheduleBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull MyListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull AutoLinearLayout layoutOpen,
      @NonNull ScrollView layoutScrollview) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutOpen = layoutOpen;
    this.layoutScrollview = layoutScrollview;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. Attaching, when
    // requested, is done with addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any lookup skips the return and lands on the throw. For example, a missing
    // layout_open means calendarView, layout_listview and layout_null_data_view were found, and
    // only layout_open is reported.
    missingId: {
      // This id is spelled in camelCase, unlike the other ids, and must match the XML id exactly
      // for the lookup to find it.
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      MyListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_open;
      AutoLinearLayout layoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpen == null) {
        break missingId;
      }

      id = R.id.layout_scrollview;
      ScrollView layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AutoRelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityScheduleBinding((AutoRelativeLayout) rootView, calendarView, layoutListview,
          layoutNullDataView, layoutOpen, layoutScrollview);
    }
    // id still holds the value set just before the failed lookup, so the resolved name points at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
