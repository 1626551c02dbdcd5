/*
 * Binds the activity_medicine_single_search layout to eight typed, final view fields. The inflate
 * overloads create the view tree and pass its root to bind. bind finds each required view by id,
 * starting with layout_et_content and ending with layout_tv_start_time, and builds the object only
 * when all are present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ActivityMedicineSingleSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText layoutEtContent;

  @NonNull
  public final RelativeLayout layoutKeywords;

  @NonNull
  public final ListView layoutListViewKeyword;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutTimeView;

  @NonNull
  public final TextView layoutTvEndTime;

  @NonNull
  public final TextView layoutTvSearch;

  @NonNull
  public final TextView layoutTvStartTime;

  private ActivityMedicineSingleSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText layoutEtContent, @NonNull RelativeLayout layoutKeywords,
      @NonNull ListView layoutListViewKeyword, @NonNull RelativeLayout layoutSearch,
      @NonNull LinearLayout layoutTimeView, @NonNull TextView layoutTvEndTime,
      @NonNull TextView layoutTvSearch, @NonNull TextView layoutTvStartTime) {
    this.rootView = rootView;
    this.layoutEtContent = layoutEtContent;
    this.layoutKeywords = layoutKeywords;
    this.layoutListViewKeyword = layoutListViewKeyword;
    this.layoutSearch = layoutSearch;
    this.layoutTimeView = layoutTimeView;
    this.layoutTvEndTime = layoutTvEndTime;
    this.layoutTvSearch = layoutTvSearch;
    this.layoutTvStartTime = layoutTvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineSingleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineSingleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the call returns the layout's own root rather than
    // parent. Attachment, when requested, happens on the next lines and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_medicine_single_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so when a check breaks out of the labeled block, the
   * exception names exactly that view. For example, if layout_time_view is absent while earlier
   * views exist, the fifth check breaks and the message names layout_time_view, even if later
   * views are missing too.
   */
  @NonNull
  public static ActivityMedicineSingleSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_et_content;
      EditText layoutEtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtContent == null) {
        break missingId;
      }

      id = R.id.layout_keywords;
      RelativeLayout layoutKeywords = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeywords == null) {
        break missingId;
      }

      id = R.id.layout_listView_keyword;
      // A plain ListView is expected here; a view of another class under this id fails with a
      // ClassCastException at assignment rather than with the missing-view exception.
      ListView layoutListViewKeyword = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewKeyword == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_time_view;
      LinearLayout layoutTimeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeView == null) {
        break missingId;
      }

      id = R.id.layout_tv_end_time;
      TextView layoutTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvEndTime == null) {
        break missingId;
      }

      id = R.id.layout_tv_search;
      TextView layoutTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSearch == null) {
        break missingId;
      }

      id = R.id.layout_tv_start_time;
      TextView layoutTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStartTime == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout, matching the rootView field and getRoot's
      // return type; any other root class throws ClassCastException here.
      return new ActivityMedicineSingleSearchBinding((RelativeLayout) rootView, layoutEtContent,
          layoutKeywords, layoutListViewKeyword, layoutSearch, layoutTimeView, layoutTvEndTime,
          layoutTvSearch, layoutTvStartTime);
    }
    // Reached only through a break; the id is turned into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
