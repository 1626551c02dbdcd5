/*
 * Holds typed references to the views of the em_activity_voice_call layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout and hand its root to
 * bind. bind finds thirteen required descendants by id, takes the root itself as the fourteenth
 * reference, and builds an instance whose fields are all final. If any descendant is absent,
 * binding stops with a NullPointerException that names its resource. A layout edit that drops or
 * renames one of these ids therefore fails on first inflation, not later when the view is used.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.emchat.MyChronometer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class EmActivityVoiceCallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to this type, so
   * the layout's top element must be of this class.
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
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final AutoRelativeLayout layoutMuteFree;

  @NonNull
  public final AutoLinearLayout layoutRefuseAnswer;

  @NonNull
  public final TextView layoutTvCallState;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final AutoLinearLayout llComingCall;

  @NonNull
  public final AutoLinearLayout llVoiceControl;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields. Code that uses
   * this field and code that calls getRoot work on one view.
   */
  @NonNull
  public final AutoRelativeLayout rootLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private EmActivityVoiceCallBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout btnAnswerCall, @NonNull AutoLinearLayout btnHangupCall,
      @NonNull AutoLinearLayout btnRefuseCall, @NonNull MyChronometer chronometer,
      @NonNull ImageView ivHandsfree, @NonNull ImageView ivMute,
      @NonNull RoundedImageView layoutImgHead, @NonNull AutoRelativeLayout layoutMuteFree,
      @NonNull AutoLinearLayout layoutRefuseAnswer, @NonNull TextView layoutTvCallState,
      @NonNull TextView layoutTvName, @NonNull AutoLinearLayout llComingCall,
      @NonNull AutoLinearLayout llVoiceControl, @NonNull AutoRelativeLayout rootLayout) {
    this.rootView = rootView;
    this.btnAnswerCall = btnAnswerCall;
    this.btnHangupCall = btnHangupCall;
    this.btnRefuseCall = btnRefuseCall;
    this.chronometer = chronometer;
    this.ivHandsfree = ivHandsfree;
    this.ivMute = ivMute;
    this.layoutImgHead = layoutImgHead;
    this.layoutMuteFree = layoutMuteFree;
    this.layoutRefuseAnswer = layoutRefuseAnswer;
    this.layoutTvCallState = layoutTvCallState;
    this.layoutTvName = layoutTvName;
    this.llComingCall = llComingCall;
    this.llVoiceControl = llVoiceControl;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The attach step is skipped, so the null
   * parent is never dereferenced, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static EmActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here. The root is added by hand below, which means bind always receives the layout root
    // rather than the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.em_activity_voice_call, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityVoiceCallBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // Labelled block: each break leaves id set to the view that was not found, and only a complete
    // set of views reaches the return inside.
    missingId: {
      id = R.id.btn_answer_call;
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
      MyChronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      ImageView ivHandsfree = ViewBindings.findChildViewById(rootView, id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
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

      id = R.id.layout_tv_call_state;
      TextView layoutTvCallState = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCallState == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.ll_coming_call;
      AutoLinearLayout llComingCall = ViewBindings.findChildViewById(rootView, id);
      if (llComingCall == null) {
        break missingId;
      }

      id = R.id.ll_voice_control;
      AutoLinearLayout llVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceControl == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup covers only its
      // descendants. A root of another class throws ClassCastException here, and that error is not
      // reported as a missing id.
      AutoRelativeLayout rootLayout = (AutoRelativeLayout) rootView;

      return new EmActivityVoiceCallBinding((AutoRelativeLayout) rootView, btnAnswerCall,
          btnHangupCall, btnRefuseCall, chronometer, ivHandsfree, ivMute, layoutImgHead,
          layoutMuteFree, layoutRefuseAnswer, layoutTvCallState, layoutTvName, llComingCall,
          llVoiceControl, rootLayout);
    }
    // Reached only after a break. For example, if every view up to iv_handsfree is found but
    // iv_mute is missing, id is R.id.iv_mute, and getResourceName returns it in the
    // package:id/iv_mute form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
