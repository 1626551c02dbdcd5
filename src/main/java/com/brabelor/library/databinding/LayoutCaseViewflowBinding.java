/*
 * Binds the layout_case_viewflow layout, a LinearLayout root with four required children: a
 * RectFlowIndicator, an AGNavigationView, a ViewFlow and a RelativeLayout under
 * layout_view_flow_root. These are looked up under the same id names as the matching fields of
 * LayoutCaseIndexBinding. inflate hands the root to bind, and bind reaches the private constructor
 * only after all four ids resolve.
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

import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.viewflow.RectFlowIndicator;
import com.ag.controls.viewflow.ViewFlow;
import com.brabelor.library.R;

public final class LayoutCaseViewflowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectFlowIndicator layoutFlowIndicator;

  @NonNull
  public final AGNavigationView layoutNavigationMenu;

  @NonNull
  public final ViewFlow layoutViewFlow;

  @NonNull
  public final RelativeLayout layoutViewFlowRoot;

  private LayoutCaseViewflowBinding(@NonNull LinearLayout rootView,
      @NonNull RectFlowIndicator layoutFlowIndicator,
      @NonNull AGNavigationView layoutNavigationMenu, @NonNull ViewFlow layoutViewFlow,
      @NonNull RelativeLayout layoutViewFlowRoot) {
    this.rootView = rootView;
    this.layoutFlowIndicator = layoutFlowIndicator;
    this.layoutNavigationMenu = layoutNavigationMenu;
    this.layoutViewFlow = layoutViewFlow;
    this.layoutViewFlowRoot = layoutViewFlowRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseViewflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached keeps the layout's own root as the bound view. attachToParent true needs
   * a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LayoutCaseViewflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_viewflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseViewflowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null one leaves the block with id naming it.
    missingId: {
      id = R.id.layout_flow_indicator;
      // findChildViewById searches only the subtrees under rootView's children and returns null
      // when no match exists. A view of another class under this id throws ClassCastException.
      RectFlowIndicator layoutFlowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlowIndicator == null) {
        break missingId;
      }

      id = R.id.layout_navigation_menu;
      AGNavigationView layoutNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationMenu == null) {
        break missingId;
      }

      id = R.id.layout_view_flow;
      ViewFlow layoutViewFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewFlow == null) {
        break missingId;
      }

      id = R.id.layout_view_flow_root;
      RelativeLayout layoutViewFlowRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewFlowRoot == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCaseViewflowBinding((LinearLayout) rootView, layoutFlowIndicator,
          layoutNavigationMenu, layoutViewFlow, layoutViewFlowRoot);
    }
    // Example: if layout_navigation_menu is absent, the indicator is found, id still holds
    // R.id.layout_navigation_menu when the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
