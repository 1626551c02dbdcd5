/*
 * Binds the R.layout.activity_case_search_list tree, a RelativeLayout root with one LinearLayout
 * child, to typed fields. inflate creates the tree and hands its root to bind. bind casts the
 * root, finds the child by id and builds the binding; a missing child becomes a
 * NullPointerException naming its id.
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

import com.brabelor.library.R;

public final class ActivityCaseSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points at the same RelativeLayout as rootView, exposed publicly under the layout's root name.
   */
  @NonNull
  public final RelativeLayout activityCaseSearchList;

  @NonNull
  public final LinearLayout layoutFragmentRoot;

  private ActivityCaseSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCaseSearchList,
      @NonNull LinearLayout layoutFragmentRoot) {
    this.rootView = rootView;
    this.activityCaseSearchList = activityCaseSearchList;
    this.layoutFragmentRoot = layoutFragmentRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root that bind casts; attaching, when asked
    // for, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_case_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseSearchListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a RelativeLayout, before the child lookup.
      RelativeLayout activityCaseSearchList = (RelativeLayout) rootView;

      id = R.id.layout_fragment_root;
      // A view under layout_fragment_root that is not a LinearLayout throws ClassCastException at
      // this assignment, not null.
      LinearLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRoot == null) {
        break missingId;
      }

      return new ActivityCaseSearchListBinding((RelativeLayout) rootView, activityCaseSearchList,
          layoutFragmentRoot);
    }
    // Example: with the child absent, the message reads "Missing required view with ID:
    // <package>:id/layout_fragment_root".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
