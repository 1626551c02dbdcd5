/*
 * Binds the phone-call screen layout to twelve typed child fields under a RelativeLayout root,
 * including a CallingAnimLayout and several LinearLayout, ImageView and TextView children.
 * inflate(LayoutInflater) delegates to the three-argument inflate with no parent, which inflates
 * the layout and hands its root to bind. bind can also be called on a root inflated elsewhere. All
 * fields are final and set once in the private constructor, so the set of bound views is fixed at
 * bind time.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.callinganim.CallingAnimLayout;

public final class ActivityPhoneCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CallingAnimLayout layoutCallingAnim;

  @NonNull
  public final LinearLayout layoutDoctor;

  @NonNull
  public final LinearLayout layoutFreeCall;

  @NonNull
  public final ImageView layoutImgPhone;

  @NonNull
  public final LinearLayout layoutPatient;

  @NonNull
  public final TextView layoutTvNameDoctor;

  @NonNull
  public final TextView layoutTvNamePatient;

  @NonNull
  public final TextView layoutTvNumberDoctor;

  @NonNull
  public final TextView layoutTvNumberPatient;

  @NonNull
  public final TextView layoutTvNumberUpdate;

  @NonNull
  public final TextView layoutTvPhoneTooltip;

  @NonNull
  public final TextView layoutTvServiceNumber;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, which is
   * what backs the NonNull annotations on the fields.
   */
  private ActivityPhoneCallBinding(@NonNull RelativeLayout rootView,
      @NonNull CallingAnimLayout layoutCallingAnim, @NonNull LinearLayout layoutDoctor,
      @NonNull LinearLayout layoutFreeCall, @NonNull ImageView layoutImgPhone,
      @NonNull LinearLayout layoutPatient, @NonNull TextView layoutTvNameDoctor,
      @NonNull TextView layoutTvNamePatient, @NonNull TextView layoutTvNumberDoctor,
      @NonNull TextView layoutTvNumberPatient, @NonNull TextView layoutTvNumberUpdate,
      @NonNull TextView layoutTvPhoneTooltip, @NonNull TextView layoutTvServiceNumber) {
    this.rootView = rootView;
    this.layoutCallingAnim = layoutCallingAnim;
    this.layoutDoctor = layoutDoctor;
    this.layoutFreeCall = layoutFreeCall;
    this.layoutImgPhone = layoutImgPhone;
    this.layoutPatient = layoutPatient;
    this.layoutTvNameDoctor = layoutTvNameDoctor;
    this.layoutTvNamePatient = layoutTvNamePatient;
    this.layoutTvNumberDoctor = layoutTvNumberDoctor;
    this.layoutTvNumberPatient = layoutTvNumberPatient;
    this.layoutTvNumberUpdate = layoutTvNumberUpdate;
    this.layoutTvPhoneTooltip = layoutTvPhoneTooltip;
    this.layoutTvServiceNumber = layoutTvServiceNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The attach is done by hand below, so inflate returns the
    // layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_phone_call, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCallBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step assigns id before its lookup, and that order is what lets the code after the block
    // report the right view. For example, if the doctor LinearLayout is absent, id holds
    // R.id.layout_doctor and the later lookups never run.
    missingId: {
      id = R.id.layout_calling_anim;
      CallingAnimLayout layoutCallingAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallingAnim == null) {
        break missingId;
      }

      id = R.id.layout_doctor;
      LinearLayout layoutDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctor == null) {
        break missingId;
      }

      id = R.id.layout_free_call;
      LinearLayout layoutFreeCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeCall == null) {
        break missingId;
      }

      id = R.id.layout_img_phone;
      ImageView layoutImgPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPhone == null) {
        break missingId;
      }

      id = R.id.layout_patient;
      LinearLayout layoutPatient = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatient == null) {
        break missingId;
      }

      id = R.id.layout_tv_name_doctor;
      TextView layoutTvNameDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNameDoctor == null) {
        break missingId;
      }

      id = R.id.layout_tv_name_patient;
      TextView layoutTvNamePatient = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNamePatient == null) {
        break missingId;
      }

      id = R.id.layout_tv_number_doctor;
      TextView layoutTvNumberDoctor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNumberDoctor == null) {
        break missingId;
      }

      id = R.id.layout_tv_number_patient;
      TextView layoutTvNumberPatient = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNumberPatient == null) {
        break missingId;
      }

      id = R.id.layout_tv_number_update;
      TextView layoutTvNumberUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNumberUpdate == null) {
        break missingId;
      }

      id = R.id.layout_tv_phone_tooltip;
      TextView layoutTvPhoneTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPhoneTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_service_number;
      TextView layoutTvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvServiceNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityPhoneCallBinding((RelativeLayout) rootView, layoutCallingAnim, layoutDoctor,
          layoutFreeCall, layoutImgPhone, layoutPatient, layoutTvNameDoctor, layoutTvNamePatient,
          layoutTvNumberDoctor, layoutTvNumberPatient, layoutTvNumberUpdate, layoutTvPhoneTooltip,
          layoutTvServiceNumber);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. This
    // lookup itself throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
