/*
 * Wraps the view tree of R.layout.layout_herbal_dosage_view2, whose root is a RelativeLayout
 * holding a HorizontalListView and a TextView. inflate builds the tree and bind checks both IDs in
 * order, returning a binding through the private constructor or throwing with the name of the
 * missing ID.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.HorizontalListView;
import com.brabelor.library.R;

public final class LayoutHerbalDosageView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as HorizontalListView from com.ag.controls.customview, so the view with ID
   * layout_listView_herbal in this layout must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final HorizontalListView layoutListViewHerbal;

  @NonNull
  public final TextView layoutTvSearchNull;

  private LayoutHerbalDosageView2Binding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalListView layoutListViewHerbal, @NonNull TextView layoutTvSearchNull) {
    this.rootView = rootView;
    this.layoutListViewHerbal = layoutListViewHerbal;
    this.layoutTvSearchNull = layoutTvSearchNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHerbalDosageView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHerbalDosageView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build LayoutParams. With attachToParent true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_herbal_dosage_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHerbalDosageView2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The list view is looked up first. If it and layout_tv_search_null are both absent, the
      // exception names layout_listView_herbal.
      id = R.id.layout_listView_herbal;
      HorizontalListView layoutListViewHerbal = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewHerbal == null) {
        break missingId;
      }

      id = R.id.layout_tv_search_null;
      TextView layoutTvSearchNull = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSearchNull == null) {
        break missingId;
      }

      // Unlike the Auto-prefixed roots elsewhere, this root is cast to a plain RelativeLayout,
      // which is the type getRoot returns.
      return new LayoutHerbalDosageView2Binding((RelativeLayout) rootView, layoutListViewHerbal,
          layoutTvSearchNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
