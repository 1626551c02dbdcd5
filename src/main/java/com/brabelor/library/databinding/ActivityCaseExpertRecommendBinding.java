/*
 * Binds the R.layout.activity_case_expert_recommend tree, whose root is an AutoRelativeLayout, to
 * its CustomViewPager and TabLayout children. inflate creates the tree and passes its root to
 * bind. bind finds both children by id, pager first, and throws a NullPointerException naming the
 * first id it cannot find.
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
import com.google.android.material.tabs.TabLayout;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCaseExpertRecommendBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private ActivityCaseExpertRecommendBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CustomViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseExpertRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseExpertRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root for bind, with the attach done
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_case_expert_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseExpertRecommendBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // If both views are absent, the message names pager, because it is checked first.
      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Here the root is cast only at construction, after both children are found; a root that is
      // not an AutoRelativeLayout then throws ClassCastException.
      return new ActivityCaseExpertRecommendBinding((AutoRelativeLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
