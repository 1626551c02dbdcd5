/*
 * Binds the views of the activity_apply_for_opening_mall layout to typed final fields, so callers
 * reach them without their own lookups. A caller either calls inflate, which inflates the layout
 * and hands its root to bind, or calls bind on a root it already holds. bind looks up nineteen
 * child views by resource id in a fixed order. It constructs the binding only when every one is
 * found. The first absent id stops the lookups and is reported by name in a NullPointerException,
 * and getRoot returns the RelativeLayout that was bound.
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

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.viewpager.CustomViewPager;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

/**
 * The constructor is private, so instances come only from bind, and because every field is final a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityApplyForOpeningMallBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with its concrete RelativeLayout type, which bind
   * obtains by casting the root it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once constructed, like every public view field here, because bind throws before
   * reaching the constructor if layout_img_bank is not found under the root.
   */
  @NonNull
  public final ImageView layoutImgBank;

  @NonNull
  public final ImageView layoutImgIdcard;

  @NonNull
  public final ImageView layoutImgLegal;

  @NonNull
  public final ImageView layoutImgLicense;

  @NonNull
  public final LinearLayout layoutStepBank;

  @NonNull
  public final LinearLayout layoutStepIdcard;

  @NonNull
  public final LinearLayout layoutStepLegal;

  @NonNull
  public final LinearLayout layoutStepLicense;

  /**
   * Declared as the library NormalTitleView; bind assigns the lookup result to this type, so a
   * view of another class under layout_title_view fails with ClassCastException in bind instead of
   * the missing-view exception.
   */
  @NonNull
  public final NormalTitleView layoutTitleView;

  /**
   * Declared as plain View, so a view of any class under layout_tooltip_blank satisfies the
   * lookup.
   */
  @NonNull
  public final View layoutTooltipBlank;

  @NonNull
  public final ImageView layoutTooltipImage;

  @NonNull
  public final RoundTextView layoutTooltipTvBack;

  @NonNull
  public final TextView layoutTooltipTvMsg;

  @NonNull
  public final RoundTextView layoutTooltipTvTel;

  @NonNull
  public final TextView layoutTooltipTvTitle;

  @NonNull
  public final LinearLayout layoutTooltipView;

  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final CustomViewPager layoutViewPager;

  private ActivityApplyForOpeningMallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgBank, @NonNull ImageView layoutImgIdcard,
      @NonNull ImageView layoutImgLegal, @NonNull ImageView layoutImgLicense,
      @NonNull LinearLayout layoutStepBank, @NonNull LinearLayout layoutStepIdcard,
      @NonNull LinearLayout layoutStepLegal, @NonNull LinearLayout layoutStepLicense,
      @NonNull NormalTitleView layoutTitleView, @NonNull View layoutTooltipBlank,
      @NonNull ImageView layoutTooltipImage, @NonNull RoundTextView layoutTooltipTvBack,
      @NonNull TextView layoutTooltipTvMsg, @NonNull RoundTextView layoutTooltipTvTel,
      @NonNull TextView layoutTooltipTvTitle, @NonNull LinearLayout layoutTooltipView,
      @NonNull LinearLayout layoutTopView, @NonNull View layoutTvLine,
      @NonNull CustomViewPager layoutViewPager) {
    this.rootView = rootView;
    this.layoutImgBank = layoutImgBank;
    this.layoutImgIdcard = layoutImgIdcard;
    this.layoutImgLegal = layoutImgLegal;
    this.layoutImgLicense = layoutImgLicense;
    this.layoutStepBank = layoutStepBank;
    this.layoutStepIdcard = layoutStepIdcard;
    this.layoutStepLegal = layoutStepLegal;
    this.layoutStepLicense = layoutStepLicense;
    this.layoutTitleView = layoutTitleView;
    this.layoutTooltipBlank = layoutTooltipBlank;
    this.layoutTooltipImage = layoutTooltipImage;
    this.layoutTooltipTvBack = layoutTooltipTvBack;
    this.layoutTooltipTvMsg = layoutTooltipTvMsg;
    this.layoutTooltipTvTel = layoutTooltipTvTel;
    this.layoutTooltipTvTitle = layoutTooltipTvTitle;
    this.layoutTooltipView = layoutTooltipView;
    this.layoutTopView = layoutTopView;
    this.layoutTvLine = layoutTvLine;
    this.layoutViewPager = layoutViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForOpeningMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForOpeningMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and a given parent only supplies layout params for
    // the root. Attaching is left to addView below, so the inflater returns the layout's own root
    // rather than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.activity_apply_for_opening_mall, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForOpeningMallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // The labeled block serves as a forward jump: each failed lookup breaks to the error path
    // after it, and only a full pass reaches the return inside.
    missingId: {
      // Order decides which id is reported. For example, if both layout_img_legal and
      // layout_viewPager are absent, the break at layout_img_legal comes first, so the message
      // names it and layout_viewPager is never looked up.
      id = R.id.layout_img_bank;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // when none has the id.
      ImageView layoutImgBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBank == null) {
        break missingId;
      }

      id = R.id.layout_img_idcard;
      ImageView layoutImgIdcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIdcard == null) {
        break missingId;
      }

      id = R.id.layout_img_legal;
      ImageView layoutImgLegal = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLegal == null) {
        break missingId;
      }

      id = R.id.layout_img_license;
      ImageView layoutImgLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLicense == null) {
        break missingId;
      }

      id = R.id.layout_step_bank;
      LinearLayout layoutStepBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepBank == null) {
        break missingId;
      }

      id = R.id.layout_step_idcard;
      LinearLayout layoutStepIdcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepIdcard == null) {
        break missingId;
      }

      id = R.id.layout_step_legal;
      LinearLayout layoutStepLegal = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepLegal == null) {
        break missingId;
      }

      id = R.id.layout_step_license;
      LinearLayout layoutStepLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepLicense == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_blank;
      View layoutTooltipBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipBlank == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_image;
      ImageView layoutTooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipImage == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_tv_back;
      RoundTextView layoutTooltipTvBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipTvBack == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_tv_msg;
      TextView layoutTooltipTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipTvMsg == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_tv_tel;
      RoundTextView layoutTooltipTvTel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipTvTel == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_tv_title;
      TextView layoutTooltipTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_view;
      LinearLayout layoutTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipView == null) {
        break missingId;
      }

      id = R.id.layout_top_view;
      LinearLayout layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nineteen views were found.
      id = R.id.layout_viewPager;
      CustomViewPager layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root class throws
      // ClassCastException here, and only after all lookups have passed.
      return new ActivityApplyForOpeningMallBinding((RelativeLayout) rootView, layoutImgBank,
          layoutImgIdcard, layoutImgLegal, layoutImgLicense, layoutStepBank, layoutStepIdcard,
          layoutStepLegal, layoutStepLicense, layoutTitleView, layoutTooltipBlank,
          layoutTooltipImage, layoutTooltipTvBack, layoutTooltipTvMsg, layoutTooltipTvTel,
          layoutTooltipTvTitle, layoutTooltipView, layoutTopView, layoutTvLine, layoutViewPager);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
