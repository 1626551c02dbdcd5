/*
 * Binds the thirteen views of the activity_money_setting layout to fields under an
 * AutoRelativeLayout root. The field names share four suffixes (default time, image text, start
 * step money, video), and each suffix has one RelativeLayout, one ImageView and one TextView. A
 * tooltip TextView makes the thirteenth. The inflate overloads create the layout and pass it to
 * bind. bind looks up every id in turn and either returns a fully populated binding or throws with
 * the name of the first missing view.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMoneySettingBinding implements ViewBinding {
  /**
   * Kept with its concrete AutoRelativeLayout type, so getRoot hands callers that type without a
   * cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDefaultTime;

  @NonNull
  public final RelativeLayout layoutImageText;

  @NonNull
  public final ImageView layoutImgRightDefaultTime;

  @NonNull
  public final ImageView layoutImgRightImageText;

  @NonNull
  public final ImageView layoutImgRightStartStepMoney;

  @NonNull
  public final ImageView layoutImgRightVideo;

  @NonNull
  public final RelativeLayout layoutStartStepMoney;

  @NonNull
  public final TextView layoutTvDefaultTime;

  @NonNull
  public final TextView layoutTvImageText;

  @NonNull
  public final TextView layoutTvStartStepMoney;

  /**
   * The only field that does not belong to one of the four suffix groups.
   */
  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final TextView layoutTvVideo;

  @NonNull
  public final RelativeLayout layoutVideo;

  /**
   * Private; bind calls it only once all thirteen lookups have returned non-null, which is what
   * backs the NonNull fields.
   */
  private ActivityMoneySettingBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RelativeLayout layoutDefaultTime, @NonNull RelativeLayout layoutImageText,
      @NonNull ImageView layoutImgRightDefaultTime, @NonNull ImageView layoutImgRightImageText,
      @NonNull ImageView layoutImgRightStartStepMoney, @NonNull ImageView layoutImgRightVideo,
      @NonNull RelativeLayout layoutStartStepMoney, @NonNull TextView layoutTvDefaultTime,
      @NonNull TextView layoutTvImageText, @NonNull TextView layoutTvStartStepMoney,
      @NonNull TextView layoutTvTooltip, @NonNull TextView layoutTvVideo,
      @NonNull RelativeLayout layoutVideo) {
    this.rootView = rootView;
    this.layoutDefaultTime = layoutDefaultTime;
    this.layoutImageText = layoutImageText;
    this.layoutImgRightDefaultTime = layoutImgRightDefaultTime;
    this.layoutImgRightImageText = layoutImgRightImageText;
    this.layoutImgRightStartStepMoney = layoutImgRightStartStepMoney;
    this.layoutImgRightVideo = layoutImgRightVideo;
    this.layoutStartStepMoney = layoutStartStepMoney;
    this.layoutTvDefaultTime = layoutTvDefaultTime;
    this.layoutTvImageText = layoutTvImageText;
    this.layoutTvStartStepMoney = layoutTvStartStepMoney;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvVideo = layoutTvVideo;
    this.layoutVideo = layoutVideo;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_money_setting, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and stop at the first failure. For example, if
    // layout_default_time and layout_image_text exist but layout_img_right_default_time does not,
    // the third check breaks out with id set to that id. The later ten ids are never checked, so
    // only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.layout_default_time;
      RelativeLayout layoutDefaultTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultTime == null) {
        break missingId;
      }

      id = R.id.layout_image_text;
      RelativeLayout layoutImageText = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageText == null) {
        break missingId;
      }

      id = R.id.layout_img_right_default_time;
      ImageView layoutImgRightDefaultTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRightDefaultTime == null) {
        break missingId;
      }

      id = R.id.layout_img_right_image_text;
      ImageView layoutImgRightImageText = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRightImageText == null) {
        break missingId;
      }

      id = R.id.layout_img_right_start_step_money;
      ImageView layoutImgRightStartStepMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRightStartStepMoney == null) {
        break missingId;
      }

      id = R.id.layout_img_right_video;
      ImageView layoutImgRightVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRightVideo == null) {
        break missingId;
      }

      id = R.id.layout_start_step_money;
      RelativeLayout layoutStartStepMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartStepMoney == null) {
        break missingId;
      }

      id = R.id.layout_tv_default_time;
      TextView layoutTvDefaultTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDefaultTime == null) {
        break missingId;
      }

      id = R.id.layout_tv_image_text;
      TextView layoutTvImageText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvImageText == null) {
        break missingId;
      }

      id = R.id.layout_tv_start_step_money;
      TextView layoutTvStartStepMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStartStepMoney == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_video;
      TextView layoutTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvVideo == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout; any other root type throws a ClassCastException
      // here, after all lookups have passed.
      return new ActivityMoneySettingBinding((AutoRelativeLayout) rootView, layoutDefaultTime,
          layoutImageText, layoutImgRightDefaultTime, layoutImgRightImageText,
          layoutImgRightStartStepMoney, layoutImgRightVideo, layoutStartStepMoney,
          layoutTvDefaultTime, layoutTvImageText, layoutTvStartStepMoney, layoutTvTooltip,
          layoutTvVideo, layoutVideo);
    }
    // Resolves the id left by the failed check into its resource name, so the exception names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
