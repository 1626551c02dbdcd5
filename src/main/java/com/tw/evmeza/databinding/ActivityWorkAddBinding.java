/*
 * Gives typed access to the layout built from R.layout.activity_work_add, rooted at an
 * AutoRelativeLayout. It holds two parallel groups of views named department and institution, each
 * with a RelativeLayout row, an ImageView and two TextViews. inflate creates the tree and
 * delegates to bind, which resolves all eight children by id in order and throws at the first
 * absent one. The private constructor then stores them, so no instance exists with a null field.
 */
package com.tw.evmeza.databinding;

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

import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityWorkAddBinding implements ViewBinding {
  /**
   * Typed AutoRelativeLayout, so the cast in bind requires the layout's top element to be that
   * class or a subclass.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDepartment;

  @NonNull
  public final RelativeLayout layoutInstitution;

  /**
   * The lookup in bind assigns to this declared type unchecked. A different view class under this
   * id throws ClassCastException at the assignment rather than yielding null.
   */
  @NonNull
  public final ImageView layoutRightDepartment;

  @NonNull
  public final ImageView layoutRightInstitution;

  @NonNull
  public final TextView layoutTvDepartment;

  @NonNull
  public final TextView layoutTvDepartmentLeft;

  @NonNull
  public final TextView layoutTvInstitution;

  @NonNull
  public final TextView layoutTvInstitutionLeft;

  /**
   * Only bind calls this constructor. The four TextView parameters sit side by side, so their
   * order must match bind's call exactly, because swapping two would still compile.
   */
  private ActivityWorkAddBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RelativeLayout layoutDepartment, @NonNull RelativeLayout layoutInstitution,
      @NonNull ImageView layoutRightDepartment, @NonNull ImageView layoutRightInstitution,
      @NonNull TextView layoutTvDepartment, @NonNull TextView layoutTvDepartmentLeft,
      @NonNull TextView layoutTvInstitution, @NonNull TextView layoutTvInstitutionLeft) {
    this.rootView = rootView;
    this.layoutDepartment = layoutDepartment;
    this.layoutInstitution = layoutInstitution;
    this.layoutRightDepartment = layoutRightDepartment;
    this.layoutRightInstitution = layoutRightInstitution;
    this.layoutTvDepartment = layoutTvDepartment;
    this.layoutTvDepartmentLeft = layoutTvDepartmentLeft;
    this.layoutTvInstitution = layoutTvInstitution;
    this.layoutTvInstitutionLeft = layoutTvInstitutionLeft;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater never attaches the view itself. It is added here only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in field order. If layout_right_department and layout_tv_institution are
   * both missing, id is left at layout_right_department and only that name is reported.
   */
  @NonNull
  public static ActivityWorkAddBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_department;
      RelativeLayout layoutDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartment == null) {
        break missingId;
      }

      id = R.id.layout_institution;
      RelativeLayout layoutInstitution = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstitution == null) {
        break missingId;
      }

      id = R.id.layout_right_department;
      ImageView layoutRightDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightDepartment == null) {
        break missingId;
      }

      id = R.id.layout_right_institution;
      ImageView layoutRightInstitution = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightInstitution == null) {
        break missingId;
      }

      id = R.id.layout_tv_department;
      TextView layoutTvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDepartment == null) {
        break missingId;
      }

      id = R.id.layout_tv_department_left;
      TextView layoutTvDepartmentLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDepartmentLeft == null) {
        break missingId;
      }

      id = R.id.layout_tv_institution;
      TextView layoutTvInstitution = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvInstitution == null) {
        break missingId;
      }

      id = R.id.layout_tv_institution_left;
      TextView layoutTvInstitutionLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvInstitutionLeft == null) {
        break missingId;
      }

      return new ActivityWorkAddBinding((AutoRelativeLayout) rootView, layoutDepartment,
          layoutInstitution, layoutRightDepartment, layoutRightInstitution, layoutTvDepartment,
          layoutTvDepartmentLeft, layoutTvInstitution, layoutTvInstitutionLeft);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName turns
    // that int into its readable entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
