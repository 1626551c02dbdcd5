/*
 * Binds the prescribe demo layout to seven typed views under a RelativeLayout root: an
 * AppBarLayout, a CoordinatorLayout, two ImageViews, a nested RelativeLayout and two TextViews.
 * The two inflate overloads lead into bind, the only caller of the private constructor. bind
 * checks the ids in a fixed order, from app_bar_layout through main_content, and throws on the
 * first one that is absent, so a returned binding has every field non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tw.evmeza.R;

public final class ActivityPrescribe2PatientDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView layoutImgIcon;

  @NonNull
  public final ImageView layoutImgTipRecommend;

  /**
   * This is a RelativeLayout child distinct from rootView, which is the layout's own root and is
   * reached only through getRoot.
   */
  @NonNull
  public final RelativeLayout layoutTooltipRecommend;

  @NonNull
  public final TextView layoutTvMsgTitle;

  @NonNull
  public final TextView layoutTvTooltipRecommend;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Stores the references without checks; the non-null guarantee comes entirely from bind having
   * tested each one first.
   */
  private ActivityPrescribe2PatientDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView layoutImgIcon,
      @NonNull ImageView layoutImgTipRecommend, @NonNull RelativeLayout layoutTooltipRecommend,
      @NonNull TextView layoutTvMsgTitle, @NonNull TextView layoutTvTooltipRecommend,
      @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutImgIcon = layoutImgIcon;
    this.layoutImgTipRecommend = layoutImgTipRecommend;
    this.layoutTooltipRecommend = layoutTooltipRecommend;
    this.layoutTvMsgTitle = layoutTvMsgTitle;
    this.layoutTvTooltipRecommend = layoutTvTooltipRecommend;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescribe2PatientDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribe2PatientDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the inflated root
    // even when a parent is given. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_prescribe2_patient_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribe2PatientDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If only main_content were absent, the six earlier lookups would succeed and the break after
    // the last check would leave id at R.id.main_content, which the exception then names.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_img_icon;
      ImageView layoutImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIcon == null) {
        break missingId;
      }

      id = R.id.layout_img_tip_recommend;
      ImageView layoutImgTipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_recommend;
      RelativeLayout layoutTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg_title;
      TextView layoutTvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsgTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip_recommend;
      TextView layoutTvTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltipRecommend == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a RelativeLayout; any other
      // type throws ClassCastException.
      return new ActivityPrescribe2PatientDemoBinding((RelativeLayout) rootView, appBarLayout,
          layoutImgIcon, layoutImgTipRecommend, layoutTooltipRecommend, layoutTvMsgTitle,
          layoutTvTooltipRecommend, mainContent);
    }
    // The id is converted to its resource name so the exception message identifies the view by
    // name instead of by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
