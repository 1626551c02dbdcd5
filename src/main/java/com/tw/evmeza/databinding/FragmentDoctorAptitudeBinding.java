/*
 * Holds the five required children of the fragment_doctor_aptitude layout, four
 * NormalTextImageRightView rows and one EditText, beneath a NestedScrollView root. Both inflate
 * overloads funnel into bind, which finds each view by id and either builds the instance or throws
 * naming the first absent id. Users of an instance can therefore read the fields without null
 * checks.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public final class FragmentDoctorAptitudeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NormalTextImageRightView layoutCredentials;

  @NonNull
  public final NormalTextImageRightView layoutDepartment;

  @NonNull
  public final EditText layoutEtName;

  @NonNull
  public final NormalTextImageRightView layoutInstitute;

  @NonNull
  public final NormalTextImageRightView layoutProfessor;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private FragmentDoctorAptitudeBinding(@NonNull NestedScrollView rootView,
      @NonNull NormalTextImageRightView layoutCredentials,
      @NonNull NormalTextImageRightView layoutDepartment, @NonNull EditText layoutEtName,
      @NonNull NormalTextImageRightView layoutInstitute,
      @NonNull NormalTextImageRightView layoutProfessor) {
    this.rootView = rootView;
    this.layoutCredentials = layoutCredentials;
    this.layoutDepartment = layoutDepartment;
    this.layoutEtName = layoutEtName;
    this.layoutInstitute = layoutInstitute;
    this.layoutProfessor = layoutProfessor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorAptitudeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorAptitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below so that the value
    // handed to bind is the inflated NestedScrollView, not parent.
    View root = inflater.inflate(R.layout.fragment_doctor_aptitude, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorAptitudeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order shown; for example, if layout_et_name is absent the search ends
      // there and layout_institute and layout_professor are never looked up.
      id = R.id.layout_credentials;
      NormalTextImageRightView layoutCredentials = ViewBindings.findChildViewById(rootView, id);
      if (layoutCredentials == null) {
        break missingId;
      }

      id = R.id.layout_department;
      NormalTextImageRightView layoutDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartment == null) {
        break missingId;
      }

      id = R.id.layout_et_name;
      EditText layoutEtName = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtName == null) {
        break missingId;
      }

      id = R.id.layout_institute;
      NormalTextImageRightView layoutInstitute = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstitute == null) {
        break missingId;
      }

      id = R.id.layout_professor;
      NormalTextImageRightView layoutProfessor = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfessor == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so bind fails with ClassCastException if given a
      // view from a layout with a different root type.
      return new FragmentDoctorAptitudeBinding((NestedScrollView) rootView, layoutCredentials,
          layoutDepartment, layoutEtName, layoutInstitute, layoutProfessor);
    }
    // Only reached through break, with id still holding the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
