/*
 * Gives typed access to the three child views of the fragment_new_case_index layout. The inflate
 * overloads build the tree and pass its root to bind. bind resolves each child by ID and throws a
 * NullPointerException naming the first one it cannot find, so on success every public field is
 * non-null.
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

import com.ag.controls.pullrefreshview.PullToRefreshScrollView;
import com.brabelor.library.R;

public final class FragmentNewCaseIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutIndexSetting;

  @NonNull
  public final PullToRefreshScrollView layoutScrollView;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Private and called only from bind, so an instance exists only after all three lookups have
   * succeeded.
   */
  private FragmentNewCaseIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView layoutIndexSetting, @NonNull PullToRefreshScrollView layoutScrollView,
      @NonNull RelativeLayout layoutTop) {
    this.rootView = rootView;
    this.layoutIndexSetting = layoutIndexSetting;
    this.layoutScrollView = layoutScrollView;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCaseIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCaseIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root for bind; a given parent only
    // supplies LayoutParams, and the addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_new_case_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCaseIndexBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be named in the exception.
    int id;
    // Lookup order decides which ID is reported: with layout_index_setting and layout_scrollView
    // both missing, the block exits at the first and the message names layout_index_setting.
    missingId: {
      id = R.id.layout_index_setting;
      TextView layoutIndexSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexSetting == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      PullToRefreshScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // three children were found.
      return new FragmentNewCaseIndexBinding((RelativeLayout) rootView, layoutIndexSetting,
          layoutScrollView, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
