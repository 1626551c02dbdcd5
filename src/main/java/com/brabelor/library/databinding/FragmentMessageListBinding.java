/*
 * Gives typed access to the fragment_message_list layout: an AutoRelativeLayout root, a
 * NormalEmptyView and a PullToRefreshSwipeListView. inflate passes the new root to bind, which
 * looks up layout_empty_view then layout_listview and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalEmptyView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Named after its layout_empty_view id, unlike the layout_null_data_view id used for the empty
   * view in the other message bindings.
   */
  @NonNull
  public final NormalEmptyView layoutEmptyView;

  @NonNull
  public final PullToRefreshSwipeListView layoutListview;

  private FragmentMessageListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NormalEmptyView layoutEmptyView, @NonNull PullToRefreshSwipeListView layoutListview) {
    this.rootView = rootView;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutListview = layoutListview;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent fails at addView with a NullPointerException; without attaching,
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked before the list, so with both missing the message names layout_empty_view; with
      // only layout_listview missing it names layout_listview.
      id = R.id.layout_empty_view;
      NormalEmptyView layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      PullToRefreshSwipeListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AutoRelativeLayout.
      return new FragmentMessageListBinding((AutoRelativeLayout) rootView, layoutEmptyView,
          layoutListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
