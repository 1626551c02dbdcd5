/*
 * Gives typed access to the layout_all_data_checkbox layout: one CheckBox and two TextViews under
 * a RelativeLayout root. Either inflate overload parses the layout and passes the tree to bind.
 * bind resolves every child by id before building the holder, so no field is left null; a missing
 * child ends in a NullPointerException naming it.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class LayoutAllDataCheckboxBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox layoutCheck;

  @NonNull
  public final TextView layoutTvCheck;

  @NonNull
  public final TextView layoutTvCheckTitle;

  private LayoutAllDataCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox layoutCheck, @NonNull TextView layoutTvCheck,
      @NonNull TextView layoutTvCheckTitle) {
    this.rootView = rootView;
    this.layoutCheck = layoutCheck;
    this.layoutTvCheck = layoutTvCheck;
    this.layoutTvCheckTitle = layoutTvCheckTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllDataCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllDataCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_all_data_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllDataCheckboxBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id.
    int id;
// Checks run in the order check, tv_check, tv_check_title; when several children are missing, only
// the first in this order is reported.
missingId: {
      id = R.id.layout_check;
      CheckBox layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_tv_check;
      TextView layoutTvCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCheck == null) {
        break missingId;
      }

      id = R.id.layout_tv_check_title;
      TextView layoutTvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCheckTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all three children are found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view error.
      return new LayoutAllDataCheckboxBinding((RelativeLayout) rootView, layoutCheck, layoutTvCheck,
          layoutTvCheckTitle);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
