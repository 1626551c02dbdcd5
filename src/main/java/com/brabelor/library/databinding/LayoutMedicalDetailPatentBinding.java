/*
 * Binds the views of the layout_medical_detail_patent layout. inflate builds the view tree and
 * hands its root to bind. bind looks up eight descendant views by ID in a fixed order and stores
 * them with the root in final fields. The first missing ID aborts with a NullPointerException
 * naming it, so a returned binding never holds a null view.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class LayoutMedicalDetailPatentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind takes it by casting the View it
   * receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemImgOos;

  @NonNull
  public final RelativeLayout itemTop;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvExplain;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final RelativeLayout layoutImg;

  private LayoutMedicalDetailPatentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImg, @NonNull TextView itemImgOos, @NonNull RelativeLayout itemTop,
      @NonNull TextView itemTvAttr, @NonNull TextView itemTvCount,
      @NonNull TextView itemTvExplain, @NonNull TextView itemTvTitle,
      @NonNull RelativeLayout layoutImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgOos = itemImgOos;
    this.itemTop = itemTop;
    this.itemTvAttr = itemTvAttr;
    this.itemTvCount = itemTvCount;
    this.itemTvExplain = itemTvExplain;
    this.itemTvTitle = itemTvTitle;
    this.layoutImg = layoutImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicalDetailPatentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicalDetailPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams suited to it; addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_medical_detail_patent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicalDetailPatentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first missing
    // view. For example, if item_img through item_tv_attr are found but item_tv_count is not, id
    // ends as R.id.item_tv_count and the later IDs are never searched.
    missingId: {
      id = R.id.item_img;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the ID.
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_oos;
      TextView itemImgOos = ViewBindings.findChildViewById(rootView, id);
      if (itemImgOos == null) {
        break missingId;
      }

      id = R.id.item_top;
      RelativeLayout itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.item_tv_attr;
      TextView itemTvAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAttr == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_explain;
      TextView itemTvExplain = ViewBindings.findChildViewById(rootView, id);
      if (itemTvExplain == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_img;
      RelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every ID was
      // found.
      return new LayoutMedicalDetailPatentBinding((RelativeLayout) rootView, itemImg, itemImgOos,
          itemTop, itemTvAttr, itemTvCount, itemTvExplain, itemTvTitle, layoutImg);
    }
    // Turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
