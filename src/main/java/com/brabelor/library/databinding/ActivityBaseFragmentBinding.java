/*
 * Binds the activity_base_fragment layout: a FrameLayout container and a title view under a
 * RelativeLayout root. bind looks up the container first and the title view second. It returns the
 * holder only if both exist and otherwise throws, naming the first missing id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

public final class ActivityBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout here, while ActivityAudioDownloadManageBinding binds an id of the same
   * name as a LinearLayout. Each binding is only valid for its own layout.
   */
  @NonNull
  public final FrameLayout layoutFragmentRoot;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityBaseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutFragmentRoot, @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutFragmentRoot = layoutFragmentRoot;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call, so the root is added to the parent
    // at most once, through the addView below.
    View root = inflater.inflate(R.layout.activity_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.layout_fragment_root;
      FrameLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRoot == null) {
        break missingId;
      }

      // Checked only after layout_fragment_root was found, so when both views are missing the
      // exception names layout_fragment_root.
      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      return new ActivityBaseFragmentBinding((RelativeLayout) rootView, layoutFragmentRoot,
          layoutTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
