/*
 * Wraps a layout rooted in a RelativeLayout with typed references to five required children: two
 * LinearLayouts, a ListView, a custom title widget and a TextView. Both inflate overloads inflate
 * the same layout resource and pass its root to bind. bind resolves each child by id and either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * binding only stores references and does not read or change any view state.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.tw.evmeza.R;

public final class ActivityRecordUnitListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAddUnit2;

  @NonNull
  public final ListView layoutListView;

  @NonNull
  public final LinearLayout layoutNullDataView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvAdd;

  private ActivityRecordUnitListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAddUnit2, @NonNull ListView layoutListView,
      @NonNull LinearLayout layoutNullDataView, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvAdd) {
    this.rootView = rootView;
    this.layoutAddUnit2 = layoutAddUnit2;
    this.layoutListView = layoutListView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvAdd = layoutTvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller must add it to the view tree itself, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_unit_list, parent, false);
    // Attaching here rather than inside inflater.inflate matters because, when asked to attach,
    // inflate returns the parent instead of the layout root, and bind must receive the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordUnitListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Ids are tried in the order below. If layout_listView and layout_tv_add are both absent, the
    // block breaks at layout_listView, so the message names only that one.
    missingId: {
      id = R.id.layout_add_unit2;
      LinearLayout layoutAddUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddUnit2 == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      LinearLayout layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_add;
      TextView layoutTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAdd == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a missing child is reported before a
      // wrong root class would be.
      return new ActivityRecordUnitListBinding((RelativeLayout) rootView, layoutAddUnit2,
          layoutListView, layoutNullDataView, layoutTitleView, layoutTvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
