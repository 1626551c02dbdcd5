/*
 * Gives typed, null-checked access to the views of the em_activity_video_call layout, whose root
 * is an AutoRelativeLayout. inflate creates the view tree and hands its root to bind. bind
 * resolves nineteen child ids in a fixed order, then stores the root twice: as the private
 * rootView returned by getRoot and as the public rootLayout field. A missing id stops bind with a
 * NullPointerException, so callers never receive a partly filled binding.
 */
package com.brabelor.library.databinding;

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

import com.ag.controls.normalview.NormalStatusView;
import com.hyphenate.easeui.widget.emchat.MyChronometer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The fields mix platform widgets with widgets from other view libraries. The view at each id must
 * be an instance of the declared field type, or the matching assignment in bind throws
 * ClassCastException.
 */
public final class EmActivityVideoCallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it always holds the same object as rootLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout btnAnswerCall;

  @NonNull
  public final AutoLinearLayout btnHangupCall;

  @NonNull
  public final AutoLinearLayout btnRefuseCall;

  @NonNull
  public final MyChronometer chronometer;

  @NonNull
  public final ImageView ivCameraRevert;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final AutoRelativeLayout layoutBottomButtons;

  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final AutoRelativeLayout layoutMuteFree;

  @NonNull
  public final AutoLinearLayout layoutRefuseAnswer;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final TextView layoutTvCallState;

  @NonNull
  public final TextView layoutTvCallStateTop;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvNameTop;

  @NonNull
  public final AutoLinearLayout llCameraRevert;

  @NonNull
  public final AutoLinearLayout llVoiceControl;

  @NonNull
  public final RelativeLayout localSurfaceLayout;

  @NonNull
  public final RelativeLayout oppositeSurfaceLayout;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching, so either
   * reference reaches the same view.
   */
  @NonNull
  public final AutoRelativeLayout rootLayout;

  /**
   * Private, and its parameter order must match the argument order in bind's return. With
   * twenty-one parameters, many of them sharing a type such as TextView or AutoLinearLayout,
   * swapping two of the same type would still compile and assign views to the wrong fields.
   */
  private EmActivityVideoCallBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout btnAnswerCall, @NonNull AutoLinearLayout btnHangupCall,
      @NonNull AutoLinearLayout btnRefuseCall, @NonNull MyChronometer chronometer,
      @NonNull ImageView ivCameraRevert, @NonNull ImageView ivMute,
      @NonNull AutoRelativeLayout layoutBottomButtons, @NonNull RoundedImageView layoutImgHead,
      @NonNull AutoRelativeLayout layoutMuteFree, @NonNull AutoLinearLayout layoutRefuseAnswer,
      @NonNull NormalStatusView layoutStatusView, @NonNull TextView layoutTvCallState,
      @NonNull TextView layoutTvCallStateTop, @NonNull TextView layoutTvName,
      @NonNull TextView layoutTvNameTop, @NonNull AutoLinearLayout llCameraRevert,
      @NonNull AutoLinearLayout llVoiceControl, @NonNull RelativeLayout localSurfaceLayout,
      @NonNull RelativeLayout oppositeSurfaceLayout, @NonNull AutoRelativeLayout rootLayout) {
    this.rootView = rootView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnHangupCall = btnHangupCall;
    this.btnRefuseCall = btnRefuseCall;
    this.chronometer = chronometer;
    this.ivCameraRevert = ivCameraRevert;
    this.ivMute = ivMute;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutImgHead = layoutImgHead;
    this.layoutMuteFree = layoutMuteFree;
    this.layoutRefuseAnswer = layoutRefuseAnswer;
    this.layoutStatusView = layoutStatusView;
    this.layoutTvCallState = layoutTvCallState;
    this.layoutTvCallStateTop = layoutTvCallStateTop;
    this.layoutTvName = layoutTvName;
    this.layoutTvNameTop = layoutTvNameTop;
    this.llCameraRevert = llCameraRevert;
    this.llVoiceControl = llVoiceControl;
    this.localSurfaceLayout = localSurfaceLayout;
    this.oppositeSurfaceLayout = oppositeSurfaceLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the layout's AutoRelativeLayout.
    // Attaching happens below and calls addView on parent, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityVideoCallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The ids are tried in alphabetical order of their names, and the first one that fails is
      // the only one reported, even when several are absent.
      id = R.id.btn_answer_call;
      // findChildViewById searches the root's descendants and does not match the root itself, so
      // the root is handled separately after all lookups.
      AutoLinearLayout btnAnswerCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerCall == null) {
        break missingId;
      }

      id = R.id.btn_hangup_call;
      AutoLinearLayout btnHangupCall = ViewBindings.findChildViewById(rootView, id);
      if (btnHangupCall == null) {
        break missingId;
      }

      id = R.id.btn_refuse_call;
      AutoLinearLayout btnRefuseCall = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuseCall == null) {
        break missingId;
      }

      id = R.id.chronometer;
      // The assignment casts the result to MyChronometer; a plain Chronometer at this id would
      // throw ClassCastException here and would not take the missing-view path.
      MyChronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_camera_revert;
      ImageView ivCameraRevert = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraRevert == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      AutoRelativeLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      // Typed as RoundedImageView, so an ordinary ImageView at layout_img_head would fail the
      // assignment cast.
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_mute_free;
      AutoRelativeLayout layoutMuteFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutMuteFree == null) {
        break missingId;
      }

      id = R.id.layout_refuse_answer;
      AutoLinearLayout layoutRefuseAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefuseAnswer == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      // NormalStatusView comes from another view library, so the view at this id must be that
      // class or a subclass.
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.layout_tv_call_state;
      TextView layoutTvCallState = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCallState == null) {
        break missingId;
      }

      id = R.id.layout_tv_call_state_top;
      TextView layoutTvCallStateTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCallStateTop == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_name_top;
      TextView layoutTvNameTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNameTop == null) {
        break missingId;
      }

      id = R.id.ll_camera_revert;
      AutoLinearLayout llCameraRevert = ViewBindings.findChildViewById(rootView, id);
      if (llCameraRevert == null) {
        break missingId;
      }

      id = R.id.ll_voice_control;
      AutoLinearLayout llVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceControl == null) {
        break missingId;
      }

      id = R.id.local_surface_layout;
      // The two surface layouts are plain RelativeLayouts rather than the Auto variants used
      // elsewhere, and the lookup's type has to match whatever the layout declares at each id.
      RelativeLayout localSurfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (localSurfaceLayout == null) {
        break missingId;
      }

      id = R.id.opposite_surface_layout;
      RelativeLayout oppositeSurfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (oppositeSurfaceLayout == null) {
        break missingId;
      }

      // Taken from the root itself once all nineteen lookups have succeeded. A root that is not an
      // AutoRelativeLayout throws ClassCastException here instead of the missing-view exception.
      AutoRelativeLayout rootLayout = (AutoRelativeLayout) rootView;

      // The root is cast again for the first argument, so rootView and rootLayout always receive
      // the same object.
      return new EmActivityVideoCallBinding((AutoRelativeLayout) rootView, btnAnswerCall,
          btnHangupCall, btnRefuseCall, chronometer, ivCameraRevert, ivMute, layoutBottomButtons,
          layoutImgHead, layoutMuteFree, layoutRefuseAnswer, layoutStatusView, layoutTvCallState,
          layoutTvCallStateTop, layoutTvName, layoutTvNameTop, llCameraRevert, llVoiceControl,
          localSurfaceLayout, oppositeSurfaceLayout, rootLayout);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if both
    // chronometer and iv_mute are absent, the break at chronometer skips every later check, so
    // only chronometer is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
