/*
 * Maps the six required child views of activity_doctor_simple onto final fields under a
 * RelativeLayout root. inflate creates the tree and delegates to bind. bind resolves each ID in
 * name order and builds the object only if all six are present. Otherwise it reports the first
 * missing ID by its resource name in a NullPointerException.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalStatusView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.DoctorInfoView;
import com.brabelor.library.widgets.UserTopView;

public final class ActivityDoctorSimpleBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root it is given, so the
   * layout must start with a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAddDoctor;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final DoctorInfoView layoutDoctorView;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final UserTopView layoutTop;

  private ActivityDoctorSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAddDoctor, @NonNull LinearLayout layoutBottom,
      @NonNull DoctorInfoView layoutDoctorView, @NonNull ImageView layoutImgBack,
      @NonNull NormalStatusView layoutStatusView, @NonNull UserTopView layoutTop) {
    this.rootView = rootView;
    this.layoutAddDoctor = layoutAddDoctor;
    this.layoutBottom = layoutBottom;
    this.layoutDoctorView = layoutDoctorView;
    this.layoutImgBack = layoutImgBack;
    this.layoutStatusView = layoutStatusView;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which yields a detached root without parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind requires.
    // Attaching, when requested, is done by hand on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorSimpleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Each failed lookup leaves this block with id set to the view that was not found. For
    // example, if layout_doctor_view is missing, layout_add_doctor and layout_bottom have already
    // been found, and id holds R.id.layout_doctor_view.
    missingId: {
      id = R.id.layout_add_doctor;
      RelativeLayout layoutAddDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDoctor == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_doctor_view;
      DoctorInfoView layoutDoctorView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorView == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      UserTopView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // All six children are non-null at this point. The only remaining failure is a
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityDoctorSimpleBinding((RelativeLayout) rootView, layoutAddDoctor,
          layoutBottom, layoutDoctorView, layoutImgBack, layoutStatusView, layoutTop);
    }
    // getResourceName turns the stored numeric ID into its package:id/name form, so the message
    // shows which entry of activity_doctor_simple was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
