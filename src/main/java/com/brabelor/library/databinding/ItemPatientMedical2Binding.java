/*
 * Wraps the item_patient_medical_2 layout: an AutoRelativeLayout root with ten required children,
 * namely a CheckBox, two plain Views, a HorizontalListView and six TextViews. Either inflate
 * overload produces the root and hands it to bind. bind resolves the children one by one in field
 * order and either returns a binding holding all of them or throws naming the first id not found.
 * The binding keeps no state beyond these final references.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.HorizontalListView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemPatientMedical2Binding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  /**
   * Typed only as View, so bind accepts any view type under item_line and item_line_1, and callers
   * get no widget-specific methods on these two.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final View itemLine1;

  @NonNull
  public final HorizontalListView itemListview;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvDepartment;

  @NonNull
  public final TextView itemTvDiseaseRemark;

  @NonNull
  public final TextView itemTvDiseaseRemarkLeft;

  @NonNull
  public final TextView itemTvRecipelLeft;

  @NonNull
  public final TextView itemTvRecipelNo;

  /**
   * Private: a binding only comes from bind, after every view below was found.
   */
  private ItemPatientMedical2Binding(@NonNull AutoRelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull View itemLine, @NonNull View itemLine1,
      @NonNull HorizontalListView itemListview, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvDepartment, @NonNull TextView itemTvDiseaseRemark,
      @NonNull TextView itemTvDiseaseRemarkLeft, @NonNull TextView itemTvRecipelLeft,
      @NonNull TextView itemTvRecipelNo) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemLine = itemLine;
    this.itemLine1 = itemLine1;
    this.itemListview = itemListview;
    this.itemTvDate = itemTvDate;
    this.itemTvDepartment = itemTvDepartment;
    this.itemTvDiseaseRemark = itemTvDiseaseRemark;
    this.itemTvDiseaseRemarkLeft = itemTvDiseaseRemarkLeft;
    this.itemTvRecipelLeft = itemTvRecipelLeft;
    this.itemTvRecipelNo = itemTvRecipelNo;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientMedical2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientMedical2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, with attach false. A requested
    // attach is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_patient_medical_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientMedical2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported by the throw below.
    int id;
    // Ten lookups run in a fixed order and stop at the first null, and id keeps the id of that
    // lookup. With both item_tv_date and item_tv_recipel_no missing, the message names only
    // item_tv_date.
    missingId: {
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_line_1;
      View itemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine1 == null) {
        break missingId;
      }

      id = R.id.item_listview;
      // The generic lookup's type is checked at this assignment, so a view of another type under
      // item_listview throws ClassCastException rather than counting as missing.
      HorizontalListView itemListview = ViewBindings.findChildViewById(rootView, id);
      if (itemListview == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_department;
      TextView itemTvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDepartment == null) {
        break missingId;
      }

      id = R.id.item_tv_disease_remark;
      TextView itemTvDiseaseRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDiseaseRemark == null) {
        break missingId;
      }

      id = R.id.item_tv_disease_remark_left;
      TextView itemTvDiseaseRemarkLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDiseaseRemarkLeft == null) {
        break missingId;
      }

      id = R.id.item_tv_recipel_left;
      TextView itemTvRecipelLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRecipelLeft == null) {
        break missingId;
      }

      id = R.id.item_tv_recipel_no;
      TextView itemTvRecipelNo = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRecipelNo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast comes last, so a root of the
      // wrong type fails here with ClassCastException, not with the missing-view message.
      return new ItemPatientMedical2Binding((AutoRelativeLayout) rootView, itemCheckbox, itemLine,
          itemLine1, itemListview, itemTvDate, itemTvDepartment, itemTvDiseaseRemark,
          itemTvDiseaseRemarkLeft, itemTvRecipelLeft, itemTvRecipelNo);
    }
    // The int id becomes its resource name so the error message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
