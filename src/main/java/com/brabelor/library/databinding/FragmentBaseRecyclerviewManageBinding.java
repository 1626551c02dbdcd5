/*
 * Holds typed references to the views of the fragment_base_recyclerview_manage layout, whose root
 * must be an AutoRelativeLayout. inflate builds the layout and passes its root to bind, which
 * looks up eight required views in a fixed order and builds the object only if all are found. The
 * list is a PullToRefreshSwipeListView, and it sits alongside a checkbox, delete controls and
 * three text views, all held in final fields. A missing view stops binding with an exception
 * naming the first absent id.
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

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * No setters exist; every field is fixed when bind creates the instance.
 */
public final class FragmentBaseRecyclerviewManageBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot with its concrete type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final TextView layoutBtnDelete;

  @NonNull
  public final RelativeLayout layoutDelete;

  /**
   * Bound with the swipe variant of the pull-to-refresh list, so the layout must declare that
   * exact type under this id.
   */
  @NonNull
  public final PullToRefreshSwipeListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final TextView layoutTvAll;

  @NonNull
  public final TextView layoutTvChoiceTooltip;

  @NonNull
  public final TextView layoutTvClearAll;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null.
   */
  private FragmentBaseRecyclerviewManageBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull TextView layoutBtnDelete,
      @NonNull RelativeLayout layoutDelete,
      @NonNull PullToRefreshSwipeListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull TextView layoutTvAll,
      @NonNull TextView layoutTvChoiceTooltip, @NonNull TextView layoutTvClearAll) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.layoutBtnDelete = layoutBtnDelete;
    this.layoutDelete = layoutDelete;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTvAll = layoutTvAll;
    this.layoutTvChoiceTooltip = layoutTvChoiceTooltip;
    this.layoutTvClearAll = layoutTvClearAll;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRecyclerviewManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds the root to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRecyclerviewManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, which bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_base_recyclerview_manage, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRecyclerviewManageBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that, after a break, the message can name the view that
    // was missing.
    int id;
    // Falling out of this block through break leads to the exception; the return inside it is the
    // only normal exit.
    missingId: {
      id = R.id.item_checkbox;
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

      id = R.id.layout_listview;
      // If the layout holds a view of another type under this id, the assignment fails with a
      // ClassCastException rather than null.
      PullToRefreshSwipeListView layoutListview = ViewBindings.findChildViewById(rootView, id);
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
        // If all seven earlier lookups succeed and this one fails, the message names
        // layout_tv_clear_all.
        break missingId;
      }

      // The cast of rootView assumes the layout's top element is an AutoRelativeLayout.
      return new FragmentBaseRecyclerviewManageBinding((AutoRelativeLayout) rootView, itemCheckbox,
          layoutBtnDelete, layoutDelete, layoutListview, layoutNullDataView, layoutTvAll,
          layoutTvChoiceTooltip, layoutTvClearAll);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never see a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
