/*
 * Binds the fragment_audio_downloading layout, whose root is a RelativeLayout. bind resolves six
 * required descendants by id and fails with a NullPointerException that names the first one
 * absent. Both inflate overloads end in bind, so the single-inflater, parent-taking and direct
 * bind entry points all apply the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class FragmentAudioDownloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final ImageView layoutImgPause;

  /**
   * Typed as plain View, so a view of any class with the layout_line id satisfies the lookup.
   */
  @NonNull
  public final View layoutLine;

  /**
   * Must be a NormalEmptyView in the layout; otherwise the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final RelativeLayout layoutPause;

  @NonNull
  public final TextView layoutTvPause;

  private FragmentAudioDownloadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutDelete, @NonNull ImageView layoutImgPause,
      @NonNull View layoutLine, @NonNull NormalEmptyView layoutNullDataView,
      @NonNull RelativeLayout layoutPause, @NonNull TextView layoutTvPause) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutImgPause = layoutImgPause;
    this.layoutLine = layoutLine;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutPause = layoutPause;
    this.layoutTvPause = layoutTvPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets the layout root. The attach step below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_audio_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioDownloadingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // Control leaves this block either through the return inside or through a break with id set to
    // the missing view.
    missingId: {
      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_img_pause;
      ImageView layoutImgPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPause == null) {
        break missingId;
      }

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_pause;
      RelativeLayout layoutPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPause == null) {
        break missingId;
      }

      id = R.id.layout_tv_pause;
      TextView layoutTvPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPause == null) {
        break missingId;
      }

      // Casts the root; a root of another class throws ClassCastException.
      return new FragmentAudioDownloadingBinding((RelativeLayout) rootView, layoutDelete,
          layoutImgPause, layoutLine, layoutNullDataView, layoutPause, layoutTvPause);
    }
    // For example, in a layout that lacks layout_pause, the lookup breaks after
    // layout_null_data_view is found, so the message names layout_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
