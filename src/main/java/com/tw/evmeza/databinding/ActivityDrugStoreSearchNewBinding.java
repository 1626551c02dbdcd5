/*
 * Wraps an inflated search-screen layout and gives typed references to its root and two required
 * child views. Both inflate overloads build the view tree and hand it to bind, which can also take
 * a tree inflated elsewhere. bind looks up each child by id and throws, naming the first id it
 * cannot find, so a built binding never holds a missing view.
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

import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalSearchView;

public final class ActivityDrugStoreSearchNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutFragmentRoot;

  @NonNull
  public final NormalSearchView layoutSearchView;

  private ActivityDrugStoreSearchNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutFragmentRoot, @NonNull NormalSearchView layoutSearchView) {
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
  public static ActivityDrugStoreSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugStoreSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; attaching
    // happens separately below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_drug_store_search_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugStoreSearchNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_fragment_root;
      RelativeLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRoot == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      NormalSearchView layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityDrugStoreSearchNewBinding((RelativeLayout) rootView, layoutFragmentRoot,
          layoutSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
