/*
 * Holds typed references to the views of the fragment_swipelist_manage2 layout, including a
 * pull-to-refresh swipe list, a delete bar and an empty-data view. Both inflate methods inflate
 * the layout and hand its root to bind, and bind can also be called on an existing root. bind
 * checks every lookup before building the instance, so a returned binding has no null field;
 * otherwise it throws, naming the first absent view.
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

public final class FragmentSwipelistManage2Binding implements ViewBinding {
  /**
   * getRoot returns this view. bind obtains it by casting, so the layout's top element must be an
   * AutoRelativeLayout or bind throws ClassCastException.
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
  public final PullToRefreshSwipeListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final TextView layoutTvAll;

  @NonNull
  public final TextView layoutTvChoiceTooltip;

  @NonNull
  public final TextView layoutTvClearAll;

  private FragmentSwipelistManage2Binding(@NonNull AutoRelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull TextView layoutBtnDelete,
      @NonNull RelativeLayout layoutDelete, @NonNull PullToRefreshSwipeListView layoutListview,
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
  public static FragmentSwipelistManage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipelistManage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make it return the parent rather
    // than the layout root that bind expects. The parent only supplies layout params, and addView
    // below does the attach when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swipelist_manage2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipelistManage2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just searched
    // for. After the last lookup succeeds, the block returns and the throw below is skipped.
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
        break missingId;
      }

      // The root is cast only after all child lookups succeed, so a missing child is reported as a
      // NullPointerException even when the root type is also wrong.
      return new FragmentSwipelistManage2Binding((AutoRelativeLayout) rootView, itemCheckbox,
          layoutBtnDelete, layoutDelete, layoutListview, layoutNullDataView, layoutTvAll,
          layoutTvChoiceTooltip, layoutTvClearAll);
    }
    // Converts the integer ID to its resource name so the exception message identifies the absent
    // view, for example layout_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
