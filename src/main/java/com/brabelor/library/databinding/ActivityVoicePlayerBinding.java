/*
 * Binds the fifteen public view fields of the activity_voice_player layout to typed fields. These
 * are image views, a seek bar, text views, a navigation view, a line view and a nested
 * RelativeLayout. inflate builds the tree from the layout and passes its root to bind, which looks
 * up each child in a fixed order and stops at the first absent one. activityVoicePlayer is the
 * root itself rather than a looked-up child, so it and getRoot return the same view.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.navigationview.AGNavigationView;
import com.brabelor.library.R;

public final class ActivityVoicePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root with a cast, so it never fails the
   * missing-view check.
   */
  @NonNull
  public final RelativeLayout activityVoicePlayer;

  @NonNull
  public final ImageView layoutImgLeft15Min;

  @NonNull
  public final ImageView layoutImgNextVoice;

  @NonNull
  public final ImageView layoutImgPlay;

  @NonNull
  public final ImageView layoutImgPreVoice;

  @NonNull
  public final ImageView layoutImgRight15Min;

  /**
   * Typed as plain View, so any view class with the id layout_line satisfies bind.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final AGNavigationView layoutNavigationMenu;

  @NonNull
  public final AppCompatSeekBar layoutSeekbar;

  @NonNull
  public final TextView layoutTvAuthor;

  @NonNull
  public final TextView layoutTvContent;

  @NonNull
  public final TextView layoutTvEndTime;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvStartTime;

  /**
   * A RelativeLayout found below the root, separate from activityVoicePlayer.
   */
  @NonNull
  public final RelativeLayout layoutVoiceControls;

  /**
   * Private, and bind is its only caller; it passes the root twice, as rootView and as
   * activityVoicePlayer. Arguments are positional, and many share a type, so swapping two
   * ImageView or TextView arguments would still compile but mix up the fields.
   */
  private ActivityVoicePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityVoicePlayer, @NonNull ImageView layoutImgLeft15Min,
      @NonNull ImageView layoutImgNextVoice, @NonNull ImageView layoutImgPlay,
      @NonNull ImageView layoutImgPreVoice, @NonNull ImageView layoutImgRight15Min,
      @NonNull View layoutLine, @NonNull AGNavigationView layoutNavigationMenu,
      @NonNull AppCompatSeekBar layoutSeekbar, @NonNull TextView layoutTvAuthor,
      @NonNull TextView layoutTvContent, @NonNull TextView layoutTvEndTime,
      @NonNull TextView layoutTvName, @NonNull TextView layoutTvStartTime,
      @NonNull RelativeLayout layoutVoiceControls) {
    this.rootView = rootView;
    this.activityVoicePlayer = activityVoicePlayer;
    this.layoutImgLeft15Min = layoutImgLeft15Min;
    this.layoutImgNextVoice = layoutImgNextVoice;
    this.layoutImgPlay = layoutImgPlay;
    this.layoutImgPreVoice = layoutImgPreVoice;
    this.layoutImgRight15Min = layoutImgRight15Min;
    this.layoutLine = layoutLine;
    this.layoutNavigationMenu = layoutNavigationMenu;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutTvAuthor = layoutTvAuthor;
    this.layoutTvContent = layoutTvContent;
    this.layoutTvEndTime = layoutTvEndTime;
    this.layoutTvName = layoutTvName;
    this.layoutTvStartTime = layoutTvStartTime;
    this.layoutVoiceControls = layoutVoiceControls;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoicePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoicePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The addView below is the only attach and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoicePlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any child is checked.
      RelativeLayout activityVoicePlayer = (RelativeLayout) rootView;

      // Fourteen lookups follow, each setting id first so that a break leaves id on the missing
      // view. A found view of the wrong class throws ClassCastException at its assignment instead
      // of being reported as missing.
      id = R.id.layout_img_left_15_min;
      ImageView layoutImgLeft15Min = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLeft15Min == null) {
        break missingId;
      }

      id = R.id.layout_img_next_voice;
      ImageView layoutImgNextVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgNextVoice == null) {
        break missingId;
      }

      id = R.id.layout_img_play;
      ImageView layoutImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPlay == null) {
        break missingId;
      }

      id = R.id.layout_img_pre_voice;
      ImageView layoutImgPreVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPreVoice == null) {
        break missingId;
      }

      id = R.id.layout_img_right_15_min;
      ImageView layoutImgRight15Min = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRight15Min == null) {
        break missingId;
      }

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_navigation_menu;
      AGNavigationView layoutNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationMenu == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      AppCompatSeekBar layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_tv_author;
      TextView layoutTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAuthor == null) {
        break missingId;
      }

      id = R.id.layout_tv_content;
      TextView layoutTvContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_end_time;
      TextView layoutTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvEndTime == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_start_time;
      TextView layoutTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStartTime == null) {
        break missingId;
      }

      // Last lookup: if every earlier child exists but this one is absent, the exception names
      // layout_voice_controls.
      id = R.id.layout_voice_controls;
      RelativeLayout layoutVoiceControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceControls == null) {
        break missingId;
      }

      // This root cast repeats the one made for activityVoicePlayer and succeeds whenever that one
      // did.
      return new ActivityVoicePlayerBinding((RelativeLayout) rootView, activityVoicePlayer,
          layoutImgLeft15Min, layoutImgNextVoice, layoutImgPlay, layoutImgPreVoice,
          layoutImgRight15Min, layoutLine, layoutNavigationMenu, layoutSeekbar, layoutTvAuthor,
          layoutTvContent, layoutTvEndTime, layoutTvName, layoutTvStartTime, layoutVoiceControls);
    }
    // getResourceName turns the saved id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
