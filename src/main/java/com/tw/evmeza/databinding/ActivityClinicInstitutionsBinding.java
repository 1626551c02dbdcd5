/*
 * Binds the activity_clinic_institutions layout to three typed view fields plus its RelativeLayout
 * root. inflate builds the view tree and passes its root to bind. bind looks up the ListView, the
 * NormalTitleView and the count TextView, then either returns a fully filled object or throws with
 * the name of the first id it could not find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.tw.evmeza.R;

/**
 * 诊所机构列表
 *
 */

public final class ActivityClinicInstitutionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView layoutListView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvCount;

  /**
   * Private; reached only from bind once all three views are known to be non-null.
   */
  private ActivityClinicInstitutionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView layoutListView, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvCount) {
    this.rootView = rootView;
    this.layoutListView = layoutListView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvCount = layoutTvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicInstitutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicInstitutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root itself, not parent, is bound. A given parent only
    // supplies layout params unless attachToParent adds the root afterwards, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_clinic_institutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicInstitutionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order. If both layout_listView and layout_tv_count were absent, id
      // would still hold R.id.layout_listView when the block is left, and only that name is
      // reported.
      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityClinicInstitutionsBinding((RelativeLayout) rootView, layoutListView,
          layoutTitleView, layoutTvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
