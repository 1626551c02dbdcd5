/*
 * Binds the doctor-aptitude layout, rooted at a RelativeLayout, to eight typed child fields: four
 * NormalTextImageRightView rows, a photo grid, two text views, and one view kept as a plain View.
 * Inflating always goes through bind, which resolves each id in turn and builds the instance only
 * when every child exists.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.PhotoGridView;

public final class ActivityDoctorAptitudeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutDepartment;

  @NonNull
  public final PhotoGridView layoutGridview;

  @NonNull
  public final NormalTextImageRightView layoutInstitute;

  /**
   * Typed as View, so bind accepts any widget with the id layout_popwindow; callers must cast it
   * if they need a specific type.
   */
  @NonNull
  public final View layoutPopwindow;

  @NonNull
  public final NormalTextImageRightView layoutProfessor;

  @NonNull
  public final NormalTextImageRightView layoutTruename;

  @NonNull
  public final TextView layoutTvCardIndex;

  @NonNull
  public final TextView layoutTvCardIndexBlue;

  /**
   * Four parameters share NormalTextImageRightView and two share TextView, so their order here
   * must match the call in bind exactly. The compiler cannot catch a swap among arguments of the
   * same type.
   */
  private ActivityDoctorAptitudeBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutDepartment, @NonNull PhotoGridView layoutGridview,
      @NonNull NormalTextImageRightView layoutInstitute, @NonNull View layoutPopwindow,
      @NonNull NormalTextImageRightView layoutProfessor,
      @NonNull NormalTextImageRightView layoutTruename, @NonNull TextView layoutTvCardIndex,
      @NonNull TextView layoutTvCardIndexBlue) {
    this.rootView = rootView;
    this.layoutDepartment = layoutDepartment;
    this.layoutGridview = layoutGridview;
    this.layoutInstitute = layoutInstitute;
    this.layoutPopwindow = layoutPopwindow;
    this.layoutProfessor = layoutProfessor;
    this.layoutTruename = layoutTruename;
    this.layoutTvCardIndex = layoutTvCardIndex;
    this.layoutTvCardIndexBlue = layoutTvCardIndexBlue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorAptitudeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot() into a
    // container, for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorAptitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The method attaches by hand so that root,
    // not parent, reaches bind, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doctor_aptitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorAptitudeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a null result breaks out with id still set, so the thrown
    // message names that view. The order decides what is reported: if both layout_institute and
    // layout_truename are missing, only layout_institute is named, because it is checked third and
    // layout_truename sixth.
    missingId: {
      id = R.id.layout_department;
      NormalTextImageRightView layoutDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartment == null) {
        break missingId;
      }

      id = R.id.layout_gridview;
      PhotoGridView layoutGridview = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridview == null) {
        break missingId;
      }

      id = R.id.layout_institute;
      NormalTextImageRightView layoutInstitute = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstitute == null) {
        break missingId;
      }

      id = R.id.layout_popwindow;
      View layoutPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopwindow == null) {
        break missingId;
      }

      id = R.id.layout_professor;
      NormalTextImageRightView layoutProfessor = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfessor == null) {
        break missingId;
      }

      id = R.id.layout_truename;
      NormalTextImageRightView layoutTruename = ViewBindings.findChildViewById(rootView, id);
      if (layoutTruename == null) {
        break missingId;
      }

      id = R.id.layout_tv_card_index;
      TextView layoutTvCardIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCardIndex == null) {
        break missingId;
      }

      id = R.id.layout_tv_card_index_blue;
      TextView layoutTvCardIndexBlue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCardIndexBlue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new ActivityDoctorAptitudeBinding((RelativeLayout) rootView, layoutDepartment,
          layoutGridview, layoutInstitute, layoutPopwindow, layoutProfessor, layoutTruename,
          layoutTvCardIndex, layoutTvCardIndexBlue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
