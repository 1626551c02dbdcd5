/*
 * Gives typed access to the eleven child views of the ease_widget_chat_primary_menu layout, whose
 * root is a RelativeLayout. inflate builds the view tree and hands its root to bind. bind looks up
 * each id in a fixed order and either returns a binding that holds all of them or throws, naming
 * the first id it could not find. No public field refers to the root, so getRoot is the only way
 * to reach it.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.voice.PressRecordButton;

/**
 * Holds references only: it registers no listeners and changes no view state, so configuring these
 * views is left to whoever obtains the binding.
 */
public final class EaseWidgetChatPrimaryMenuBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final PressRecordButton btnPressToSpeak;

  @NonNull
  public final RoundTextView btnSend;

  @NonNull
  public final ImageView btnSetModeKeyboard;

  @NonNull
  public final ImageView btnSetModeVoice;

  @NonNull
  public final RelativeLayout edittextLayout;

  @NonNull
  public final EditText etSendmessage;

  @NonNull
  public final ImageView ivFaceNormal;

  @NonNull
  public final LinearLayout layoutMoreView;

  @NonNull
  public final RelativeLayout layoutVoiceView;

  @NonNull
  public final LinearLayout rlBottom;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a constructor argument
   * only after it has been null-checked.
   */
  private EaseWidgetChatPrimaryMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnMore, @NonNull PressRecordButton btnPressToSpeak,
      @NonNull RoundTextView btnSend, @NonNull ImageView btnSetModeKeyboard,
      @NonNull ImageView btnSetModeVoice, @NonNull RelativeLayout edittextLayout,
      @NonNull EditText etSendmessage, @NonNull ImageView ivFaceNormal,
      @NonNull LinearLayout layoutMoreView, @NonNull RelativeLayout layoutVoiceView,
      @NonNull LinearLayout rlBottom) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnPressToSpeak = btnPressToSpeak;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.edittextLayout = edittextLayout;
    this.etSendmessage = etSendmessage;
    this.ivFaceNormal = ivFaceNormal;
    this.layoutMoreView = layoutMoreView;
    this.layoutVoiceView = layoutVoiceView;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's RelativeLayout; attaching is
    // done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_widget_chat_primary_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetChatPrimaryMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The ids are tried in alphabetical order of their names, so when several are absent the
      // exception reports the alphabetically first one.
      id = R.id.btn_more;
      // findChildViewById is generic, so the cast to each declared type happens at this
      // assignment; a view of another class at that id throws ClassCastException here instead of
      // breaking out.
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_press_to_speak;
      // Typed as the library's PressRecordButton, so the view at btn_press_to_speak must be that
      // class or a subclass for the assignment to succeed.
      PressRecordButton btnPressToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnPressToSpeak == null) {
        break missingId;
      }

      id = R.id.btn_send;
      RoundTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_keyboard;
      ImageView btnSetModeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_voice;
      ImageView btnSetModeVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnSetModeVoice == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      RelativeLayout edittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EditText etSendmessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.iv_face_normal;
      ImageView ivFaceNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceNormal == null) {
        break missingId;
      }

      id = R.id.layout_more_view;
      LinearLayout layoutMoreView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreView == null) {
        break missingId;
      }

      id = R.id.layout_voice_view;
      RelativeLayout layoutVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so a root that is not a
      // RelativeLayout clears every id check and then throws ClassCastException.
      return new EaseWidgetChatPrimaryMenuBinding((RelativeLayout) rootView, btnMore,
          btnPressToSpeak, btnSend, btnSetModeKeyboard, btnSetModeVoice, edittextLayout,
          etSendmessage, ivFaceNormal, layoutMoreView, layoutVoiceView, rlBottom);
    }
    // For example, if et_sendmessage and rl_bottom are both absent, the break at et_sendmessage
    // skips the rl_bottom check, and only et_sendmessage appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
