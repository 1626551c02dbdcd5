/*
 * Gives typed access to the views of the item_patient_medical_new layout, rooted in a
 * LinearLayout. The inflate overloads build the tree and pass it to bind. bind looks up seventeen
 * child views by ID in a fixed order, throws on the first that is absent, and hands the rest to
 * the private constructor. Three LinearLayout containers sit alongside paired title and value text
 * views, and all are held in final fields for the life of the binding.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ItemPatientMedicalNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final LinearLayout itemGrainMedicine;

  @NonNull
  public final LinearLayout itemHerbalMedicine;

  /**
   * A RoundedImageView from an outside image library. R.id.item_img is the same ID constant that
   * ItemPatientMedicalBinding and ItemPhotoBinding use, but here the view found under it must be a
   * RoundedImageView or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final View itemLine;

  @NonNull
  public final LinearLayout itemPatentMedicine;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvDepartment;

  @NonNull
  public final TextView itemTvDiseaseRemark;

  @NonNull
  public final TextView itemTvGrainTitle;

  @NonNull
  public final TextView itemTvGrainValue;

  @NonNull
  public final TextView itemTvHerbalTitle;

  @NonNull
  public final TextView itemTvHerbalValue;

  @NonNull
  public final TextView itemTvPatentTitle;

  @NonNull
  public final TextView itemTvPatentValue;

  @NonNull
  public final TextView itemTvState;

  @NonNull
  public final TextView itemTvTooltip;

  /**
   * Only bind calls this, and only after all seventeen lookups returned non-null views.
   */
  private ItemPatientMedicalNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull LinearLayout itemGrainMedicine,
      @NonNull LinearLayout itemHerbalMedicine, @NonNull RoundedImageView itemImg,
      @NonNull View itemLine, @NonNull LinearLayout itemPatentMedicine,
      @NonNull TextView itemTvDate, @NonNull TextView itemTvDepartment,
      @NonNull TextView itemTvDiseaseRemark, @NonNull TextView itemTvGrainTitle,
      @NonNull TextView itemTvGrainValue, @NonNull TextView itemTvHerbalTitle,
      @NonNull TextView itemTvHerbalValue, @NonNull TextView itemTvPatentTitle,
      @NonNull TextView itemTvPatentValue, @NonNull TextView itemTvState,
      @NonNull TextView itemTvTooltip) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemGrainMedicine = itemGrainMedicine;
    this.itemHerbalMedicine = itemHerbalMedicine;
    this.itemImg = itemImg;
    this.itemLine = itemLine;
    this.itemPatentMedicine = itemPatentMedicine;
    this.itemTvDate = itemTvDate;
    this.itemTvDepartment = itemTvDepartment;
    this.itemTvDiseaseRemark = itemTvDiseaseRemark;
    this.itemTvGrainTitle = itemTvGrainTitle;
    this.itemTvGrainValue = itemTvGrainValue;
    this.itemTvHerbalTitle = itemTvHerbalTitle;
    this.itemTvHerbalValue = itemTvHerbalValue;
    this.itemTvPatentTitle = itemTvPatentTitle;
    this.itemTvPatentValue = itemTvPatentValue;
    this.itemTvState = itemTvState;
    this.itemTvTooltip = itemTvTooltip;
  }

  /**
   * Returns the same LinearLayout on every call, the root that bind searched beneath.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root receives no layout params from one and is left
   * unattached.
   */
  @NonNull
  public static ItemPatientMedicalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientMedicalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent's layout params apply to the root without
    // adding it yet; the check below does the adding.
    View root = inflater.inflate(R.layout.item_patient_medical_new, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if a view is missing the root stays in the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding these IDs below it. A root of another
   * type fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static ItemPatientMedicalNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labelled block to the error path, where id is still the
    // ID just tried.
    missingId: {
      // Order matters only for the error. With item_checkbox and item_grain_medicine found but
      // item_herbal_medicine absent, the break happens with id set to R.id.item_herbal_medicine,
      // and the fourteen later lookups never run.
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_grain_medicine;
      LinearLayout itemGrainMedicine = ViewBindings.findChildViewById(rootView, id);
      if (itemGrainMedicine == null) {
        break missingId;
      }

      id = R.id.item_herbal_medicine;
      LinearLayout itemHerbalMedicine = ViewBindings.findChildViewById(rootView, id);
      if (itemHerbalMedicine == null) {
        break missingId;
      }

      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_patent_medicine;
      LinearLayout itemPatentMedicine = ViewBindings.findChildViewById(rootView, id);
      if (itemPatentMedicine == null) {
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

      id = R.id.item_tv_grain_title;
      TextView itemTvGrainTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGrainTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_grain_value;
      TextView itemTvGrainValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGrainValue == null) {
        break missingId;
      }

      id = R.id.item_tv_herbal_title;
      TextView itemTvHerbalTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHerbalTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_herbal_value;
      TextView itemTvHerbalValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHerbalValue == null) {
        break missingId;
      }

      id = R.id.item_tv_patent_title;
      TextView itemTvPatentTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPatentTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_patent_value;
      TextView itemTvPatentValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPatentValue == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      // Last of the seventeen lookups; getting past it means every required view exists.
      id = R.id.item_tv_tooltip;
      TextView itemTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTooltip == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all lookups passed.
      return new ItemPatientMedicalNewBinding((LinearLayout) rootView, itemCheckbox,
          itemGrainMedicine, itemHerbalMedicine, itemImg, itemLine, itemPatentMedicine, itemTvDate,
          itemTvDepartment, itemTvDiseaseRemark, itemTvGrainTitle, itemTvGrainValue,
          itemTvHerbalTitle, itemTvHerbalValue, itemTvPatentTitle, itemTvPatentValue, itemTvState,
          itemTvTooltip);
    }
    // Converts the numeric ID to its package-qualified resource name for the message, for example
    // one ending in id/item_herbal_medicine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
