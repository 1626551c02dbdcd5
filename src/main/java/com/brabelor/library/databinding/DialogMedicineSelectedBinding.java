/*
 * Binds the dialog_medicine_selected layout under an AutoRelativeLayout root: a plain View, a
 * clear-list container, a DrugBoxView, a SwipeMenuListView, a RelativeLayout and a title text.
 * Both inflate methods end in bind, which can also wrap a view inflated elsewhere. bind resolves
 * the six children by id in a fixed order and throws a NullPointerException naming the first one
 * it cannot find, so every field of a returned instance is non-null.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.swipelistview.SwipeMenuListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.DrugBoxView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogMedicineSelectedBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final LinearLayout layoutClearList;

  @NonNull
  public final DrugBoxView layoutDrugBoxView;

  @NonNull
  public final SwipeMenuListView layoutListView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogMedicineSelectedBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull View dialogLine, @NonNull LinearLayout layoutClearList,
      @NonNull DrugBoxView layoutDrugBoxView, @NonNull SwipeMenuListView layoutListView,
      @NonNull RelativeLayout layoutTop, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.dialogLine = dialogLine;
    this.layoutClearList = layoutClearList;
    this.layoutDrugBoxView = layoutDrugBoxView;
    this.layoutListView = layoutListView;
    this.layoutTop = layoutTop;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets this layout's root; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_medicine_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup so the break reports the right view; a missing
    // layout_listView stops the search after three successes, skips layout_top and
    // layout_tv_title, and the message names layout_listView.
    missingId: {
      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.layout_clear_list;
      LinearLayout layoutClearList = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearList == null) {
        break missingId;
      }

      id = R.id.layout_drug_box_view;
      // The result is cast to DrugBoxView, so another view class under this id throws
      // ClassCastException instead of reaching the null check.
      DrugBoxView layoutDrugBoxView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugBoxView == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      SwipeMenuListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout for this cast to succeed.
      return new DialogMedicineSelectedBinding((AutoRelativeLayout) rootView, dialogLine,
          layoutClearList, layoutDrugBoxView, layoutListView, layoutTop, layoutTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
