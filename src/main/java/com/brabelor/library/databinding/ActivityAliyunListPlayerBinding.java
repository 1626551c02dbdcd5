/*
 * Wraps the views of the activity_aliyun_list_player layout in one holder whose top view is a
 * RelativeLayout. Both inflate overloads turn the layout into views and pass the result to bind.
 * bind looks up nine child ids one after another, then either hands them all to the private
 * constructor or throws on the first id that is absent. Since bind is the only route to an
 * instance, every public field is set and non-null for the life of the binding.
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

import com.ag.controls.normalview.NormalStatusView;
import com.brabelor.library.R;
import com.brabelor.library.ui.aliyun_player.view.AliyunListPlayerView;

public final class ActivityAliyunListPlayerBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final ImageView layoutImgBg;

  @NonNull
  public final RelativeLayout layoutInfoView;

  @NonNull
  public final AppCompatSeekBar layoutSeekbar;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final TextView layoutTvContentBottom;

  @NonNull
  public final TextView layoutTvTitleBottom;

  @NonNull
  public final AliyunListPlayerView listPlayerView;

  /**
   * Private, so the only way to get an instance is through bind after all nine lookups have
   * returned a view.
   */
  private ActivityAliyunListPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutBottomView, @NonNull ImageView layoutImgBg,
      @NonNull RelativeLayout layoutInfoView, @NonNull AppCompatSeekBar layoutSeekbar,
      @NonNull NormalStatusView layoutStatusView, @NonNull TextView layoutTvContentBottom,
      @NonNull TextView layoutTvTitleBottom, @NonNull AliyunListPlayerView listPlayerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutBottomView = layoutBottomView;
    this.layoutImgBg = layoutImgBg;
    this.layoutInfoView = layoutInfoView;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutStatusView = layoutStatusView;
    this.layoutTvContentBottom = layoutTvContentBottom;
    this.layoutTvTitleBottom = layoutTvTitleBottom;
    this.listPlayerView = listPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static ActivityAliyunListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params. Attaching
    // stays false here, so the call returns the layout's own top view, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_aliyun_list_player, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so passing a null parent together with true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliyunListPlayerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Ids are tried in alphabetical order, so if both iv_back and list_player_view are absent the
    // message names iv_back, the first one checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_img_bg;
      ImageView layoutImgBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBg == null) {
        break missingId;
      }

      id = R.id.layout_info_view;
      RelativeLayout layoutInfoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoView == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      AppCompatSeekBar layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.layout_tv_content_bottom;
      TextView layoutTvContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvContentBottom == null) {
        break missingId;
      }

      id = R.id.layout_tv_title_bottom;
      TextView layoutTvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitleBottom == null) {
        break missingId;
      }

      id = R.id.list_player_view;
      AliyunListPlayerView listPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here even though every child was found.
      return new ActivityAliyunListPlayerBinding((RelativeLayout) rootView, ivBack,
          layoutBottomView, layoutImgBg, layoutInfoView, layoutSeekbar, layoutStatusView,
          layoutTvContentBottom, layoutTvTitleBottom, listPlayerView);
    }
    // Converts the numeric id into its full resource name of the form package:id/entry, so the
    // error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
