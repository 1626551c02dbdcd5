/*
 * Wraps the activity_free_follow layout, whose root is a RelativeLayout holding two
 * NormalTextImageRightView rows. inflate creates the view tree and hands it to bind. bind resolves
 * both rows by id and returns a binding whose fields are final and non-null, so callers never need
 * to check them.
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

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public final class ActivityFreeFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutFollowSetting;

  @NonNull
  public final NormalTextImageRightView layoutUpdateAll;

  private ActivityFreeFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutFollowSetting,
      @NonNull NormalTextImageRightView layoutUpdateAll) {
    this.rootView = rootView;
    this.layoutFollowSetting = layoutFollowSetting;
    this.layoutUpdateAll = layoutUpdateAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_follow, parent, false);
    // The view is added here rather than by the inflater, so it is attached only after inflation
    // has finished, and bind then runs on that same root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeFollowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The lookups run in field order, so if both rows are missing, the first one,
    // layout_follow_setting, is the id reported.
    missingId: {
      id = R.id.layout_follow_setting;
      NormalTextImageRightView layoutFollowSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowSetting == null) {
        break missingId;
      }

      id = R.id.layout_update_all;
      NormalTextImageRightView layoutUpdateAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateAll == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so the @NonNull fields hold.
      return new ActivityFreeFollowBinding((RelativeLayout) rootView, layoutFollowSetting,
          layoutUpdateAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
