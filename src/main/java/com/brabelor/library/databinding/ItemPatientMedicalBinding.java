/*
 * Gives typed access to the views of the item_patient_medical layout, whose root is an
 * AutoRelativeLayout. Both inflate overloads build the tree and pass it to bind. bind finds
 * thirteen child views by ID, throws on the first one absent, and hands the results to the private
 * constructor. Every field is final, so a binding stays tied to the single tree it was built from.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.HorizontalListView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemPatientMedicalBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final View itemLine;

  @NonNull
  public final View itemLine1;

  @NonNull
  public final View itemLine2;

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

  @NonNull
  public final TextView itemTvState;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has already
   * checked for null.
   */
  private ItemPatientMedicalBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull ImageView itemImg, @NonNull View itemLine,
      @NonNull View itemLine1, @NonNull View itemLine2, @NonNull HorizontalListView itemListview,
      @NonNull TextView itemTvDate, @NonNull TextView itemTvDepartment,
      @NonNull TextView itemTvDiseaseRemark, @NonNull TextView itemTvDiseaseRemarkLeft,
      @NonNull TextView itemTvRecipelLeft, @NonNull TextView itemTvRecipelNo,
      @NonNull TextView itemTvState) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemImg = itemImg;
    this.itemLine = itemLine;
    this.itemLine1 = itemLine1;
    this.itemLine2 = itemLine2;
    this.itemListview = itemListview;
    this.itemTvDate = itemTvDate;
    this.itemTvDepartment = itemTvDepartment;
    this.itemTvDiseaseRemark = itemTvDiseaseRemark;
    this.itemTvDiseaseRemarkLeft = itemTvDiseaseRemarkLeft;
    this.itemTvRecipelLeft = itemTvRecipelLeft;
    this.itemTvRecipelNo = itemTvRecipelNo;
    this.itemTvState = itemTvState;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemPatientMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent only supplies
    // layout params during inflation, and the next step does the attaching.
    View root = inflater.inflate(R.layout.item_patient_medical, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; with false a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. The root must be an AutoRelativeLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ItemPatientMedicalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out to one shared error path below. id still holds the ID that was
    // being looked up, so the message names that view.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing view is
      // reported. For example, with item_checkbox found and item_img absent, id is R.id.item_img
      // at the break and later IDs are never tried.
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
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

      id = R.id.item_line_2;
      View itemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine2 == null) {
        break missingId;
      }

      id = R.id.item_listview;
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

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast only at this point.
      return new ItemPatientMedicalBinding((AutoRelativeLayout) rootView, itemCheckbox, itemImg,
          itemLine, itemLine1, itemLine2, itemListview, itemTvDate, itemTvDepartment,
          itemTvDiseaseRemark, itemTvDiseaseRemarkLeft, itemTvRecipelLeft, itemTvRecipelNo,
          itemTvState);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
