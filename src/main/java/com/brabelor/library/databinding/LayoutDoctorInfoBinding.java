/*
 * Wraps the view tree of R.layout.layout_doctor_info, whose root is an AutoLinearLayout, in one
 * object with a typed, non-null public field for each of 21 child views: RelativeLayouts,
 * ImageViews, TextViews and one TagFlowLayout. Both inflate methods build the tree and hand it to
 * bind. bind looks up every child under the root in a fixed order and calls the private
 * constructor only when all 21 are found. Otherwise it throws, naming the first ID it could not
 * find. Callers place the tree through getRoot and fill it through the public fields.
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

import com.brabelor.library.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutDoctorInfoBinding implements ViewBinding {
  /**
   * Holds the same view object bind received, already cast to AutoLinearLayout; it is private so
   * that callers reach it only through getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Each public field is set once, by the private constructor, from a view that bind has already
   * checked is not null. None of them can be null while the binding exists.
   */
  @NonNull
  public final RelativeLayout layoutCollege;

  @NonNull
  public final RelativeLayout layoutExpert;

  @NonNull
  public final RelativeLayout layoutHonor;

  @NonNull
  public final RelativeLayout layoutHospital;

  @NonNull
  public final ImageView layoutImgCollege;

  @NonNull
  public final ImageView layoutImgExpert;

  @NonNull
  public final ImageView layoutImgHonor;

  @NonNull
  public final ImageView layoutImgHospital;

  @NonNull
  public final ImageView layoutImgJob;

  @NonNull
  public final RelativeLayout layoutJob;

  /**
   * The declared type matters here. bind assigns the lookup result to a TagFlowLayout variable, so
   * the view with ID layout_tagFlow_expert in the layout must be that class or a subclass, or bind
   * throws ClassCastException at that assignment.
   */
  @NonNull
  public final TagFlowLayout layoutTagFlowExpert;

  @NonNull
  public final TextView layoutTvCollege;

  @NonNull
  public final TextView layoutTvCollegeContent;

  @NonNull
  public final TextView layoutTvDepartment;

  @NonNull
  public final TextView layoutTvExpert;

  @NonNull
  public final TextView layoutTvExpertContent;

  @NonNull
  public final TextView layoutTvHonor;

  @NonNull
  public final TextView layoutTvHonorContent;

  @NonNull
  public final TextView layoutTvHospital;

  @NonNull
  public final TextView layoutTvJob;

  @NonNull
  public final TextView layoutTvJobContent;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every instance has
   * passed bind's 21 null checks.
   */
  private LayoutDoctorInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RelativeLayout layoutCollege, @NonNull RelativeLayout layoutExpert,
      @NonNull RelativeLayout layoutHonor, @NonNull RelativeLayout layoutHospital,
      @NonNull ImageView layoutImgCollege, @NonNull ImageView layoutImgExpert,
      @NonNull ImageView layoutImgHonor, @NonNull ImageView layoutImgHospital,
      @NonNull ImageView layoutImgJob, @NonNull RelativeLayout layoutJob,
      @NonNull TagFlowLayout layoutTagFlowExpert, @NonNull TextView layoutTvCollege,
      @NonNull TextView layoutTvCollegeContent, @NonNull TextView layoutTvDepartment,
      @NonNull TextView layoutTvExpert, @NonNull TextView layoutTvExpertContent,
      @NonNull TextView layoutTvHonor, @NonNull TextView layoutTvHonorContent,
      @NonNull TextView layoutTvHospital, @NonNull TextView layoutTvJob,
      @NonNull TextView layoutTvJobContent) {
    this.rootView = rootView;
    this.layoutCollege = layoutCollege;
    this.layoutExpert = layoutExpert;
    this.layoutHonor = layoutHonor;
    this.layoutHospital = layoutHospital;
    this.layoutImgCollege = layoutImgCollege;
    this.layoutImgExpert = layoutImgExpert;
    this.layoutImgHonor = layoutImgHonor;
    this.layoutImgHospital = layoutImgHospital;
    this.layoutImgJob = layoutImgJob;
    this.layoutJob = layoutJob;
    this.layoutTagFlowExpert = layoutTagFlowExpert;
    this.layoutTvCollege = layoutTvCollege;
    this.layoutTvCollegeContent = layoutTvCollegeContent;
    this.layoutTvDepartment = layoutTvDepartment;
    this.layoutTvExpert = layoutTvExpert;
    this.layoutTvExpertContent = layoutTvExpertContent;
    this.layoutTvHonor = layoutTvHonor;
    this.layoutTvHonorContent = layoutTvHonorContent;
    this.layoutTvHospital = layoutTvHospital;
    this.layoutTvJob = layoutTvJob;
    this.layoutTvJobContent = layoutTvJobContent;
  }

  /**
   * This overrides ViewBinding.getRoot, which returns View, with the concrete AutoLinearLayout
   * type, so callers can use the root's layout methods without a cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent LayoutParams and stays
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * new root.
   */
  @NonNull
  public static LayoutDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout_ attributes are turned into
    // LayoutParams of the parent's kind, while false keeps the inflater from attaching. Attaching,
    // when wanted, happens in the next step through addView.
    View root = inflater.inflate(R.layout.layout_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on the freshly inflated root, so a layout that lacks any of the 21 IDs fails here
    // rather than later at a field access.
    return bind(root);
  }

  /**
   * Works on any tree that has already been inflated. rootView itself must be an AutoLinearLayout,
   * and each expected ID must appear among the views under it.
   */
  @NonNull
  public static LayoutDoctorInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block. The block's only normal exit is the
    // return, so the lines after it run only when a view is missing, and id still holds that
    // view's ID.
    missingId: {
      // The lookup order decides which ID gets reported. For example, if layout_college is found
      // but layout_expert is not, the break happens with id set to R.id.layout_expert, and that is
      // the ID the exception names, even if later IDs are missing too.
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

      id = R.id.layout_honor;
      RelativeLayout layoutHonor = ViewBindings.findChildViewById(rootView, id);
      if (layoutHonor == null) {
        break missingId;
      }

      id = R.id.layout_hospital;
      RelativeLayout layoutHospital = ViewBindings.findChildViewById(rootView, id);
      if (layoutHospital == null) {
        break missingId;
      }

      id = R.id.layout_img_college;
      ImageView layoutImgCollege = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCollege == null) {
        break missingId;
      }

      id = R.id.layout_img_expert;
      ImageView layoutImgExpert = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgExpert == null) {
        break missingId;
      }

      id = R.id.layout_img_honor;
      ImageView layoutImgHonor = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHonor == null) {
        break missingId;
      }

      id = R.id.layout_img_hospital;
      ImageView layoutImgHospital = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHospital == null) {
        break missingId;
      }

      id = R.id.layout_img_job;
      ImageView layoutImgJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgJob == null) {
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

      id = R.id.layout_tv_college;
      TextView layoutTvCollege = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCollege == null) {
        break missingId;
      }

      id = R.id.layout_tv_college_content;
      TextView layoutTvCollegeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCollegeContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_department;
      TextView layoutTvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDepartment == null) {
        break missingId;
      }

      id = R.id.layout_tv_expert;
      TextView layoutTvExpert = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvExpert == null) {
        break missingId;
      }

      id = R.id.layout_tv_expert_content;
      TextView layoutTvExpertContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvExpertContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_honor;
      TextView layoutTvHonor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHonor == null) {
        break missingId;
      }

      id = R.id.layout_tv_honor_content;
      TextView layoutTvHonorContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHonorContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_hospital;
      TextView layoutTvHospital = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHospital == null) {
        break missingId;
      }

      id = R.id.layout_tv_job;
      TextView layoutTvJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvJob == null) {
        break missingId;
      }

      id = R.id.layout_tv_job_content;
      TextView layoutTvJobContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvJobContent == null) {
        break missingId;
      }

      // This cast happens only after all 21 lookups succeed; a root that is not an
      // AutoLinearLayout throws ClassCastException here.
      return new LayoutDoctorInfoBinding((AutoLinearLayout) rootView, layoutCollege, layoutExpert,
          layoutHonor, layoutHospital, layoutImgCollege, layoutImgExpert, layoutImgHonor,
          layoutImgHospital, layoutImgJob, layoutJob, layoutTagFlowExpert, layoutTvCollege,
          layoutTvCollegeContent, layoutTvDepartment, layoutTvExpert, layoutTvExpertContent,
          layoutTvHonor, layoutTvHonorContent, layoutTvHospital, layoutTvJob, layoutTvJobContent);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails immediately with an exception instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
