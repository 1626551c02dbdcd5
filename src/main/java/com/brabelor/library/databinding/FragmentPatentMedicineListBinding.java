/*
 * Binds the fragment_patent_medicine_list layout to five typed child references, among them a
 * SwipeRecyclerView and a NormalNullDataView. inflate creates the tree and hands its root to bind.
 * bind resolves each child by ID in declaration order and builds the binding only if all five
 * exist; otherwise it throws a NullPointerException naming the first missing ID. The result holds
 * no state other than these final view references.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public final class FragmentPatentMedicineListBinding implements ViewBinding {
  /**
   * Same object that was handed to bind, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDrugList;

  @NonNull
  public final ImageView layoutImgIconDrug;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final SwipeRecyclerView layoutRecyclerView;

  @NonNull
  public final TextView layoutTvUpdate;

  /**
   * Private, so instances come only from bind, after every one of the five lookups has returned a
   * view.
   */
  private FragmentPatentMedicineListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutDrugList, @NonNull ImageView layoutImgIconDrug,
      @NonNull NormalNullDataView layoutNullDataView,
      @NonNull SwipeRecyclerView layoutRecyclerView, @NonNull TextView layoutTvUpdate) {
    this.rootView = rootView;
    this.layoutDrugList = layoutDrugList;
    this.layoutImgIconDrug = layoutImgIconDrug;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutTvUpdate = layoutTvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no container builds LayoutParams for the root from its XML attributes, and
   * nothing gets attached.
   */
  @NonNull
  public static FragmentPatentMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatentMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root that bind expects;
    // attaching, if asked for, happens through addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_patent_medicine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatentMedicineListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be named in the exception.
    int id;
    // If layout_recyclerView is missing, the first three lookups succeed, the fourth breaks here
    // with id set to R.id.layout_recyclerView, and layout_tv_update is never looked up.
    missingId: {
      id = R.id.layout_drug_list;
      RelativeLayout layoutDrugList = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugList == null) {
        break missingId;
      }

      id = R.id.layout_img_icon_drug;
      ImageView layoutImgIconDrug = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIconDrug == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_recyclerView;
      SwipeRecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_tv_update;
      TextView layoutTvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUpdate == null) {
        break missingId;
      }

      // Reached only after all five views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentPatentMedicineListBinding((RelativeLayout) rootView, layoutDrugList,
          layoutImgIconDrug, layoutNullDataView, layoutRecyclerView, layoutTvUpdate);
    }
    // The numeric ID is turned into its resource name, so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
