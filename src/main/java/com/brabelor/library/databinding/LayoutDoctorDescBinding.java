/*
 * Binds a LinearLayout-rooted layout with one required DoctorInfoView child: inflate builds the
 * view and bind looks that child up by id, returning the binding or throwing a
 * NullPointerException that names the id when it is absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.DoctorInfoView;

public final class LayoutDoctorDescBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DoctorInfoView layoutDoctorInfo;

  private LayoutDoctorDescBinding(LinearLayout rootView, DoctorInfoView layoutDoctorInfo) {
    this.rootView = rootView;
    this.layoutDoctorInfo = layoutDoctorInfo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDoctorDescBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDoctorDescBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The returned root is always the layout's own root, attached or not, because the inflater is
    // told not to attach.
    View root = inflater.inflate(R.layout.layout_doctor_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDoctorDescBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_doctor_info;
      DoctorInfoView layoutDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorInfo == null) {
        break missingId;
      }

      // With a single child, reaching here means the only lookup succeeded; a root that is not a
      // LinearLayout then fails with ClassCastException.
      return new LayoutDoctorDescBinding((LinearLayout) rootView, layoutDoctorInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
