/*
 * Gives typed access to the pull-to-refresh list in the activity_pager_box layout, under a
 * RelativeLayout root. inflate creates the tree and forwards the root to bind. bind finds the list
 * by id and either returns a binding holding the root and the list or throws, so a returned
 * binding never has a null list.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;

public final class ActivityPagerBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView layoutListview;

  private ActivityPagerBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView layoutListview) {
    this.rootView = rootView;
    this.layoutListview = layoutListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root keeps layout params for the parent but is itself the value
    // returned. The optional addView then performs the attach.
    View root = inflater.inflate(R.layout.activity_pager_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagerBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_listview;
      PullToRefreshListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      return new ActivityPagerBoxBinding((RelativeLayout) rootView, layoutListview);
    }
    // This is reached only by breaking out of the block. getResourceName turns the numeric id into
    // a readable name of the form package:id/layout_listview for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
