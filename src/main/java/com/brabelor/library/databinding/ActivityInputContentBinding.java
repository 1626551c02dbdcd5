/*
 * Binds the activity_input_content layout, whose root is a LinearLayout, to eight typed child
 * fields. Callers obtain an instance through inflate or bind; inflate creates the views and hands
 * the root to bind. bind resolves every id in field order, then either builds the instance through
 * the private constructor or throws naming the first missing id. getRoot returns that
 * LinearLayout.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

public final class ActivityInputContentBinding implements ViewBinding {
  /**
   * Typed LinearLayout here, unlike the RelativeLayout roots of the other two bindings, so getRoot
   * and the cast in bind expect the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final EditText layoutEtContent;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final TagFlowLayout layoutTagFlow;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvClear;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final TextView layoutTvQuickInput;

  private ActivityInputContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEdit, @NonNull EditText layoutEtContent,
      @NonNull ScrollView layoutScrollView, @NonNull TagFlowLayout layoutTagFlow,
      @NonNull NormalTitleView layoutTitleView, @NonNull TextView layoutTvClear,
      @NonNull TextView layoutTvCount, @NonNull TextView layoutTvQuickInput) {
    this.rootView = rootView;
    this.layoutEdit = layoutEdit;
    this.layoutEtContent = layoutEtContent;
    this.layoutScrollView = layoutScrollView;
    this.layoutTagFlow = layoutTagFlow;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvClear = layoutTvClear;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvQuickInput = layoutTvQuickInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a parent are not applied and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the layout root, which bind needs,
    // instead of the parent. addView then attaches the root when requested, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_input_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so the break leaves id on the view that failed. For
    // example, a layout that has every view before layout_tv_count but lacks that one breaks at
    // that step and reports layout_tv_count.
    missingId: {
      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_et_content;
      EditText layoutEtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtContent == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tag_flow;
      TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlow == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_clear;
      TextView layoutTvClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvClear == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_quick_input;
      TextView layoutTvQuickInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvQuickInput == null) {
        break missingId;
      }

      return new ActivityInputContentBinding((LinearLayout) rootView, layoutEdit, layoutEtContent,
          layoutScrollView, layoutTagFlow, layoutTitleView, layoutTvClear, layoutTvCount,
          layoutTvQuickInput);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, so the thrown
    // message identifies the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
