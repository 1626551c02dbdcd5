/*
 * Gives typed access to the four NormalTextImageRightView rows of the activity_school_add layout
 * and to its AutoRelativeLayout root. inflate parses the layout without attaching it through the
 * inflater, adds it to the parent if asked, and then calls bind. bind builds the binding only when
 * all four ids resolve; otherwise it throws with the first missing id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * All four public fields share one view type, so they differ only in the id each was looked up by
 * in bind.
 */
public final class ActivitySchoolAddBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutEducationType;

  @NonNull
  public final NormalTextImageRightView layoutGraduateYear;

  @NonNull
  public final NormalTextImageRightView layoutSchoolChoose;

  @NonNull
  public final NormalTextImageRightView layoutSpecialtyClass;

  private ActivitySchoolAddBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutEducationType,
      @NonNull NormalTextImageRightView layoutGraduateYear,
      @NonNull NormalTextImageRightView layoutSchoolChoose,
      @NonNull NormalTextImageRightView layoutSpecialtyClass) {
    this.rootView = rootView;
    this.layoutEducationType = layoutEducationType;
    this.layoutGraduateYear = layoutGraduateYear;
    this.layoutSchoolChoose = layoutSchoolChoose;
    this.layoutSpecialtyClass = layoutSpecialtyClass;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent. A
    // true attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_school_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order: education type, graduate year, school choose, specialty class.
    // The first null breaks out, so a missing graduate-year row is reported even if the later rows
    // are also missing.
    missingId: {
      id = R.id.layout_education_type;
      NormalTextImageRightView layoutEducationType = ViewBindings.findChildViewById(rootView, id);
      if (layoutEducationType == null) {
        break missingId;
      }

      id = R.id.layout_graduate_year;
      NormalTextImageRightView layoutGraduateYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutGraduateYear == null) {
        break missingId;
      }

      id = R.id.layout_school_choose;
      NormalTextImageRightView layoutSchoolChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchoolChoose == null) {
        break missingId;
      }

      id = R.id.layout_specialty_class;
      NormalTextImageRightView layoutSpecialtyClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialtyClass == null) {
        break missingId;
      }

      // Reached only when all four rows were found. The cast assumes the root element of
      // activity_school_add is an AutoRelativeLayout.
      return new ActivitySchoolAddBinding((AutoRelativeLayout) rootView, layoutEducationType,
          layoutGraduateYear, layoutSchoolChoose, layoutSpecialtyClass);
    }
    // The resolved entry name, not the integer id, is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
