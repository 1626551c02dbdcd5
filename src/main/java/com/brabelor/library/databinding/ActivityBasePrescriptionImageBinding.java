/*
 * Binds the activity_base_prescription_image layout to twelve typed, final view fields plus its
 * RelativeLayout root. inflate creates the tree and hands the root to bind; bind resolves the
 * children in declaration order and builds the binding through the private constructor. The first
 * child that cannot be found stops the lookup and turns into an exception naming its id, so a
 * returned binding never holds a null view.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ActivityBasePrescriptionImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, not a copy or a new
   * inflation.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final ImageView layoutImgTipRecommend;

  @NonNull
  public final LinearLayout layoutTooltip;

  @NonNull
  public final RelativeLayout layoutTooltipRecommend;

  /**
   * Typed as plain View, so the layout may use any widget class under this id without the
   * assignment in bind failing.
   */
  @NonNull
  public final View layoutTvBlank;

  @NonNull
  public final TextView layoutTvBottomTip;

  @NonNull
  public final TextView layoutTvContinue;

  @NonNull
  public final TextView layoutTvGetStores;

  /**
   * A RoundTextView from the flyco library, so the view under layout_tv_ok must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final TextView layoutTvTooltipRecommend;

  @NonNull
  public final ViewPager layoutViewPager;

  private ActivityBasePrescriptionImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottomButtons, @NonNull ImageView layoutImgTipRecommend,
      @NonNull LinearLayout layoutTooltip, @NonNull RelativeLayout layoutTooltipRecommend,
      @NonNull View layoutTvBlank, @NonNull TextView layoutTvBottomTip,
      @NonNull TextView layoutTvContinue, @NonNull TextView layoutTvGetStores,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvTooltip,
      @NonNull TextView layoutTvTooltipRecommend, @NonNull ViewPager layoutViewPager) {
    this.rootView = rootView;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutImgTipRecommend = layoutImgTipRecommend;
    this.layoutTooltip = layoutTooltip;
    this.layoutTooltipRecommend = layoutTooltipRecommend;
    this.layoutTvBlank = layoutTvBlank;
    this.layoutTvBottomTip = layoutTvBottomTip;
    this.layoutTvContinue = layoutTvContinue;
    this.layoutTvGetStores = layoutTvGetStores;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvTooltipRecommend = layoutTvTooltipRecommend;
    this.layoutViewPager = layoutViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for an unattached inflation with no parent; the caller adds getRoot to a hierarchy
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityBasePrescriptionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePrescriptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching is done
    // by addView below when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_base_prescription_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePrescriptionImageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still set
    // to the id that failed.
    missingId: {
      id = R.id.layout_bottom_buttons;
      // findChildViewById is generic, so the declared variable type decides the cast; a view of an
      // unrelated class under this id would throw ClassCastException rather than break to the
      // error path.
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_img_tip_recommend;
      ImageView layoutImgTipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_tooltip;
      LinearLayout layoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_recommend;
      RelativeLayout layoutTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_tv_blank;
      View layoutTvBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBlank == null) {
        break missingId;
      }

      id = R.id.layout_tv_bottom_tip;
      TextView layoutTvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBottomTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_continue;
      TextView layoutTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContinue == null) {
        break missingId;
      }

      id = R.id.layout_tv_get_stores;
      TextView layoutTvGetStores = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvGetStores == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip_recommend;
      TextView layoutTvTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_viewPager;
      ViewPager layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      // All twelve lookups succeeded when control reaches here; the root cast is the last check
      // and fails if the layout's top element is not a RelativeLayout.
      return new ActivityBasePrescriptionImageBinding((RelativeLayout) rootView,
          layoutBottomButtons, layoutImgTipRecommend, layoutTooltip, layoutTooltipRecommend,
          layoutTvBlank, layoutTvBottomTip, layoutTvContinue, layoutTvGetStores, layoutTvOk,
          layoutTvTooltip, layoutTvTooltipRecommend, layoutViewPager);
    }
    // Runs only after a break; for example, a missing layout_viewPager leaves id equal to
    // R.id.layout_viewPager, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
