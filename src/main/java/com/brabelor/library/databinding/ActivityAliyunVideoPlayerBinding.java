/*
 * Collects the nine child views of the activity_aliyun_video_player layout under a RelativeLayout
 * root; among them are an AliDisplayView, a seek bar and text views. The inflate overloads create
 * the view tree and forward its root to bind. bind resolves each id in turn and throws at the
 * first one that cannot be found, so a returned binding never holds a null field. Fields are final
 * and assigned once in the private constructor.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.videoview.AliDisplayView;
import com.brabelor.library.R;

public final class ActivityAliyunVideoPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor receives it as the cast result of bind's argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFullScreen;

  @NonNull
  public final ImageView layoutImagePlay;

  @NonNull
  public final ImageView layoutImgBg;

  /**
   * Typed LinearLayout here, so a layout that puts a different container under layout_info_view
   * throws ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout layoutInfoView;

  @NonNull
  public final AppCompatSeekBar layoutSeekbar;

  @NonNull
  public final TextView layoutTvContentBottom;

  @NonNull
  public final TextView layoutTvTime;

  @NonNull
  public final TextView layoutTvTitleBottom;

  @NonNull
  public final AliDisplayView layoutVideoView;

  private ActivityAliyunVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFullScreen, @NonNull ImageView layoutImagePlay,
      @NonNull ImageView layoutImgBg, @NonNull LinearLayout layoutInfoView,
      @NonNull AppCompatSeekBar layoutSeekbar, @NonNull TextView layoutTvContentBottom,
      @NonNull TextView layoutTvTime, @NonNull TextView layoutTvTitleBottom,
      @NonNull AliDisplayView layoutVideoView) {
    this.rootView = rootView;
    this.layoutFullScreen = layoutFullScreen;
    this.layoutImagePlay = layoutImagePlay;
    this.layoutImgBg = layoutImgBg;
    this.layoutInfoView = layoutInfoView;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutTvContentBottom = layoutTvContentBottom;
    this.layoutTvTime = layoutTvTime;
    this.layoutTvTitleBottom = layoutTvTitleBottom;
    this.layoutVideoView = layoutVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliyunVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliyunVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so the inflater returns the layout's top view even
    // when a parent is given; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_aliyun_video_player, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, and only here is parent dereferenced, so a null
      // parent is accepted unless attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliyunVideoPlayerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Lookups go in alphabetical order of the ids, from layout_full_screen to layout_video_view,
    // and id always holds the one being tried, so the thrown message names the earliest missing
    // view.
    missingId: {
      id = R.id.layout_full_screen;
      LinearLayout layoutFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullScreen == null) {
        break missingId;
      }

      id = R.id.layout_image_play;
      ImageView layoutImagePlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagePlay == null) {
        break missingId;
      }

      id = R.id.layout_img_bg;
      ImageView layoutImgBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBg == null) {
        break missingId;
      }

      id = R.id.layout_info_view;
      LinearLayout layoutInfoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoView == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      AppCompatSeekBar layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_tv_content_bottom;
      TextView layoutTvContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContentBottom == null) {
        break missingId;
      }

      id = R.id.layout_tv_time;
      TextView layoutTvTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTime == null) {
        break missingId;
      }

      id = R.id.layout_tv_title_bottom;
      TextView layoutTvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitleBottom == null) {
        break missingId;
      }

      id = R.id.layout_video_view;
      AliDisplayView layoutVideoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view; the cast to RelativeLayout throws
      // ClassCastException if the layout's top view has another type.
      return new ActivityAliyunVideoPlayerBinding((RelativeLayout) rootView, layoutFullScreen,
          layoutImagePlay, layoutImgBg, layoutInfoView, layoutSeekbar, layoutTvContentBottom,
          layoutTvTime, layoutTvTitleBottom, layoutVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName above yields a name like package:id/entry, which is appended to the fixed
    // message text; the exception type is NullPointerException even though nothing was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
