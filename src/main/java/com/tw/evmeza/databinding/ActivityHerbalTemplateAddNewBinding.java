/*
 * Binds the activity_herbal_template_add_new layout, whose RelativeLayout root holds two looked-up
 * views exposed as final fields. Either inflate overload funnels into bind. bind returns an
 * instance only when both views are present and otherwise throws, naming the first missing id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ActivityHerbalTemplateAddNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutFragmentRoot;

  @NonNull
  public final TextView layoutTvNext;

  private ActivityHerbalTemplateAddNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutFragmentRoot, @NonNull TextView layoutTvNext) {
    this.rootView = rootView;
    this.layoutFragmentRoot = layoutFragmentRoot;
    this.layoutTvNext = layoutTvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHerbalTemplateAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHerbalTemplateAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the layout's root rather than the parent.
    // The parent only shapes layout parameters, and adding to it happens next when requested.
    View root = inflater.inflate(R.layout.activity_herbal_template_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHerbalTemplateAddNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // layout_fragment_root is checked first, so when both views are absent the error names it
      // rather than layout_tv_next.
      id = R.id.layout_fragment_root;
      RelativeLayout layoutFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentRoot == null) {
        break missingId;
      }

      id = R.id.layout_tv_next;
      TextView layoutTvNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityHerbalTemplateAddNewBinding((RelativeLayout) rootView, layoutFragmentRoot,
          layoutTvNext);
    }
    // Converts the id kept from the failed step into its readable resource name for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
