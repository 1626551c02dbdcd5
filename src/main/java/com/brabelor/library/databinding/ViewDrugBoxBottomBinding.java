/*
 * Binds view_drug_box_bottom, an AutoRelativeLayout root holding a comment TextView, an ImageView
 * and a count TextView. bind takes the root itself as itemLayoutRoot, then finds the three
 * children in a fixed order. The first id it cannot find is named in a NullPointerException.
 * inflate builds the tree, attaches it only on request and hands it to bind.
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

public final class ViewDrugBoxBottomBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * The same object as the root view returned by getRoot.
   */
  @NonNull
  public final AutoRelativeLayout itemLayoutRoot;

  @NonNull
  public final TextView layoutBtnComment;

  @NonNull
  public final ImageView layoutImgDrugCart;

  @NonNull
  public final TextView layoutTvDrugCount;

  private ViewDrugBoxBottomBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout itemLayoutRoot, @NonNull TextView layoutBtnComment,
      @NonNull ImageView layoutImgDrugCart, @NonNull TextView layoutTvDrugCount) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.layoutBtnComment = layoutBtnComment;
    this.layoutImgDrugCart = layoutImgDrugCart;
    this.layoutTvDrugCount = layoutTvDrugCount;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrugBoxBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrugBoxBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it.
    View root = inflater.inflate(R.layout.view_drug_box_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrugBoxBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id lookup, so a root of another type fails with
      // ClassCastException before any child is searched.
      AutoRelativeLayout itemLayoutRoot = (AutoRelativeLayout) rootView;

      // Lookups stop at the first absent view: if layout_btn_comment is missing, the exception
      // names it even when the other two are also missing.
      id = R.id.layout_btn_comment;
      TextView layoutBtnComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnComment == null) {
        break missingId;
      }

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

      // Reached only when all three lookups have returned non-null views.
      return new ViewDrugBoxBottomBinding((AutoRelativeLayout) rootView, itemLayoutRoot,
          layoutBtnComment, layoutImgDrugCart, layoutTvDrugCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
