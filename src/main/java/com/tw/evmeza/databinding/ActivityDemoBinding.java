/*
 * Binds the demo layout, a RelativeLayout root with one navigation view, to a typed field. inflate
 * builds the tree, and bind throws a NullPointerException naming layout_navigation_view if that
 * child is absent.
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

import com.ag.controls.navigationview.AGNavigationView;
import com.tw.evmeza.R;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AGNavigationView layoutNavigationView;

  private ActivityDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull AGNavigationView layoutNavigationView) {
    this.rootView = rootView;
    this.layoutNavigationView = layoutNavigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true the root is added to
    // parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_navigation_view;
      AGNavigationView layoutNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationView == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's RelativeLayout root; a view of any
      // other type throws ClassCastException.
      return new ActivityDemoBinding((RelativeLayout) rootView, layoutNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so either inflate overload passes it on to its own caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
