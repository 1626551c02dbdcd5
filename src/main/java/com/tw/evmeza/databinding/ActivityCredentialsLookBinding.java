/*
 * Binds the credentials-look layout, a LinearLayout root that holds a title view and a view pager,
 * to two typed fields. inflate creates the tree and bind resolves both children, failing fast with
 * the name of the first one absent.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.viewpager.CustomViewPager;
import com.tw.evmeza.R;

public final class ActivityCredentialsLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final CustomViewPager layoutViewPager;

  private ActivityCredentialsLookBinding(@NonNull LinearLayout rootView,
      @NonNull NormalTitleView layoutTitleView, @NonNull CustomViewPager layoutViewPager) {
    this.rootView = rootView;
    this.layoutTitleView = layoutTitleView;
    this.layoutViewPager = layoutViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCredentialsLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCredentialsLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. If attaching is asked for, addView below does it,
    // and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_credentials_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCredentialsLookBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failure a single exit: any null lookup breaks to the code after the
    // block, with id naming the view that was not found.
    missingId: {
      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_viewPager;
      CustomViewPager layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      return new ActivityCredentialsLookBinding((LinearLayout) rootView, layoutTitleView,
          layoutViewPager);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/layout_viewPager, so the message says which view is missing and not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
