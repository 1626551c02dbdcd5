/*
 * Binds the R.layout.activity_case_expert_detail view tree to typed fields: the RelativeLayout
 * root under two names, and nineteen child views. These children include two NoShadowButtons, an
 * ObservableScrollView, several ImageViews and TextViews, and one plain View. Control runs from
 * either inflate overload into bind, which resolves the children one by one in the order the
 * constructor lists them. The first lookup that fails stops the process, and its id is turned into
 * a resource name for a NullPointerException. A binding is created only once every lookup has
 * succeeded, which is what lets each field carry @NonNull.
 */
package com.brabelor.library.databinding;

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

import com.ag.controls.customview.NoShadowButton;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.brabelor.library.R;

public final class ActivityCaseExpertDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView; both come from casting the view handed to bind.
   */
  @NonNull
  public final RelativeLayout activityCaseExpertDetail;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final NoShadowButton layoutBtnOpened;

  @NonNull
  public final NoShadowButton layoutBtnSubscribe;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutDoctorDesc;

  @NonNull
  public final LinearLayout layoutFragmentRoot;

  @NonNull
  public final ImageView layoutImgCollect;

  @NonNull
  public final ImageView layoutImgDesc;

  @NonNull
  public final ImageView layoutImgUser;

  @NonNull
  public final LinearLayout layoutLikeView;

  @NonNull
  public final ImageView layoutLikeViewImg;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast it themselves.
   */
  @NonNull
  public final View layoutLineBottomCenter;

  /**
   * Declared as ObservableScrollView, so the layout must place that exact class, or a subclass,
   * under layout_scrollView, or bind fails with ClassCastException.
   */
  @NonNull
  public final ObservableScrollView layoutScrollView;

  @NonNull
  public final TextView layoutTvCollect;

  @NonNull
  public final TextView layoutTvDescTitle;

  @NonNull
  public final TextView layoutTvHospital;

  @NonNull
  public final TextView layoutTvLikeCount;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvSubscribeCount;

  private ActivityCaseExpertDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCaseExpertDetail,
      @NonNull RelativeLayout layoutBottomView, @NonNull NoShadowButton layoutBtnOpened,
      @NonNull NoShadowButton layoutBtnSubscribe, @NonNull LinearLayout layoutCollect,
      @NonNull LinearLayout layoutDoctorDesc, @NonNull LinearLayout layoutFragmentRoot,
      @NonNull ImageView layoutImgCollect, @NonNull ImageView layoutImgDesc,
      @NonNull ImageView layoutImgUser, @NonNull LinearLayout layoutLikeView,
      @NonNull ImageView layoutLikeViewImg, @NonNull View layoutLineBottomCenter,
      @NonNull ObservableScrollView layoutScrollView, @NonNull TextView layoutTvCollect,
      @NonNull TextView layoutTvDescTitle, @NonNull TextView layoutTvHospital,
      @NonNull TextView layoutTvLikeCount, @NonNull TextView layoutTvName,
      @NonNull TextView layoutTvSubscribeCount) {
    this.rootView = rootView;
    this.activityCaseExpertDetail = activityCaseExpertDetail;
    this.layoutBottomView = layoutBottomView;
    this.layoutBtnOpened = layoutBtnOpened;
    this.layoutBtnSubscribe = layoutBtnSubscribe;
    this.layoutCollect = layoutCollect;
    this.layoutDoctorDesc = layoutDoctorDesc;
    this.layoutFragmentRoot = layoutFragmentRoot;
    this.layoutImgCollect = layoutImgCollect;
    this.layoutImgDesc = layoutImgDesc;
    this.layoutImgUser = layoutImgUser;
    this.layoutLikeView = layoutLikeView;
    this.layoutLikeViewImg = layoutLikeViewImg;
    this.layoutLineBottomCenter = layoutLineBottomCenter;
    this.layoutScrollView = layoutScrollView;
    this.layoutTvCollect = layoutTvCollect;
    this.layoutTvDescTitle = layoutTvDescTitle;
    this.layoutTvHospital = layoutTvHospital;
    this.layoutTvLikeCount = layoutTvLikeCount;
    this.layoutTvName = layoutTvName;
    this.layoutTvSubscribeCount = layoutTvSubscribeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseExpertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent layout params, for the caller to attach,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs to cast;
    // attaching inside inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_case_expert_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseExpertDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The root must be a RelativeLayout; any other root class throws ClassCastException here,
      // before any child lookup.
      RelativeLayout activityCaseExpertDetail = (RelativeLayout) rootView;

      // Lookups run in this order, so when several views are missing, the exception names the
      // earliest one in this sequence.
      id = R.id.layout_bottom_view;
      // The generic lookup infers RelativeLayout from the variable, so a view with this id but of
      // another class throws ClassCastException rather than returning null.
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_btn_opened;
      // Both buttons are looked up as NoShadowButton; a plain Button under either id would fail
      // the cast.
      NoShadowButton layoutBtnOpened = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOpened == null) {
        break missingId;
      }

      id = R.id.layout_btn_subscribe;
      NoShadowButton layoutBtnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_doctor_desc;
      LinearLayout layoutDoctorDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorDesc == null) {
        break missingId;
      }

      id = R.id.layout_fragment_root;
      LinearLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRoot == null) {
        break missingId;
      }

      id = R.id.layout_img_collect;
      ImageView layoutImgCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCollect == null) {
        break missingId;
      }

      id = R.id.layout_img_desc;
      ImageView layoutImgDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDesc == null) {
        break missingId;
      }

      id = R.id.layout_img_user;
      ImageView layoutImgUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgUser == null) {
        break missingId;
      }

      id = R.id.layout_like_view;
      LinearLayout layoutLikeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeView == null) {
        break missingId;
      }

      id = R.id.layout_like_view_img;
      ImageView layoutLikeViewImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeViewImg == null) {
        break missingId;
      }

      id = R.id.layout_line_bottom_center;
      // The View type accepts any view class under this id, so only a missing id can fail this
      // step.
      View layoutLineBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineBottomCenter == null) {
        break missingId;
      }

      // The id keeps the capital V in layout_scrollView; it must match the layout's id exactly, or
      // this lookup returns null.
      id = R.id.layout_scrollView;
      ObservableScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tv_collect;
      TextView layoutTvCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCollect == null) {
        break missingId;
      }

      id = R.id.layout_tv_desc_title;
      TextView layoutTvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDescTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_hospital;
      TextView layoutTvHospital = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHospital == null) {
        break missingId;
      }

      id = R.id.layout_tv_like_count;
      TextView layoutTvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLikeCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_subscribe_count;
      TextView layoutTvSubscribeCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubscribeCount == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every @NonNull field of the
      // new binding holds a real view.
      return new ActivityCaseExpertDetailBinding((RelativeLayout) rootView,
          activityCaseExpertDetail, layoutBottomView, layoutBtnOpened, layoutBtnSubscribe,
          layoutCollect, layoutDoctorDesc, layoutFragmentRoot, layoutImgCollect, layoutImgDesc,
          layoutImgUser, layoutLikeView, layoutLikeViewImg, layoutLineBottomCenter, layoutScrollView,
          layoutTvCollect, layoutTvDescTitle, layoutTvHospital, layoutTvLikeCount, layoutTvName,
          layoutTvSubscribeCount);
    }
    // Example: with layout_tv_hospital missing, id is still R.id.layout_tv_hospital, so the
    // message becomes "Missing required view with ID: <package>:id/layout_tv_hospital";
    // getResourceName succeeds because the id comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
