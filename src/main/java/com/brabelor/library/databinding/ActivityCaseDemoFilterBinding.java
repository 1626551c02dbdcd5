/*
 * Binds the activity_case_demo_filter layout, whose RelativeLayout root holds one required child,
 * layout_fragment_root. inflate builds the tree and hands it to bind, which looks that child up
 * and either constructs the binding or throws a NullPointerException with the id's resource name.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ActivityCaseDemoFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityCaseDemoFilter;

  /**
   * The only view resolved by id; activityCaseDemoFilter is the root itself.
   */
  @NonNull
  public final RelativeLayout layoutFragmentRoot;

  private ActivityCaseDemoFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCaseDemoFilter,
      @NonNull RelativeLayout layoutFragmentRoot) {
    this.rootView = rootView;
    this.activityCaseDemoFilter = activityCaseDemoFilter;
    this.layoutFragmentRoot = layoutFragmentRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDemoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDemoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards, so bind always gets the layout
    // root; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_case_demo_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDemoFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout activityCaseDemoFilter = (RelativeLayout) rootView;

      id = R.id.layout_fragment_root;
      RelativeLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRoot == null) {
        break missingId;
      }

      return new ActivityCaseDemoFilterBinding((RelativeLayout) rootView, activityCaseDemoFilter,
          layoutFragmentRoot);
    }
    // Reached only when layout_fragment_root was not found under the root; id still holds it, so
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
