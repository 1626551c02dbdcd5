/*
 * Connects the views of the activity_clinic_detail layout to typed, final fields so callers reach
 * them without doing their own lookups. Instances come only from bind. bind can be called on a
 * view tree that already exists, or reached through either inflate overload, which inflates the
 * layout and hands its root to bind. bind looks up every id in a fixed order and either builds the
 * object with all of them or throws naming the first id it could not find, so no field is ever
 * left null.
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

import com.ag.controls.normalview.NormalStatusView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.UserTopView;

/**
 * 诊所详情
 *
 */

public final class ActivityClinicDetailBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it receives to RelativeLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and holds the view found inside rootView
   * under the matching id. The declared type must match the layout tag, because the typed
   * assignment in bind casts the looked-up view.
   */
  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutContact;

  @NonNull
  public final ImageView layoutImgAddress;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final ImageView layoutImgContact;

  @NonNull
  public final ImageView layoutImgPhone;

  @NonNull
  public final ImageView layoutImgRemark;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final RelativeLayout layoutRemark;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final UserTopView layoutTop;

  @NonNull
  public final TextView layoutTvAddress;

  @NonNull
  public final TextView layoutTvAddressTip;

  @NonNull
  public final TextView layoutTvContact;

  @NonNull
  public final TextView layoutTvContactTip;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvPhone;

  @NonNull
  public final TextView layoutTvPhoneTip;

  @NonNull
  public final RoundTextView layoutTvReject;

  @NonNull
  public final TextView layoutTvRemark;

  @NonNull
  public final TextView layoutTvRemarkTip;

  /**
   * Private, so the only caller is bind, which passes views it has already checked for null;
   * parameters follow the alphabetical order of the field names.
   */
  private ActivityClinicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAddress, @NonNull LinearLayout layoutButtons,
      @NonNull RelativeLayout layoutContact, @NonNull ImageView layoutImgAddress,
      @NonNull ImageView layoutImgBack, @NonNull ImageView layoutImgContact,
      @NonNull ImageView layoutImgPhone, @NonNull ImageView layoutImgRemark,
      @NonNull RelativeLayout layoutPhone, @NonNull RelativeLayout layoutRemark,
      @NonNull NormalStatusView layoutStatusView, @NonNull UserTopView layoutTop,
      @NonNull TextView layoutTvAddress, @NonNull TextView layoutTvAddressTip,
      @NonNull TextView layoutTvContact, @NonNull TextView layoutTvContactTip,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvPhone,
      @NonNull TextView layoutTvPhoneTip, @NonNull RoundTextView layoutTvReject,
      @NonNull TextView layoutTvRemark, @NonNull TextView layoutTvRemarkTip) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.layoutButtons = layoutButtons;
    this.layoutContact = layoutContact;
    this.layoutImgAddress = layoutImgAddress;
    this.layoutImgBack = layoutImgBack;
    this.layoutImgContact = layoutImgContact;
    this.layoutImgPhone = layoutImgPhone;
    this.layoutImgRemark = layoutImgRemark;
    this.layoutPhone = layoutPhone;
    this.layoutRemark = layoutRemark;
    this.layoutStatusView = layoutStatusView;
    this.layoutTop = layoutTop;
    this.layoutTvAddress = layoutTvAddress;
    this.layoutTvAddressTip = layoutTvAddressTip;
    this.layoutTvContact = layoutTvContact;
    this.layoutTvContactTip = layoutTvContactTip;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvPhone = layoutTvPhone;
    this.layoutTvPhoneTip = layoutTvPhoneTip;
    this.layoutTvReject = layoutTvReject;
    this.layoutTvRemark = layoutTvRemark;
    this.layoutTvRemarkTip = layoutTvRemarkTip;
  }

  /**
   * Returns the exact view bind received, already narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root gets no layout params from a parent and stays detached
   * until the caller places it.
   */
  @NonNull
  public static ActivityClinicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityClinicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned View is the layout's own root rather than parent,
    // while a non-null parent still supplies the root's layout params. Attaching is done
    // separately afterwards, so bind always receives the right view.
    View root = inflater.inflate(R.layout.activity_clinic_detail, parent, false);
    if (attachToParent) {
      // Appends the inflated root as parent's last child; bind then runs on the root, not on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a lookup that returns null breaks out with id still holding the id that
    // failed, so the code after the block can report it. When every lookup succeeds, the return
    // inside the block exits and the throw is never reached.
    missingId: {
      // Ids are checked in alphabetical field order and the first missing one wins. If
      // layout_img_back and layout_tv_ok are both absent, the first four lookups succeed, id
      // becomes R.id.layout_img_back, the null check breaks out, and only that name appears in the
      // exception.
      id = R.id.layout_address;
      // The generic result of findChildViewById is cast by this typed assignment, so a view of the
      // wrong class under this id raises ClassCastException here instead of producing null.
      RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      RelativeLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_img_address;
      ImageView layoutImgAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAddress == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_img_contact;
      ImageView layoutImgContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgContact == null) {
        break missingId;
      }

      id = R.id.layout_img_phone;
      ImageView layoutImgPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPhone == null) {
        break missingId;
      }

      id = R.id.layout_img_remark;
      ImageView layoutImgRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRemark == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      RelativeLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      RelativeLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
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

      id = R.id.layout_tv_address;
      TextView layoutTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddress == null) {
        break missingId;
      }

      id = R.id.layout_tv_address_tip;
      TextView layoutTvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddressTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_contact;
      TextView layoutTvContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContact == null) {
        break missingId;
      }

      id = R.id.layout_tv_contact_tip;
      TextView layoutTvContactTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContactTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_phone;
      TextView layoutTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPhone == null) {
        break missingId;
      }

      id = R.id.layout_tv_phone_tip;
      TextView layoutTvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPhoneTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_reject;
      RoundTextView layoutTvReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvReject == null) {
        break missingId;
      }

      id = R.id.layout_tv_remark;
      TextView layoutTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRemark == null) {
        break missingId;
      }

      id = R.id.layout_tv_remark_tip;
      TextView layoutTvRemarkTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRemarkTip == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views; the cast of rootView is
      // checked at runtime.
      return new ActivityClinicDetailBinding((RelativeLayout) rootView, layoutAddress,
          layoutButtons, layoutContact, layoutImgAddress, layoutImgBack, layoutImgContact,
          layoutImgPhone, layoutImgRemark, layoutPhone, layoutRemark, layoutStatusView, layoutTop,
          layoutTvAddress, layoutTvAddressTip, layoutTvContact, layoutTvContactTip, layoutTvOk,
          layoutTvPhone, layoutTvPhoneTip, layoutTvReject, layoutTvRemark, layoutTvRemarkTip);
    }
    // Turns the failing numeric id into its full resource name in package:id/entry form, so the
    // message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is the only failure signal for a missing view; bind never returns null or a
    // partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
