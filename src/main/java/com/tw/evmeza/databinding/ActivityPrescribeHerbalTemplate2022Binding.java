/*
 * Binds the herbal-template screen's layout to typed view fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and calls the private
 * constructor only after every lookup succeeds, so each public field is non-null for the life of
 * the object. The refresh area is an included layout, so it is exposed as a nested binding wrapped
 * around the included view rather than as a raw view.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.databinding.LayoutSmartRefreshRecyclerviewBinding;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.NormalSearchView;

public final class ActivityPrescribeHerbalTemplate2022Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAddTemplate;

  /**
   * Created by the nested binding's own bind on the included view, so the refresh layout's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutSmartRefreshRecyclerviewBinding layoutIncludeRefresh;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final NormalSearchView layoutSearchView;

  @NonNull
  public final LinearLayout layoutSystemTemplate;

  private ActivityPrescribeHerbalTemplate2022Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAddTemplate,
      @NonNull LayoutSmartRefreshRecyclerviewBinding layoutIncludeRefresh,
      @NonNull NormalEmptyView layoutNullDataView, @NonNull NormalSearchView layoutSearchView,
      @NonNull LinearLayout layoutSystemTemplate) {
    this.rootView = rootView;
    this.layoutAddTemplate = layoutAddTemplate;
    this.layoutIncludeRefresh = layoutIncludeRefresh;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutSearchView = layoutSearchView;
    this.layoutSystemTemplate = layoutSystemTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescribeHerbalTemplate2022Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribeHerbalTemplate2022Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached: with attachToRoot true the inflater would return the parent
    // instead of the inflated root, and bind needs that root. A given parent only supplies layout
    // params here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_prescribe_herbal_template2022, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribeHerbalTemplate2022Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // checks run in a fixed order, so if both layout_add_template and layout_search_view are
    // missing, only layout_add_template is reported.
    missingId: {
      id = R.id.layout_add_template;
      LinearLayout layoutAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTemplate == null) {
        break missingId;
      }

      id = R.id.layout_include_refresh;
      View layoutIncludeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeRefresh == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found; if a later lookup fails, it is
      // dropped with everything else.
      LayoutSmartRefreshRecyclerviewBinding binding_layoutIncludeRefresh = LayoutSmartRefreshRecyclerviewBinding.bind(layoutIncludeRefresh);

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      NormalSearchView layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      id = R.id.layout_system_template;
      LinearLayout layoutSystemTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemTemplate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityPrescribeHerbalTemplate2022Binding((RelativeLayout) rootView,
          layoutAddTemplate, binding_layoutIncludeRefresh, layoutNullDataView, layoutSearchView,
          layoutSystemTemplate);
    }
    // The label and this local can share a name because Java keeps labels and variables in
    // separate namespaces. getResourceName returns the package:type/entry form, so the message
    // names the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
