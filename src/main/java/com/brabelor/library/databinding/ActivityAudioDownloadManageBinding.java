/*
 * Wraps the activity_audio_download_manage layout. It exposes two buttons, a top button row, a
 * title view and a LinearLayout container alongside the RelativeLayout root. A caller gets a
 * holder from either inflate overload or by binding a root that is already inflated; both paths
 * end in bind. bind checks the five ids one after another and builds the holder only when none is
 * missing. The references are final, so a holder stays tied to one view tree.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

public final class ActivityAudioDownloadManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnDownloading;

  @NonNull
  public final NoShadowButton layoutBtnHasDownload;

  @NonNull
  public final LinearLayout layoutFragmentRoot;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final LinearLayout layoutTopButtons;

  /**
   * Private, so a holder can only come from bind, after every child has been found.
   */
  private ActivityAudioDownloadManageBinding(@NonNull RelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnDownloading, @NonNull NoShadowButton layoutBtnHasDownload,
      @NonNull LinearLayout layoutFragmentRoot, @NonNull NormalTitleView layoutTitleView,
      @NonNull LinearLayout layoutTopButtons) {
    this.rootView = rootView;
    this.layoutBtnDownloading = layoutBtnDownloading;
    this.layoutBtnHasDownload = layoutBtnHasDownload;
    this.layoutFragmentRoot = layoutFragmentRoot;
    this.layoutTitleView = layoutTitleView;
    this.layoutTopButtons = layoutTopButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioDownloadManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioDownloadManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_download_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioDownloadManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.layout_btn_downloading;
      NoShadowButton layoutBtnDownloading = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDownloading == null) {
        break missingId;
      }

      id = R.id.layout_btn_has_download;
      NoShadowButton layoutBtnHasDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnHasDownload == null) {
        break missingId;
      }

      // The id layout_fragment_root is bound as a FrameLayout in ActivityBaseFragmentBinding, but
      // here the result is assigned to a LinearLayout. The view in this layout must therefore be a
      // LinearLayout, or the assignment throws ClassCastException.
      id = R.id.layout_fragment_root;
      LinearLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRoot == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id is R.id.layout_top_buttons when control leaves
      // the block, so that is the name reported.
      id = R.id.layout_top_buttons;
      LinearLayout layoutTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopButtons == null) {
        break missingId;
      }

      return new ActivityAudioDownloadManageBinding((RelativeLayout) rootView,
          layoutBtnDownloading, layoutBtnHasDownload, layoutFragmentRoot, layoutTitleView,
          layoutTopButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
