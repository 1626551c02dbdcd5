/*
 * Gives typed access to the views of the dialog_record_2 layout: three SoundLineView widgets,
 * three TextViews, three LinearLayouts, two AppCompatImageViews, an ImageView, a plain View and
 * two RelativeLayouts under a RelativeLayout root. Both inflate overloads build the tree and hand
 * it to bind, which can also wrap a tree inflated elsewhere. bind looks up each child by id in a
 * fixed order and stops at the first one missing. It calls the private constructor only when every
 * lookup succeeded. The binding keeps just these references and never queries the tree again, so
 * views swapped in later are not seen through its fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.voice.SoundLineView;

public final class DialogRecord2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SoundLineView btnWxVoice;

  @NonNull
  public final SoundLineView btnWxVoiceCancel;

  @NonNull
  public final SoundLineView btnWxVoiceOk;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout ivBgView;

  /**
   * Typed as plain View, so the layout may put any view class at layout_center_view, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View layoutCenterView;

  @NonNull
  public final RelativeLayout layoutCloseTransmit;

  @NonNull
  public final AppCompatImageView layoutImgAudioClose;

  @NonNull
  public final AppCompatImageView layoutImgAudioOk;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it is always the same
   * object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final LinearLayout layoutVoiceCancel;

  @NonNull
  public final LinearLayout layoutVoiceCenter;

  @NonNull
  public final LinearLayout layoutVoiceOk;

  @NonNull
  public final TextView rcAudioStateText;

  @NonNull
  public final TextView rcAudioStateTextCancel;

  @NonNull
  public final TextView rcAudioStateTextOk;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument for null before calling it.
   */
  private DialogRecord2Binding(@NonNull RelativeLayout rootView, @NonNull SoundLineView btnWxVoice,
      @NonNull SoundLineView btnWxVoiceCancel, @NonNull SoundLineView btnWxVoiceOk,
      @NonNull ImageView ivBg, @NonNull RelativeLayout ivBgView, @NonNull View layoutCenterView,
      @NonNull RelativeLayout layoutCloseTransmit, @NonNull AppCompatImageView layoutImgAudioClose,
      @NonNull AppCompatImageView layoutImgAudioOk, @NonNull RelativeLayout layoutRootView,
      @NonNull LinearLayout layoutVoiceCancel, @NonNull LinearLayout layoutVoiceCenter,
      @NonNull LinearLayout layoutVoiceOk, @NonNull TextView rcAudioStateText,
      @NonNull TextView rcAudioStateTextCancel, @NonNull TextView rcAudioStateTextOk) {
    this.rootView = rootView;
    this.btnWxVoice = btnWxVoice;
    this.btnWxVoiceCancel = btnWxVoiceCancel;
    this.btnWxVoiceOk = btnWxVoiceOk;
    this.ivBg = ivBg;
    this.ivBgView = ivBgView;
    this.layoutCenterView = layoutCenterView;
    this.layoutCloseTransmit = layoutCloseTransmit;
    this.layoutImgAudioClose = layoutImgAudioClose;
    this.layoutImgAudioOk = layoutImgAudioOk;
    this.layoutRootView = layoutRootView;
    this.layoutVoiceCancel = layoutVoiceCancel;
    this.layoutVoiceCenter = layoutVoiceCenter;
    this.layoutVoiceOk = layoutVoiceOk;
    this.rcAudioStateText = rcAudioStateText;
    this.rcAudioStateTextCancel = rcAudioStateTextCancel;
    this.rcAudioStateTextOk = rcAudioStateTextOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no layout params until the
   * caller adds the view to a container.
   */
  @NonNull
  public static DialogRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the attach to the step below; parent must not be null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_record_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks the children in declaration order and reports only the first that is missing: if
   * btn_wx_voice and btn_wx_voice_cancel are present but btn_wx_voice_ok is not, the third break
   * leaves id set to R.id.btn_wx_voice_ok and later ids are never tried.
   */
  @NonNull
  public static DialogRecord2Binding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_wx_voice;
      // A view found at this id but of another class fails the typed assignment with
      // ClassCastException, not the missing-view error.
      SoundLineView btnWxVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnWxVoice == null) {
        break missingId;
      }

      id = R.id.btn_wx_voice_cancel;
      SoundLineView btnWxVoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnWxVoiceCancel == null) {
        break missingId;
      }

      id = R.id.btn_wx_voice_ok;
      SoundLineView btnWxVoiceOk = ViewBindings.findChildViewById(rootView, id);
      if (btnWxVoiceOk == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_view;
      RelativeLayout ivBgView = ViewBindings.findChildViewById(rootView, id);
      if (ivBgView == null) {
        break missingId;
      }

      id = R.id.layout_center_view;
      View layoutCenterView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenterView == null) {
        break missingId;
      }

      id = R.id.layout_close_transmit;
      RelativeLayout layoutCloseTransmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloseTransmit == null) {
        break missingId;
      }

      id = R.id.layout_img_audio_close;
      AppCompatImageView layoutImgAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAudioClose == null) {
        break missingId;
      }

      id = R.id.layout_img_audio_ok;
      AppCompatImageView layoutImgAudioOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAudioOk == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so this step has no null check; a root that is
      // not a RelativeLayout throws ClassCastException here, after nine children were already
      // found.
      RelativeLayout layoutRootView = (RelativeLayout) rootView;

      id = R.id.layout_voice_cancel;
      LinearLayout layoutVoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceCancel == null) {
        break missingId;
      }

      id = R.id.layout_voice_center;
      LinearLayout layoutVoiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceCenter == null) {
        break missingId;
      }

      id = R.id.layout_voice_ok;
      LinearLayout layoutVoiceOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceOk == null) {
        break missingId;
      }

      id = R.id.rc_audio_state_text;
      TextView rcAudioStateText = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioStateText == null) {
        break missingId;
      }

      id = R.id.rc_audio_state_text_cancel;
      TextView rcAudioStateTextCancel = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioStateTextCancel == null) {
        break missingId;
      }

      id = R.id.rc_audio_state_text_ok;
      TextView rcAudioStateTextOk = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioStateTextOk == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // layoutRootView.
      return new DialogRecord2Binding((RelativeLayout) rootView, btnWxVoice, btnWxVoiceCancel,
          btnWxVoiceOk, ivBg, ivBgView, layoutCenterView, layoutCloseTransmit, layoutImgAudioClose,
          layoutImgAudioOk, layoutRootView, layoutVoiceCancel, layoutVoiceCenter, layoutVoiceOk,
          rcAudioStateText, rcAudioStateTextCancel, rcAudioStateTextOk);
    }
    // Reached only through a break, so id names a child that was not found; getResourceName gives
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
