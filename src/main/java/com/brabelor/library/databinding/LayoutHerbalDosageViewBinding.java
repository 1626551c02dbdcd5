/*
 * Wraps the view tree of R.layout.layout_herbal_dosage_view, whose root is a LinearLayout holding
 * a HorizontalListView and a title TextView. It uses the same list view ID as
 * LayoutHerbalDosageView2Binding, but a different layout and root type. inflate creates the tree
 * and bind either returns the binding or throws, naming the missing ID.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.HorizontalListView;
import com.brabelor.library.R;

public final class LayoutHerbalDosageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned as HorizontalListView, so the view with ID
   * layout_listView_herbal here must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalListView layoutListViewHerbal;

  @NonNull
  public final TextView layoutTvDosageTitle;

  private LayoutHerbalDosageViewBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView layoutListViewHerbal, @NonNull TextView layoutTvDosageTitle) {
    this.rootView = rootView;
    this.layoutListViewHerbal = layoutListViewHerbal;
    this.layoutTvDosageTitle = layoutTvDosageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHerbalDosageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHerbalDosageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams during inflation, and addView runs only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_herbal_dosage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHerbalDosageViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run list first, then title; the first one that returns null stops bind, and its ID
      // goes into the exception message.
      id = R.id.layout_listView_herbal;
      HorizontalListView layoutListViewHerbal = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewHerbal == null) {
        break missingId;
      }

      id = R.id.layout_tv_dosage_title;
      TextView layoutTvDosageTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDosageTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both children are found, so a root of another class
      // fails here instead of at lookup.
      return new LayoutHerbalDosageViewBinding((LinearLayout) rootView, layoutListViewHerbal,
          layoutTvDosageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
