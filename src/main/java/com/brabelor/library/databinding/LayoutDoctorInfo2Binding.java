/*
 * Binds a layout with an AutoLinearLayout root and sixteen required children: four RelativeLayout
 * sections, three edit ImageViews, a MyGridView, a TagFlowLayout and seven TextViews. The inflate
 * overloads turn the layout resource into a view tree and hand its root to bind, which resolves
 * the children one by one in a fixed order. Only when all sixteen are found does bind call the
 * private constructor, so every public field of a returned instance is set; the first id that
 * cannot be found instead ends in a NullPointerException naming it.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutDoctorInfo2Binding implements ViewBinding {
  private final AutoLinearLayout rootView;

  public final RelativeLayout layoutCollege;

  public final RelativeLayout layoutExpert;

  public final MyGridView layoutGridView;

  public final RelativeLayout layoutHonor;

  public final ImageView layoutImgEditCollege;

  public final ImageView layoutImgEditExpert;

  public final ImageView layoutImgEditJob;

  public final RelativeLayout layoutJob;

  public final TagFlowLayout layoutTagFlowExpert;

  public final TextView layoutTvCollegeContent;

  public final TextView layoutTvExpertAll;

  public final TextView layoutTvExpertContent;

  public final TextView layoutTvHonorContent;

  public final TextView layoutTvHornorEdit;

  public final TextView layoutTvJobAll;

  public final TextView layoutTvJobContent;

  /**
   * Parameter order matches the order in which bind resolves the children, and each argument is
   * stored unchanged in the field of the same name.
   */
  private LayoutDoctorInfo2Binding(AutoLinearLayout rootView, RelativeLayout layoutCollege,
      RelativeLayout layoutExpert, MyGridView layoutGridView, RelativeLayout layoutHonor,
      ImageView layoutImgEditCollege, ImageView layoutImgEditExpert, ImageView layoutImgEditJob,
      RelativeLayout layoutJob, TagFlowLayout layoutTagFlowExpert, TextView layoutTvCollegeContent,
      TextView layoutTvExpertAll, TextView layoutTvExpertContent, TextView layoutTvHonorContent,
      TextView layoutTvHornorEdit, TextView layoutTvJobAll, TextView layoutTvJobContent) {
    this.rootView = rootView;
    this.layoutCollege = layoutCollege;
    this.layoutExpert = layoutExpert;
    this.layoutGridView = layoutGridView;
    this.layoutHonor = layoutHonor;
    this.layoutImgEditCollege = layoutImgEditCollege;
    this.layoutImgEditExpert = layoutImgEditExpert;
    this.layoutImgEditJob = layoutImgEditJob;
    this.layoutJob = layoutJob;
    this.layoutTagFlowExpert = layoutTagFlowExpert;
    this.layoutTvCollegeContent = layoutTvCollegeContent;
    this.layoutTvExpertAll = layoutTvExpertAll;
    this.layoutTvExpertContent = layoutTvExpertContent;
    this.layoutTvHonorContent = layoutTvHonorContent;
    this.layoutTvHornorEdit = layoutTvHornorEdit;
    this.layoutTvJobAll = layoutTvJobAll;
    this.layoutTvJobContent = layoutTvJobContent;
  }

  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDoctorInfo2Binding inflate(LayoutInflater inflater) {
    // Same as inflating with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static LayoutDoctorInfo2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded; with false the inflater returns the layout root, which bind
    // needs, and parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_doctor_info_2, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the same in both cases; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDoctorInfo2Binding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order and stop at the first miss, so only one missing id is ever
    // reported; if layout_honor and layout_tv_job_all were both absent, the error would name
    // layout_honor, because its check breaks out before layout_tv_job_all is tried.
    missingId: {
      id = R.id.layout_college;
      RelativeLayout layoutCollege = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollege == null) {
        break missingId;
      }

      id = R.id.layout_expert;
      RelativeLayout layoutExpert = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpert == null) {
        break missingId;
      }

      // Ids are matched exactly as declared, including mixed case such as layout_gridView and
      // layout_tagFlow_expert; renaming one in the layout resource changes the R.id constant this
      // line needs.
      id = R.id.layout_gridView;
      // The result is assigned straight to MyGridView, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view message.
      MyGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_honor;
      RelativeLayout layoutHonor = ViewBindings.findChildViewById(rootView, id);
      if (layoutHonor == null) {
        break missingId;
      }

      id = R.id.layout_img_edit_college;
      ImageView layoutImgEditCollege = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgEditCollege == null) {
        break missingId;
      }

      id = R.id.layout_img_edit_expert;
      ImageView layoutImgEditExpert = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgEditExpert == null) {
        break missingId;
      }

      id = R.id.layout_img_edit_job;
      ImageView layoutImgEditJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgEditJob == null) {
        break missingId;
      }

      id = R.id.layout_job;
      RelativeLayout layoutJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutJob == null) {
        break missingId;
      }

      id = R.id.layout_tagFlow_expert;
      TagFlowLayout layoutTagFlowExpert = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlowExpert == null) {
        break missingId;
      }

      id = R.id.layout_tv_college_content;
      TextView layoutTvCollegeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCollegeContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_expert_all;
      TextView layoutTvExpertAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvExpertAll == null) {
        break missingId;
      }

      id = R.id.layout_tv_expert_content;
      TextView layoutTvExpertContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvExpertContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_honor_content;
      TextView layoutTvHonorContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHonorContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_hornor_edit;
      TextView layoutTvHornorEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHornorEdit == null) {
        break missingId;
      }

      id = R.id.layout_tv_job_all;
      TextView layoutTvJobAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvJobAll == null) {
        break missingId;
      }

      id = R.id.layout_tv_job_content;
      TextView layoutTvJobContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvJobContent == null) {
        break missingId;
      }

      // All sixteen children are present at this point; the root is cast last, so a root of
      // another type throws ClassCastException only after the lookups.
      return new LayoutDoctorInfo2Binding((AutoLinearLayout) rootView, layoutCollege,
          layoutExpert, layoutGridView, layoutHonor, layoutImgEditCollege, layoutImgEditExpert,
          layoutImgEditJob, layoutJob, layoutTagFlowExpert, layoutTvCollegeContent,
          layoutTvExpertAll, layoutTvExpertContent, layoutTvHonorContent, layoutTvHornorEdit,
          layoutTvJobAll, layoutTvJobContent);
    }
    // id holds the id that failed; getResourceName gives its full resource name, and throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
