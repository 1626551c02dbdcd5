/*
 * Holds typed references to the nine required child views of activity_doctor_prescribe, whose root
 * is an AutoRelativeLayout. Callers either go through inflate, which builds the tree and hands its
 * root to bind, or call bind directly on a tree inflated elsewhere. bind resolves every ID before
 * calling the private constructor. A missing view therefore fails at once with a
 * NullPointerException naming its ID, rather than turning up later as a null field.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.HorizontalListView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.DoctorConditionView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityDoctorPrescribeBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnSave;

  @NonNull
  public final AutoRelativeLayout layoutCheckDrugs;

  @NonNull
  public final NoShadowButton layoutChoiceDrugs;

  @NonNull
  public final DoctorConditionView layoutDoctorAdvise;

  @NonNull
  public final ImageView layoutImgRemark;

  /**
   * Declared as a plain View, so callers get only the base View API for layout_line, and bind
   * accepts any view class under that ID.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final HorizontalListView layoutListviewDrug;

  @NonNull
  public final TextView layoutTvConditionRemark;

  @NonNull
  public final TextView layoutTvDrugCount;

  /**
   * Receives the root and the nine children in the same order bind looks them up, and only stores
   * them.
   */
  private ActivityDoctorPrescribeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnSave, @NonNull AutoRelativeLayout layoutCheckDrugs,
      @NonNull NoShadowButton layoutChoiceDrugs, @NonNull DoctorConditionView layoutDoctorAdvise,
      @NonNull ImageView layoutImgRemark, @NonNull View layoutLine,
      @NonNull HorizontalListView layoutListviewDrug, @NonNull TextView layoutTvConditionRemark,
      @NonNull TextView layoutTvDrugCount) {
    this.rootView = rootView;
    this.layoutBtnSave = layoutBtnSave;
    this.layoutCheckDrugs = layoutCheckDrugs;
    this.layoutChoiceDrugs = layoutChoiceDrugs;
    this.layoutDoctorAdvise = layoutDoctorAdvise;
    this.layoutImgRemark = layoutImgRemark;
    this.layoutLine = layoutLine;
    this.layoutListviewDrug = layoutListviewDrug;
    this.layoutTvConditionRemark = layoutTvConditionRemark;
    this.layoutTvDrugCount = layoutTvDrugCount;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorPrescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and does not attach, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doctor_prescribe, parent, false);
    // addView needs a non-null parent, so attachToParent may only be true when parent is given.
    // The inflater itself is never asked to attach, so the inflated root, not the parent, reaches
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorPrescribeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Any null lookup breaks out of this block. After the break, id still holds the last ID tried,
    // which is the one reported.
    missingId: {
      id = R.id.layout_btn_save;
      // findChildViewById is generic, so assigning its result to a NoShadowButton casts it. A view
      // with this ID of another class throws ClassCastException here instead of reaching the
      // missing-ID path.
      NoShadowButton layoutBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSave == null) {
        break missingId;
      }

      id = R.id.layout_check_drugs;
      AutoRelativeLayout layoutCheckDrugs = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckDrugs == null) {
        break missingId;
      }

      id = R.id.layout_choice_drugs;
      NoShadowButton layoutChoiceDrugs = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoiceDrugs == null) {
        break missingId;
      }

      id = R.id.layout_doctor_advise;
      DoctorConditionView layoutDoctorAdvise = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorAdvise == null) {
        break missingId;
      }

      id = R.id.layout_img_remark;
      ImageView layoutImgRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRemark == null) {
        break missingId;
      }

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_listview_drug;
      HorizontalListView layoutListviewDrug = ViewBindings.findChildViewById(rootView, id);
      if (layoutListviewDrug == null) {
        break missingId;
      }

      id = R.id.layout_tv_condition_remark;
      TextView layoutTvConditionRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvConditionRemark == null) {
        break missingId;
      }

      id = R.id.layout_tv_drug_count;
      TextView layoutTvDrugCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDrugCount == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root cast fails with ClassCastException if
      // the tree's top view is not an AutoRelativeLayout.
      return new ActivityDoctorPrescribeBinding((AutoRelativeLayout) rootView, layoutBtnSave,
          layoutCheckDrugs, layoutChoiceDrugs, layoutDoctorAdvise, layoutImgRemark, layoutLine,
          layoutListviewDrug, layoutTvConditionRemark, layoutTvDrugCount);
    }
    // For example, a layout without layout_tv_drug_count breaks out with id equal to
    // R.id.layout_tv_drug_count, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
