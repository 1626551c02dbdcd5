/*
 * Binds the activity_base_search_diagnose_2023 layout to a FrameLayout and a NormalSearchView
 * under a RelativeLayout root. inflate builds the tree and passes its root to bind, which finds
 * both children and builds an immutable binding. If either child is absent, bind throws with that
 * child's resource name.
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

import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalSearchView;

public final class ActivityBaseSearchDiagnose2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout child of the layout root; the binding only holds the reference and adds nothing
   * to it.
   */
  @NonNull
  public final FrameLayout layoutFragmentRoot;

  @NonNull
  public final NormalSearchView layoutSearchView;

  private ActivityBaseSearchDiagnose2023Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutFragmentRoot, @NonNull NormalSearchView layoutSearchView) {
    this.rootView = rootView;
    this.layoutFragmentRoot = layoutFragmentRoot;
    this.layoutSearchView = layoutSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSearchDiagnose2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSearchDiagnose2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so the returned root is the layout root, not parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_search_diagnose_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSearchDiagnose2023Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, fragment root first, and the first null breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.layout_fragment_root;
      FrameLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRoot == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      NormalSearchView layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after both children were found.
      return new ActivityBaseSearchDiagnose2023Binding((RelativeLayout) rootView,
          layoutFragmentRoot, layoutSearchView);
    }
    // Example: with layout_search_view missing, the message ends with the resource name of
    // R.id.layout_search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
