/*
 * Wraps the LinearLayout inflated from R.layout.layout_prescribe_herbal_module_2022 and exposes
 * six of its descendants, including a TagFlowLayout, a RoundTextView and two ImageViews, as final
 * public fields. Inflation and binding are split: inflate builds the tree, and bind resolves the
 * views from any already-inflated root of that layout. Every field is filled exactly once in the
 * private constructor, which only bind reaches after all lookups succeed.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

public final class LayoutPrescribeHerbalModule2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemAttr;

  @NonNull
  public final ImageView itemImgEdit;

  @NonNull
  public final RoundTextView itemTvAdd;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final ImageView layoutImgDel;

  @NonNull
  public final TagFlowLayout layoutTagFlow;

  /**
   * Private, so the only path to an instance runs through bind and its null checks.
   */
  private LayoutPrescribeHerbalModule2022Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemAttr, @NonNull ImageView itemImgEdit,
      @NonNull RoundTextView itemTvAdd, @NonNull TextView itemTvAttr,
      @NonNull ImageView layoutImgDel, @NonNull TagFlowLayout layoutTagFlow) {
    this.rootView = rootView;
    this.itemAttr = itemAttr;
    this.itemImgEdit = itemImgEdit;
    this.itemTvAdd = itemTvAdd;
    this.itemTvAttr = itemTvAttr;
    this.layoutImgDel = layoutImgDel;
    this.layoutTagFlow = layoutTagFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescribeHerbalModule2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescribeHerbalModule2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when a parent is given; attaching afterwards with
    // addView keeps the returned root's identity the same in both cases.
    View root = inflater.inflate(R.layout.layout_prescribe_herbal_module_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescribeHerbalModule2022Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_attr;
      // findChildViewById searches the root's descendants rather than the root itself. It also
      // casts the match to the declared type, so a view with this ID but a different class throws
      // ClassCastException here instead of yielding null.
      RelativeLayout itemAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemAttr == null) {
        break missingId;
      }

      id = R.id.item_img_edit;
      ImageView itemImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemImgEdit == null) {
        break missingId;
      }

      id = R.id.item_tv_add;
      RoundTextView itemTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAdd == null) {
        break missingId;
      }

      id = R.id.item_tv_attr;
      TextView itemTvAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAttr == null) {
        break missingId;
      }

      id = R.id.layout_img_del;
      ImageView layoutImgDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDel == null) {
        break missingId;
      }

      id = R.id.layout_tag_flow;
      TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlow == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass; a root that is not a LinearLayout then
      // throws ClassCastException.
      return new LayoutPrescribeHerbalModule2022Binding((LinearLayout) rootView, itemAttr,
          itemImgEdit, itemTvAdd, itemTvAttr, layoutImgDel, layoutTagFlow);
    }
    // getResourceName gives the package-qualified entry name, so a missing layout_tag_flow is
    // reported as package:id/layout_tag_flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
