/*
 * Binds the activity_medicine_template layout to three typed views under a RelativeLayout root: a
 * DrugBoxBottomView, a PullToRefreshListView and a NormalNullDataView. bind checks them in that
 * order and throws a NullPointerException naming the first one it cannot find, so an instance
 * always holds all three.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.DrugBoxBottomView;
import com.brabelor.library.widgets.NormalNullDataView;

public final class ActivityMedicineTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrugBoxBottomView layoutDrugBoxView;

  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  private ActivityMedicineTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull DrugBoxBottomView layoutDrugBoxView, @NonNull PullToRefreshListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView) {
    this.rootView = rootView;
    this.layoutDrugBoxView = layoutDrugBoxView;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent; attaching is
    // done manually afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medicine_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups share one id variable, so the code after the labeled block knows which
   * lookup failed. For example, if layout_listview is missing but layout_drug_box_view is present,
   * layout_listview is reported.
   */
  @NonNull
  public static ActivityMedicineTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_drug_box_view;
      DrugBoxBottomView layoutDrugBoxView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugBoxView == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException once all three
      // views have been found.
      return new ActivityMedicineTemplateBinding((RelativeLayout) rootView, layoutDrugBoxView,
          layoutListview, layoutNullDataView);
    }
    // getResourceName converts the failing id into a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
