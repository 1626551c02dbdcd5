/*
 * Holds typed references to the views of the fragment_swipe_recyclerview_manage layout, including
 * a checkbox, bottom and manage containers, an empty-data view and several text views. Callers get
 * an instance from either inflate method, which inflates the layout and passes its root to bind,
 * or by calling bind on a root they already have. bind resolves each view once, in a fixed order,
 * and either returns a populated instance or throws, so a returned binding never holds a null
 * field.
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

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class FragmentSwipeRecyclerviewManageBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind fills it by casting the view it
   * receives, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutCheckboxAll;

  /**
   * Not found by ID: bind assigns the root view itself, so this field and rootView always refer to
   * the same object.
   */
  @NonNull
  public final RelativeLayout layoutFragmentSwipeRoot;

  @NonNull
  public final RelativeLayout layoutMoreManage;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final TextView layoutTvCheckAll;

  @NonNull
  public final TextView layoutTvChoiceTooltip;

  @NonNull
  public final RoundTextView layoutTvClearAll;

  @NonNull
  public final TextView layoutTvControl;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final RoundTextView layoutTvDelete;

  private FragmentSwipeRecyclerviewManageBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull RelativeLayout layoutBottomView,
      @NonNull LinearLayout layoutCheckboxAll, @NonNull RelativeLayout layoutFragmentSwipeRoot,
      @NonNull RelativeLayout layoutMoreManage, @NonNull NormalEmptyView layoutNullDataView,
      @NonNull TextView layoutTvCheckAll, @NonNull TextView layoutTvChoiceTooltip,
      @NonNull RoundTextView layoutTvClearAll, @NonNull TextView layoutTvControl,
      @NonNull TextView layoutTvCount, @NonNull RoundTextView layoutTvDelete) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.layoutBottomView = layoutBottomView;
    this.layoutCheckboxAll = layoutCheckboxAll;
    this.layoutFragmentSwipeRoot = layoutFragmentSwipeRoot;
    this.layoutMoreManage = layoutMoreManage;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTvCheckAll = layoutTvCheckAll;
    this.layoutTvChoiceTooltip = layoutTvChoiceTooltip;
    this.layoutTvClearAll = layoutTvClearAll;
    this.layoutTvControl = layoutTvControl;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvDelete = layoutTvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeRecyclerviewManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no container layout params for the root, so this form
    // suits a view whose params are set or attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeRecyclerviewManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is wanted. With true the inflater would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view. The parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_swipe_recyclerview_manage, parent, false);
    // A true flag with a null parent fails on this call, so attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeRecyclerviewManageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Each step writes its ID into id before the lookup, so a break out of this labeled block
    // leaves id holding the ID that was not found. A complete pass returns from inside the block
    // and never reaches the throw.
    missingId: {
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_checkbox_all;
      LinearLayout layoutCheckboxAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckboxAll == null) {
        break missingId;
      }

      // The root doubles as this field, so it is cast instead of searched for. A root of another
      // type throws ClassCastException here, before any later view is checked.
      RelativeLayout layoutFragmentSwipeRoot = (RelativeLayout) rootView;

      id = R.id.layout_more_manage;
      RelativeLayout layoutMoreManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreManage == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_tv_check_all;
      TextView layoutTvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCheckAll == null) {
        break missingId;
      }

      id = R.id.layout_tv_choice_tooltip;
      TextView layoutTvChoiceTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChoiceTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_clear_all;
      RoundTextView layoutTvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvClearAll == null) {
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

      id = R.id.layout_tv_delete;
      RoundTextView layoutTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDelete == null) {
        break missingId;
      }

      return new FragmentSwipeRecyclerviewManageBinding((RelativeLayout) rootView, itemCheckbox,
          layoutBottomView, layoutCheckboxAll, layoutFragmentSwipeRoot, layoutMoreManage,
          layoutNullDataView, layoutTvCheckAll, layoutTvChoiceTooltip, layoutTvClearAll,
          layoutTvControl, layoutTvCount, layoutTvDelete);
    }
    // getResourceName turns the numeric ID into its full resource name, so a layout missing
    // layout_tv_delete produces a message naming that entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
