/*
 * Gives typed access to the fragment_message layout: its AutoRelativeLayout root, a
 * CustomViewPager and an included top section wrapped in its own LayoutTopTitleBinding. inflate
 * feeds the root to bind, which finds layout_top, binds it, then finds pager. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.viewpager.CustomViewPager;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Nested binding built from the view found under layout_top, not the view itself.
   */
  @NonNull
  public final LayoutTopTitleBinding layoutTop;

  @NonNull
  public final CustomViewPager pager;

  private FragmentMessageBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull LayoutTopTitleBinding layoutTop, @NonNull CustomViewPager pager) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.pager = pager;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_top;
      // Fetched as a plain View and handed on to LayoutTopTitleBinding.bind, which accepts a View.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs before the pager lookup, so any exception from the nested bind surfaces even when
      // pager is also missing.
      LayoutTopTitleBinding binding_layoutTop = LayoutTopTitleBinding.bind(layoutTop);

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AutoRelativeLayout, even when
      // both children were found.
      return new FragmentMessageBinding((AutoRelativeLayout) rootView, binding_layoutTop, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
