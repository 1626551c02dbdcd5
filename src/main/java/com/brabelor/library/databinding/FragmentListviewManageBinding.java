/*
 * Gives typed access to the root and twelve child views of the fragment_listview_manage layout, so
 * callers reach them without their own lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by id in a fixed order and calls the private
 * constructor, which stores them in final fields, only when all are present. A missing child ends
 * bind with a NullPointerException naming that id, so a finished binding never holds a null view.
 * bind also requires the root itself to be an AutoRelativeLayout, the type getRoot returns.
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
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentListviewManageBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot, which narrows the ViewBinding return type to
   * AutoRelativeLayout.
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
  public final PullToRefreshListView layoutListview;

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
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private FragmentListviewManageBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull NoShadowButton layoutBtnDelete,
      @NonNull RelativeLayout layoutCheck, @NonNull LinearLayout layoutControl,
      @NonNull RelativeLayout layoutDelete, @NonNull PullToRefreshListView layoutListview,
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

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container; the caller places it.
   */
  @NonNull
  public static FragmentListviewManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListviewManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, while attach
    // stays false so the returned View is the layout root itself and any attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_listview_manage, parent, false);
    // Asking to attach with a null parent fails here with a NullPointerException, so
    // attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided every required id exists below it.
   */
  @NonNull
  public static FragmentListviewManageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only that id is reported; with
      // just layout_tv_count absent, eleven lookups succeed and the message names layout_tv_count.
      id = R.id.item_checkbox;
      // The declared type of the target variable decides the expected class, so a view that has
      // the id but another class throws ClassCastException here instead of the missing-id error.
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
      PullToRefreshListView layoutListview = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException when rootView is not an AutoRelativeLayout, even after
      // every child was found.
      return new FragmentListviewManageBinding((AutoRelativeLayout) rootView, itemCheckbox,
          layoutBtnDelete, layoutCheck, layoutControl, layoutDelete, layoutListview,
          layoutMoreManage, layoutNullDataView, layoutTvCancel, layoutTvChoiceTooltip,
          layoutTvControl, layoutTvCount);
    }
    // Reached only by a break, because the block ends in a return; getResourceName turns the id
    // into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
