/*
 * Binds the activity_mass_message layout, whose root is an AutoRelativeLayout. inflate creates the
 * tree, and bind finds seven required children, among them an EaseChatInputMenu and an
 * EaseVoiceRecorderView, and keeps them in public final fields. bind checks ids in a fixed order
 * and throws a NullPointerException naming the first one absent, so the constructor only ever
 * receives non-null views. Callers take the root from getRoot and reach the children through the
 * fields.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.tw.evmeza.R;
import com.brabelor.library.modules.emchat.widget.EaseChatInputMenu;
import com.brabelor.library.modules.emchat.widget.EaseVoiceRecorderView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMassMessageBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final EaseChatInputMenu inputMenu;

  @NonNull
  public final AutoRelativeLayout layoutBlankView;

  @NonNull
  public final AutoRelativeLayout layoutBottomControls;

  @NonNull
  public final AutoLinearLayout layoutMass;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvMass;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ActivityMassMessageBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull EaseChatInputMenu inputMenu, @NonNull AutoRelativeLayout layoutBlankView,
      @NonNull AutoRelativeLayout layoutBottomControls, @NonNull AutoLinearLayout layoutMass,
      @NonNull NormalTitleView layoutTitleView, @NonNull TextView layoutTvMass,
      @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.inputMenu = inputMenu;
    this.layoutBlankView = layoutBlankView;
    this.layoutBottomControls = layoutBottomControls;
    this.layoutMass = layoutMass;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvMass = layoutTvMass;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. Attaching waits for the flag,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mass_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the constructor and jumps to the error path after it.
    missingId: {
      // Setting id before each lookup means a break leaves it pointing at the view that was not
      // found.
      id = R.id.input_menu;
      // findChildViewById returns null when no child of rootView has this id. A view of another
      // class under the id would instead fail with a ClassCastException at this assignment.
      EaseChatInputMenu inputMenu = ViewBindings.findChildViewById(rootView, id);
      if (inputMenu == null) {
        break missingId;
      }

      id = R.id.layout_blank_view;
      AutoRelativeLayout layoutBlankView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlankView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_controls;
      AutoRelativeLayout layoutBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomControls == null) {
        break missingId;
      }

      id = R.id.layout_mass;
      AutoLinearLayout layoutMass = ViewBindings.findChildViewById(rootView, id);
      if (layoutMass == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_mass;
      TextView layoutTvMass = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMass == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's top element is an AutoRelativeLayout.
      return new ActivityMassMessageBinding((AutoRelativeLayout) rootView, inputMenu,
          layoutBlankView, layoutBottomControls, layoutMass, layoutTitleView, layoutTvMass,
          voiceRecorder);
    }
    // Example: if voice_recorder is the only absent id, all six earlier checks pass, id equals
    // R.id.voice_recorder, and the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
