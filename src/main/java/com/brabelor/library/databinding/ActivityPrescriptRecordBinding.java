/*
 * Binds R.layout.activity_prescript_record to a FrameLayout and a NormalTitleView under a
 * RelativeLayout root. The inflate overloads produce the view tree and delegate to bind, which
 * verifies both children exist before constructing the binding. Judging by its field name, the
 * FrameLayout likely serves as a container that callers fill.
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

public final class ActivityPrescriptRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutFragmentRoot;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityPrescriptRecordBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPrescriptRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment and then calling addView manually means a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_prescript_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it identifies the first child that was
    // not found. With layout_fragment_root absent, the title view is never searched.
    missingId: {
      id = R.id.layout_fragment_root;
      FrameLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRoot == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after both lookups, so a wrong root type surfaces as
      // ClassCastException only when the children are present.
      return new ActivityPrescriptRecordBinding((RelativeLayout) rootView, layoutFragmentRoot,
          layoutTitleView);
    }
    // Builds a message such as "Missing required view with ID: " followed by the package:id/entry
    // name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
