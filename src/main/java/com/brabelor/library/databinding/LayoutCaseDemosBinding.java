/*
 * Binds layout_case_demos: a LinearLayout holding a NormalTextImageRightView header and a
 * MyListView. inflate parses the resource and passes the root to bind. bind requires both children
 * and otherwise throws a NullPointerException naming the first absent id.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;

public final class LayoutCaseDemosBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutCaseDemo;

  @NonNull
  public final MyListView layoutListViewCase;

  private LayoutCaseDemosBinding(@NonNull LinearLayout rootView,
      @NonNull NormalTextImageRightView layoutCaseDemo,
      @NonNull MyListView layoutListViewCase) {
    this.rootView = rootView;
    this.layoutCaseDemo = layoutCaseDemo;
    this.layoutListViewCase = layoutListViewCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseDemosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseDemosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachToParent takes effect only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_case_demos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseDemosBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id.
    int id;
// layout_case_demo is checked before layout_listView_case, so when both are missing the message
// names layout_case_demo.
missingId: {
      id = R.id.layout_case_demo;
      NormalTextImageRightView layoutCaseDemo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaseDemo == null) {
        break missingId;
      }

      id = R.id.layout_listView_case;
      MyListView layoutListViewCase = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewCase == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after both children are found; a root of
      // another type throws ClassCastException here.
      return new LayoutCaseDemosBinding((LinearLayout) rootView, layoutCaseDemo, layoutListViewCase);
    }

    // id still holds the value set just before the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
