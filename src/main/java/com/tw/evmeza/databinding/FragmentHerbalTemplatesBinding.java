/*
 * Binds the fragment_herbal_templates layout, a RelativeLayout root with three required children,
 * into typed fields. inflate produces the root and passes it to bind. bind looks up
 * layout_add_templete, layout_listview and layout_null_data_view in that order and throws on the
 * first one that is absent, so a returned binding holds all three.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class FragmentHerbalTemplatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAddTemplete;

  /**
   * Typed as PullToRefreshSwipeListView, so the view under layout_listview must be of that class
   * for the cast in bind to succeed.
   */
  @NonNull
  public final PullToRefreshSwipeListView layoutListview;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  private FragmentHerbalTemplatesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAddTemplete,
      @NonNull PullToRefreshSwipeListView layoutListview,
      @NonNull NormalEmptyView layoutNullDataView) {
    this.rootView = rootView;
    this.layoutAddTemplete = layoutAddTemplete;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHerbalTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent may be null; with it true, the parent receives the root
   * through addView after inflation, not during it.
   */
  @NonNull
  public static FragmentHerbalTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_herbal_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHerbalTemplatesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_add_templete;
      LinearLayout layoutAddTemplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTemplete == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      PullToRefreshSwipeListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type; a layout whose root is
      // another class would throw ClassCastException here.
      return new FragmentHerbalTemplatesBinding((RelativeLayout) rootView, layoutAddTemplete,
          layoutListview, layoutNullDataView);
    }
    // Builds the message from the resource name of the id left set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
