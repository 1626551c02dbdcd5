/*
 * Binds the fragment_base_prescipt_record2023 layout, a RelativeLayout root with eleven required
 * descendants that bind locates by id. The root is also exposed as layoutFragmentSwipeRoot. bind
 * casts it in the middle of the lookup sequence instead of searching for it, so it is never
 * reported as missing. As in the other bindings, inflate funnels into bind, and the first absent
 * id produces a NullPointerException carrying its resource name.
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

public final class FragmentBasePresciptRecord2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutCheckboxAll;

  /**
   * Refers to the same view as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout layoutFragmentSwipeRoot;

  @NonNull
  public final LinearLayout layoutInfoView;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final TextView layoutTvCheckAll;

  @NonNull
  public final TextView layoutTvChoiceTooltip;

  /**
   * Typed as RoundTextView, so the layout element with this id must be of that class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundTextView layoutTvClearAll;

  @NonNull
  public final RoundTextView layoutTvDelete;

  @NonNull
  public final TextView layoutTvEndTime;

  @NonNull
  public final TextView layoutTvStartTime;

  /**
   * Private. The argument order must match the call in bind, where layoutFragmentSwipeRoot sits
   * fifth, between layoutCheckboxAll and layoutInfoView. Several parameters share a type, so a
   * swapped order would still compile.
   */
  private FragmentBasePresciptRecord2023Binding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull RelativeLayout layoutBottomView,
      @NonNull LinearLayout layoutCheckboxAll, @NonNull RelativeLayout layoutFragmentSwipeRoot,
      @NonNull LinearLayout layoutInfoView, @NonNull NormalEmptyView layoutNullDataView,
      @NonNull TextView layoutTvCheckAll, @NonNull TextView layoutTvChoiceTooltip,
      @NonNull RoundTextView layoutTvClearAll, @NonNull RoundTextView layoutTvDelete,
      @NonNull TextView layoutTvEndTime, @NonNull TextView layoutTvStartTime) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.layoutBottomView = layoutBottomView;
    this.layoutCheckboxAll = layoutCheckboxAll;
    this.layoutFragmentSwipeRoot = layoutFragmentSwipeRoot;
    this.layoutInfoView = layoutInfoView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTvCheckAll = layoutTvCheckAll;
    this.layoutTvChoiceTooltip = layoutTvChoiceTooltip;
    this.layoutTvClearAll = layoutTvClearAll;
    this.layoutTvDelete = layoutTvDelete;
    this.layoutTvEndTime = layoutTvEndTime;
    this.layoutTvStartTime = layoutTvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePresciptRecord2023Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToParent false, so the attach step is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePresciptRecord2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_base_prescipt_record2023, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePresciptRecord2023Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // id always holds the most recent lookup, so a break reports exactly the view that failed.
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

      // The root is taken as it is rather than looked up, because the child search covers only
      // descendants. id is not changed here, so a failing cast raises ClassCastException, not a
      // missing-id report.
      RelativeLayout layoutFragmentSwipeRoot = (RelativeLayout) rootView;

      id = R.id.layout_info_view;
      LinearLayout layoutInfoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoView == null) {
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

      id = R.id.layout_tv_delete;
      RoundTextView layoutTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDelete == null) {
        break missingId;
      }

      id = R.id.layout_tv_end_time;
      TextView layoutTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvEndTime == null) {
        break missingId;
      }

      id = R.id.layout_tv_start_time;
      TextView layoutTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStartTime == null) {
        break missingId;
      }

      // Second cast of the same root, so rootView and layoutFragmentSwipeRoot end up as the same
      // object.
      return new FragmentBasePresciptRecord2023Binding((RelativeLayout) rootView, itemCheckbox,
          layoutBottomView, layoutCheckboxAll, layoutFragmentSwipeRoot, layoutInfoView,
          layoutNullDataView, layoutTvCheckAll, layoutTvChoiceTooltip, layoutTvClearAll,
          layoutTvDelete, layoutTvEndTime, layoutTvStartTime);
    }
    // For example, if every lookup up to layout_tv_end_time succeeds and layout_tv_start_time is
    // missing, id is R.id.layout_tv_start_time and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
