/*
 * Binds the layout_case_index_top_view layout, a LinearLayout root holding a Banner and a
 * MyGridView, both required. inflate hands the new tree to bind, which resolves the two ids in
 * order and builds the instance only when both exist.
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

import com.ag.controls.customview.MyGridView;
import com.youth.banner.Banner;
import com.brabelor.library.R;

public final class LayoutCaseIndexTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner layoutBanner;

  @NonNull
  public final MyGridView layoutGridViewMenu;

  private LayoutCaseIndexTopViewBinding(@NonNull LinearLayout rootView, @NonNull Banner layoutBanner,
      @NonNull MyGridView layoutGridViewMenu) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.layoutGridViewMenu = layoutGridViewMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseIndexTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand when asked, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutCaseIndexTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_index_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseIndexTopViewBinding bind(@NonNull View rootView) {
    int id;
    // The Banner is looked up first, so if both ids are missing the error names layout_banner.
    missingId: {
      id = R.id.layout_banner;
      Banner layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_gridView_menu;
      MyGridView layoutGridViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridViewMenu == null) {
        break missingId;
      }

      // The top element must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCaseIndexTopViewBinding((LinearLayout) rootView, layoutBanner,
          layoutGridViewMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
