/*
 * Gives typed access to the views of the fragment_swipelist_manage layout: a pull-to-refresh swipe
 * list, check and delete controls, a manage bar, text labels and an empty-data view. An instance
 * comes only from bind, called either directly on an inflated root or through one of the inflate
 * methods, which inflate the layout first. bind resolves each child by ID in a fixed sequence and
 * stops at the first one that is absent and throws, so any instance it returns has every field
 * set.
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

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentSwipelistManageBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is the view passed to bind, cast to
   * AutoRelativeLayout once every child has been found.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final NoShadowButton layoutBtnDelete;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final PullToRefreshSwipeListView layoutListview;

  @NonNull
  public final RelativeLayout layoutMoreManage;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final TextView layoutTvCancel;

  @NonNull
  public final TextView layoutTvChoiceTooltip;

  @NonNull
  public final TextView layoutTvControl;

  @NonNull
  public final TextView layoutTvCount;

  /**
   * Only bind calls this, after confirming that each view argument was found.
   */
  private FragmentSwipelistManageBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull NoShadowButton layoutBtnDelete,
      @NonNull RelativeLayout layoutCheck, @NonNull LinearLayout layoutControl,
      @NonNull RelativeLayout layoutDelete, @NonNull PullToRefreshSwipeListView layoutListview,
      @NonNull RelativeLayout layoutMoreManage, @NonNull NormalNullDataView layoutNullDataView,
      @NonNull TextView layoutTvCancel, @NonNull TextView layoutTvChoiceTooltip,
      @NonNull TextView layoutTvControl, @NonNull TextView layoutTvCount) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.layoutBtnDelete = layoutBtnDelete;
    this.layoutCheck = layoutCheck;
    this.layoutControl = layoutControl;
    this.layoutDelete = layoutDelete;
    this.layoutListview = layoutListview;
    this.layoutMoreManage = layoutMoreManage;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvChoiceTooltip = layoutTvChoiceTooltip;
    this.layoutTvControl = layoutTvControl;
    this.layoutTvCount = layoutTvCount;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipelistManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipelistManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make the inflater return the parent, not
    // the layout root that bind must receive. The parent is passed only so the root gets layout
    // params suited to it.
    View root = inflater.inflate(R.layout.fragment_swipelist_manage, parent, false);
    // Attaching happens here instead, which throws if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipelistManageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // The id variable is reassigned before each lookup, so breaking out of this labeled block
    // carries the failing ID to the code after it.
    missingId: {
      // Lookups run in alphabetical order of ID name, starting here, and when several views are
      // absent only the earliest is reported. For example, with both layout_listview and
      // layout_tv_cancel missing, the message names layout_listview.
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_btn_delete;
      NoShadowButton layoutBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDelete == null) {
        break missingId;
      }

      id = R.id.layout_check;
      RelativeLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_control;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      PullToRefreshSwipeListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_more_manage;
      RelativeLayout layoutMoreManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreManage == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      TextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

      id = R.id.layout_tv_choice_tooltip;
      TextView layoutTvChoiceTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChoiceTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_control;
      TextView layoutTvControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvControl == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each constructor argument is
      // non-null.
      return new FragmentSwipelistManageBinding((AutoRelativeLayout) rootView, itemCheckbox,
          layoutBtnDelete, layoutCheck, layoutControl, layoutDelete, layoutListview,
          layoutMoreManage, layoutNullDataView, layoutTvCancel, layoutTvChoiceTooltip,
          layoutTvControl, layoutTvCount);
    }
    // getResourceName expands the stored ID into its full resource name for the exception message,
    // so it names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
