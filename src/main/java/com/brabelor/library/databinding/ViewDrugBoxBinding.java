/*
 * Binds view_drug_box: an AutoRelativeLayout root with an ImageView and three TextViews. bind
 * takes the root as itemLayoutRoot, then finds the four children in order. The first one that is
 * absent stops the search, and its resource name goes into a NullPointerException. inflate only
 * builds the tree and optionally adds it to the parent before delegating to bind.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ViewDrugBoxBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final AutoRelativeLayout itemLayoutRoot;

  @NonNull
  public final ImageView layoutImgDrugCart;

  @NonNull
  public final TextView layoutTvDrugCount;

  @NonNull
  public final TextView layoutTvDrugOpen;

  @NonNull
  public final TextView layoutTvDrugValue;

  private ViewDrugBoxBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout itemLayoutRoot, @NonNull ImageView layoutImgDrugCart,
      @NonNull TextView layoutTvDrugCount, @NonNull TextView layoutTvDrugOpen,
      @NonNull TextView layoutTvDrugValue) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.layoutImgDrugCart = layoutImgDrugCart;
    this.layoutTvDrugCount = layoutTvDrugCount;
    this.layoutTvDrugOpen = layoutTvDrugOpen;
    this.layoutTvDrugValue = layoutTvDrugValue;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrugBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrugBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while inflating; attachment happens only through the check
    // that follows.
    View root = inflater.inflate(R.layout.view_drug_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrugBoxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast, not searched, so this step cannot trigger the missing-view path; a root
      // of another type throws ClassCastException here.
      AutoRelativeLayout itemLayoutRoot = (AutoRelativeLayout) rootView;

      // When all views are present, the four lookups pass and the constructor runs. If
      // layout_tv_drug_open is missing, the search stops after two successes and reports that id.
      id = R.id.layout_img_drug_cart;
      ImageView layoutImgDrugCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDrugCart == null) {
        break missingId;
      }

      id = R.id.layout_tv_drug_count;
      TextView layoutTvDrugCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDrugCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_drug_open;
      TextView layoutTvDrugOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDrugOpen == null) {
        break missingId;
      }

      id = R.id.layout_tv_drug_value;
      TextView layoutTvDrugValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDrugValue == null) {
        break missingId;
      }

      return new ViewDrugBoxBinding((AutoRelativeLayout) rootView, itemLayoutRoot,
          layoutImgDrugCart, layoutTvDrugCount, layoutTvDrugOpen, layoutTvDrugValue);
    }
    // Resolves the id left at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
