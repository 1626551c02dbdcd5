/*
 * Gives typed access to two required children of a layout whose root is a RelativeLayout: a
 * LinearLayout and a ListView. Both inflate overloads end in bind, which looks up each child by id
 * and either builds the binding through the private constructor or throws a NullPointerException
 * naming the id it could not find. The binding only holds references, so callers reach these views
 * through its fields instead of repeated findViewById calls.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ActivityRecordRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBtnRecord;

  @NonNull
  public final ListView layoutListView;

  private ActivityRecordRemarkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBtnRecord, @NonNull ListView layoutListView) {
    this.rootView = rootView;
    this.layoutBtnRecord = layoutBtnRecord;
    this.layoutListView = layoutListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params against parent
    // without attaching it, so the value returned here is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_record_remark, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, yet with attachToParent true it must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordRemarkBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout_btn_record;
      LinearLayout layoutBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnRecord == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      return new ActivityRecordRemarkBinding((RelativeLayout) rootView, layoutBtnRecord,
          layoutListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
