/*
 * Wraps one inflated user-info layout and exposes its top RelativeLayout plus seventeen child
 * views as final fields, so callers reach them without repeated lookups. The inflate overloads
 * build the view tree from R.layout.activity_user_info and pass it to bind. bind finds every child
 * by id and hands them to the private constructor, which is the only place the fields are stored.
 * If any required child is absent, bind throws instead of returning a partly filled object, so
 * every field of a returned instance is non-null.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tw.evmeza.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind fills it by casting the view it was given
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Twelve of the public fields share this NormalTextImageRightView type; this class only stores
   * them and sets nothing on them.
   */
  @NonNull
  public final NormalTextImageRightView layoutDisease;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final NormalTextImageRightView layoutHonour;

  /**
   * The lookup in bind assigns to this declared type without checking it. If the layout declares a
   * different class under this id, the assignment throws ClassCastException instead of yielding
   * null.
   */
  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final ImageView layoutImgRightHead;

  @NonNull
  public final NormalTextImageRightView layoutJob;

  @NonNull
  public final NormalTextImageRightView layoutManageNoTx;

  @NonNull
  public final NormalTextImageRightView layoutMobile;

  @NonNull
  public final NormalTextImageRightView layoutNick;

  @NonNull
  public final RelativeLayout layoutQrcode;

  @NonNull
  public final NormalTextImageRightView layoutSchool;

  @NonNull
  public final NormalTextImageRightView layoutSex;

  @NonNull
  public final RoundTextView layoutTvHeadTip;

  @NonNull
  public final NormalTextImageRightView layoutUpdatepwd;

  @NonNull
  public final NormalTextImageRightView layoutUpdatepwdTx;

  @NonNull
  public final NormalTextImageRightView layoutWorkInstitute;

  @NonNull
  public final NormalTextImageRightView layoutWxLogin;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument. The
   * parameter order must match the call at the end of bind: many neighbouring parameters share one
   * type, and a swap would compile yet store the wrong views.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutDisease, @NonNull RelativeLayout layoutHead,
      @NonNull NormalTextImageRightView layoutHonour, @NonNull RoundedImageView layoutImgHead,
      @NonNull ImageView layoutImgRightHead, @NonNull NormalTextImageRightView layoutJob,
      @NonNull NormalTextImageRightView layoutManageNoTx,
      @NonNull NormalTextImageRightView layoutMobile, @NonNull NormalTextImageRightView layoutNick,
      @NonNull RelativeLayout layoutQrcode, @NonNull NormalTextImageRightView layoutSchool,
      @NonNull NormalTextImageRightView layoutSex, @NonNull RoundTextView layoutTvHeadTip,
      @NonNull NormalTextImageRightView layoutUpdatepwd,
      @NonNull NormalTextImageRightView layoutUpdatepwdTx,
      @NonNull NormalTextImageRightView layoutWorkInstitute,
      @NonNull NormalTextImageRightView layoutWxLogin) {
    this.rootView = rootView;
    this.layoutDisease = layoutDisease;
    this.layoutHead = layoutHead;
    this.layoutHonour = layoutHonour;
    this.layoutImgHead = layoutImgHead;
    this.layoutImgRightHead = layoutImgRightHead;
    this.layoutJob = layoutJob;
    this.layoutManageNoTx = layoutManageNoTx;
    this.layoutMobile = layoutMobile;
    this.layoutNick = layoutNick;
    this.layoutQrcode = layoutQrcode;
    this.layoutSchool = layoutSchool;
    this.layoutSex = layoutSex;
    this.layoutTvHeadTip = layoutTvHeadTip;
    this.layoutUpdatepwd = layoutUpdatepwd;
    this.layoutUpdatepwdTx = layoutUpdatepwdTx;
    this.layoutWorkInstitute = layoutWorkInstitute;
    this.layoutWxLogin = layoutWxLogin;
  }

  /**
   * Returns the same view bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and false, so the root gets no
   * container layout params and stays detached.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so it returns the layout root rather than the
   * parent, and that root is what bind needs. Attachment is done by hand afterwards, so a non-null
   * parent is required whenever attachToParent is true.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and bind stops at the first absent one. If both
   * layout_job and layout_sex are missing, only layout_job is reported. findChildViewById searches
   * below rootView, so the root's own id plays no part.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id must be assigned before each lookup, because the code after the block reads it to name
      // the failing view.
      id = R.id.layout_disease;
      NormalTextImageRightView layoutDisease = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisease == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_honour;
      NormalTextImageRightView layoutHonour = ViewBindings.findChildViewById(rootView, id);
      if (layoutHonour == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_img_right_head;
      ImageView layoutImgRightHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRightHead == null) {
        break missingId;
      }

      id = R.id.layout_job;
      NormalTextImageRightView layoutJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutJob == null) {
        break missingId;
      }

      id = R.id.layout_manage_no_tx;
      NormalTextImageRightView layoutManageNoTx = ViewBindings.findChildViewById(rootView, id);
      if (layoutManageNoTx == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      NormalTextImageRightView layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_nick;
      NormalTextImageRightView layoutNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutNick == null) {
        break missingId;
      }

      id = R.id.layout_qrcode;
      RelativeLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = R.id.layout_school;
      NormalTextImageRightView layoutSchool = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchool == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      NormalTextImageRightView layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_tv_head_tip;
      RoundTextView layoutTvHeadTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHeadTip == null) {
        break missingId;
      }

      id = R.id.layout_updatepwd;
      NormalTextImageRightView layoutUpdatepwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdatepwd == null) {
        break missingId;
      }

      id = R.id.layout_updatepwd_tx;
      NormalTextImageRightView layoutUpdatepwdTx = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdatepwdTx == null) {
        break missingId;
      }

      id = R.id.layout_work_institute;
      NormalTextImageRightView layoutWorkInstitute = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkInstitute == null) {
        break missingId;
      }

      id = R.id.layout_wx_login;
      NormalTextImageRightView layoutWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutWxLogin == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, layoutDisease, layoutHead,
          layoutHonour, layoutImgHead, layoutImgRightHead, layoutJob, layoutManageNoTx,
          layoutMobile, layoutNick, layoutQrcode, layoutSchool, layoutSex, layoutTvHeadTip,
          layoutUpdatepwd, layoutUpdatepwdTx, layoutWorkInstitute, layoutWxLogin);
    }
    // Runs only after a break, with id holding the first missing view. For a missing
    // layout_honour, getResourceName yields a name ending in id/layout_honour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
