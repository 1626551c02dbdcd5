/*
 * Holds typed references to the views of the fragment_base_prescipt_record layout so callers reach
 * them without repeated lookups. Callers either inflate, which builds the layout and then calls
 * bind, or pass an already inflated root straight to bind. bind looks up eleven required views
 * under the root in a fixed order and constructs the object only once all of them are found, so
 * every public field is set and never changes afterwards. A missing view aborts with an exception
 * naming its resource id, and the root itself must be an AutoRelativeLayout.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The private constructor means bind is the only way to get an instance, and both inflate
 * overloads end in bind.
 */
public final class FragmentBasePresciptRecordBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot with its concrete type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final TextView layoutBtnDelete;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutInfoView;

  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final TextView layoutTvAll;

  @NonNull
  public final TextView layoutTvChoiceTooltip;

  @NonNull
  public final TextView layoutTvClearAll;

  @NonNull
  public final TextView layoutTvEndTime;

  @NonNull
  public final TextView layoutTvStartTime;

  /**
   * Private, so every argument has already been checked non-null by bind before it arrives here.
   */
  private FragmentBasePresciptRecordBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull TextView layoutBtnDelete,
      @NonNull RelativeLayout layoutDelete, @NonNull LinearLayout layoutInfoView,
      @NonNull PullToRefreshListView layoutListview, @NonNull NormalNullDataView layoutNullDataView,
      @NonNull TextView layoutTvAll, @NonNull TextView layoutTvChoiceTooltip,
      @NonNull TextView layoutTvClearAll, @NonNull TextView layoutTvEndTime,
      @NonNull TextView layoutTvStartTime) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.layoutBtnDelete = layoutBtnDelete;
    this.layoutDelete = layoutDelete;
    this.layoutInfoView = layoutInfoView;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTvAll = layoutTvAll;
    this.layoutTvChoiceTooltip = layoutTvChoiceTooltip;
    this.layoutTvClearAll = layoutTvClearAll;
    this.layoutTvEndTime = layoutTvEndTime;
    this.layoutTvStartTime = layoutTvStartTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePresciptRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the view gets no layout parameters from a parent and
    // sits in no hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePresciptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the call returns the
    // layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_base_prescipt_record, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePresciptRecordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when the block is left by break it is the id of the first
    // missing view, which the error message reports.
    int id;
    // Returning from inside this labeled block is the only success path; any break skips the
    // constructor and falls through to the exception below.
    missingId: {
      id = R.id.item_checkbox;
      // findChildViewById searches the views below rootView, and null means no view with this id
      // exists there.
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_btn_delete;
      TextView layoutBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDelete == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_info_view;
      LinearLayout layoutInfoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoView == null) {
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

      id = R.id.layout_tv_all;
      TextView layoutTvAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAll == null) {
        break missingId;
      }

      id = R.id.layout_tv_choice_tooltip;
      TextView layoutTvChoiceTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChoiceTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_clear_all;
      TextView layoutTvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvClearAll == null) {
        break missingId;
      }

      id = R.id.layout_tv_end_time;
      TextView layoutTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvEndTime == null) {
        break missingId;
      }

      // Checked last: if every earlier lookup succeeded and this one fails, id still holds
      // R.id.layout_tv_start_time when the block is left.
      id = R.id.layout_tv_start_time;
      TextView layoutTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStartTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an AutoRelativeLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new FragmentBasePresciptRecordBinding((AutoRelativeLayout) rootView, itemCheckbox,
          layoutBtnDelete, layoutDelete, layoutInfoView, layoutListview, layoutNullDataView,
          layoutTvAll, layoutTvChoiceTooltip, layoutTvClearAll, layoutTvEndTime, layoutTvStartTime);
    }
    // getResourceName turns the numeric id into its full name, for example
    // package:id/layout_tv_end_time if that lookup failed, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
