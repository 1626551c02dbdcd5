/*
 * Binds view_voice, whose AutoLinearLayout root holds an ImageView and a TextView. bind finds
 * item_img_voice, takes the root itself as itemLayout, and then finds item_tv_voice_minute. The
 * first id it cannot find is named in a NullPointerException. inflate builds the tree, optionally
 * attaches it and hands it to bind.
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

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ViewVoiceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemImgVoice;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemTvVoiceMinute;

  private ViewVoiceBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemImgVoice,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemTvVoiceMinute) {
    this.rootView = rootView;
    this.itemImgVoice = itemImgVoice;
    this.itemLayout = itemLayout;
    this.itemTvVoiceMinute = itemTvVoiceMinute;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is decided by attachToParent below.
    View root = inflater.inflate(R.layout.view_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_img_voice;
      ImageView itemImgVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemImgVoice == null) {
        break missingId;
      }

      // This root cast sits between the two lookups, so a missing item_img_voice is reported
      // before any ClassCastException caused by the root's type.
      AutoLinearLayout itemLayout = (AutoLinearLayout) rootView;

      // If only this view is absent, id holds R.id.item_tv_voice_minute at the break and the
      // message names it.
      id = R.id.item_tv_voice_minute;
      TextView itemTvVoiceMinute = ViewBindings.findChildViewById(rootView, id);
      if (itemTvVoiceMinute == null) {
        break missingId;
      }

      return new ViewVoiceBinding((AutoLinearLayout) rootView, itemImgVoice, itemLayout,
          itemTvVoiceMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
