/*
 * Binds the doctor-aptitude-success layout, a RelativeLayout with an icon and three text views, to
 * typed fields. inflate builds the tree, and bind resolves the four children or throws, naming the
 * first one missing.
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

public final class ActivityDoctorAptitudeSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgIcon;

  @NonNull
  public final TextView layoutTvSubmit;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Reached only from bind, once all four lookups are non-null, so every field is set exactly once
   * and none is null.
   */
  private ActivityDoctorAptitudeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgIcon, @NonNull TextView layoutTvSubmit,
      @NonNull TextView layoutTvTitle, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutImgIcon = layoutImgIcon;
    this.layoutTvSubmit = layoutTvSubmit;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorAptitudeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from its XML attributes until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorAptitudeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always gets the layout root.
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_doctor_aptitude_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorAptitudeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order icon, submit, title, tooltip. id is set before each lookup, so a
    // break leaves it on the view that was not found.
    missingId: {
      id = R.id.layout_img_icon;
      ImageView layoutImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIcon == null) {
        break missingId;
      }

      id = R.id.layout_tv_submit;
      TextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubmit == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      return new ActivityDoctorAptitudeSuccessBinding((RelativeLayout) rootView, layoutImgIcon,
          layoutTvSubmit, layoutTvTitle, layoutTvTooltip);
    }
    // getResourceName converts the id to its package:id/name form for the message, and it runs
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
