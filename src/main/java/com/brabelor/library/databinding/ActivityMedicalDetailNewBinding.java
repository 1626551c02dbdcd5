/*
 * Holds typed references to the nineteen required views of the activity_medical_detail_new layout,
 * whose top view must be a RelativeLayout. inflate builds the layout and passes its root to bind;
 * bind can also be called on a root inflated elsewhere. bind looks up each child in a fixed order
 * and passes them all to the private constructor, so every public field is final and set once. The
 * first absent id ends the lookups with a NullPointerException that names it.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.meetsl.scardview.SCardView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMedicalDetailNewBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast there to RelativeLayout, and reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final LinearLayout layoutDoctorInfo;

  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final AutoRelativeLayout layoutMsg;

  @NonNull
  public final SwipeRecyclerView layoutRecyclerView;

  @NonNull
  public final ShadowLayout layoutShadowList;

  @NonNull
  public final SCardView layoutShadowMsg;

  @NonNull
  public final View layoutTvBlank;

  @NonNull
  public final TextView layoutTvDiagnoseContent;

  @NonNull
  public final TextView layoutTvDiagnoseTip;

  @NonNull
  public final TextView layoutTvDoctorDate;

  @NonNull
  public final TextView layoutTvDoctorDepartment;

  @NonNull
  public final TextView layoutTvDoctorName;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvPatentCount;

  @NonNull
  public final TextView layoutTvPrescribePreview;

  @NonNull
  public final TextView layoutTvSend;

  /**
   * Found under the RelativeLayout root like every other field, so it is a descendant of the root
   * and a different view from what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Assigns the references as given; bind, its only caller, has already null-checked each one.
   */
  private ActivityMedicalDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout layoutBottomButtons,
      @NonNull LinearLayout layoutDoctorInfo, @NonNull RoundedImageView layoutImgHead,
      @NonNull AutoRelativeLayout layoutMsg, @NonNull SwipeRecyclerView layoutRecyclerView,
      @NonNull ShadowLayout layoutShadowList, @NonNull SCardView layoutShadowMsg,
      @NonNull View layoutTvBlank, @NonNull TextView layoutTvDiagnoseContent,
      @NonNull TextView layoutTvDiagnoseTip, @NonNull TextView layoutTvDoctorDate,
      @NonNull TextView layoutTvDoctorDepartment, @NonNull TextView layoutTvDoctorName,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvPatentCount,
      @NonNull TextView layoutTvPrescribePreview, @NonNull TextView layoutTvSend,
      @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutDoctorInfo = layoutDoctorInfo;
    this.layoutImgHead = layoutImgHead;
    this.layoutMsg = layoutMsg;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutShadowList = layoutShadowList;
    this.layoutShadowMsg = layoutShadowMsg;
    this.layoutTvBlank = layoutTvBlank;
    this.layoutTvDiagnoseContent = layoutTvDiagnoseContent;
    this.layoutTvDiagnoseTip = layoutTvDiagnoseTip;
    this.layoutTvDoctorDate = layoutTvDoctorDate;
    this.layoutTvDoctorDepartment = layoutTvDoctorDepartment;
    this.layoutTvDoctorName = layoutTvDoctorName;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvPatentCount = layoutTvPatentCount;
    this.layoutTvPrescribePreview = layoutTvPrescribePreview;
    this.layoutTvSend = layoutTvSend;
    this.mainContent = mainContent;
  }

  /**
   * Returns the view passed to bind, which is the one to set as content or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes get no container to resolve against and
   * nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMedicalDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when present, only supplies layout parameters to the inflater. It must be non-null
   * whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityMedicalDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root; with true the
    // inflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_medical_detail_new, parent, false);
    if (attachToParent) {
      // Attaching here appends the root as the parent's last child after inflation is complete.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child whose class does not match its local's declared type fails with a ClassCastException
   * at that assignment, not with the missing-id error below.
   */
  @NonNull
  public static ActivityMedicalDetailNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id lives outside the labeled block, so after a break it still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_doctor_info;
      LinearLayout layoutDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorInfo == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_msg;
      AutoRelativeLayout layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layout_recyclerView;
      SwipeRecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_shadow_list;
      ShadowLayout layoutShadowList = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowList == null) {
        break missingId;
      }

      id = R.id.layout_shadow_msg;
      SCardView layoutShadowMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowMsg == null) {
        break missingId;
      }

      id = R.id.layout_tv_blank;
      View layoutTvBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBlank == null) {
        break missingId;
      }

      id = R.id.layout_tv_diagnose_content;
      TextView layoutTvDiagnoseContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDiagnoseContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_diagnose_tip;
      TextView layoutTvDiagnoseTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDiagnoseTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_doctor_date;
      TextView layoutTvDoctorDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDoctorDate == null) {
        break missingId;
      }

      id = R.id.layout_tv_doctor_department;
      TextView layoutTvDoctorDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDoctorDepartment == null) {
        break missingId;
      }

      id = R.id.layout_tv_doctor_name;
      TextView layoutTvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDoctorName == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_patent_count;
      TextView layoutTvPatentCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPatentCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_prescribe_preview;
      TextView layoutTvPrescribePreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPrescribePreview == null) {
        break missingId;
      }

      id = R.id.layout_tv_send;
      TextView layoutTvSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSend == null) {
        break missingId;
      }

      // main_content is checked last, so it is reported only when all eighteen earlier lookups
      // succeeded; an earlier missing id is always named first.
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeds, so a top view of another
      // type fails here with a ClassCastException.
      return new ActivityMedicalDetailNewBinding((RelativeLayout) rootView, appBarLayout,
          layoutBottomButtons, layoutDoctorInfo, layoutImgHead, layoutMsg, layoutRecyclerView,
          layoutShadowList, layoutShadowMsg, layoutTvBlank, layoutTvDiagnoseContent,
          layoutTvDiagnoseTip, layoutTvDoctorDate, layoutTvDoctorDepartment, layoutTvDoctorName,
          layoutTvOk, layoutTvPatentCount, layoutTvPrescribePreview, layoutTvSend, mainContent);
    }
    // getResourceName converts the failing integer id to its package:type/entry name; for example,
    // a missing layout_tv_send gives a message ending in id/layout_tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
