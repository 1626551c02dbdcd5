/*
 * Binds the dialog_herbal_replace layout to typed references for its root LinearLayout, a
 * GridView, a close ImageView, a RoundTextView and two TextViews. The inflate overloads create the
 * view tree and hand its root to bind, which resolves the five IDs in a fixed order. If all are
 * found it returns a binding whose fields are all non-null; otherwise it throws a
 * NullPointerException whose message names the first missing ID.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class DialogHerbalReplaceBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the LinearLayout type so callers can use
   * its API directly.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is bound; no adapter or item data is attached to the grid here.
   */
  @NonNull
  public final GridView layoutGridView;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Private, so every instance comes from bind and holds five checked, non-null children.
   */
  private DialogHerbalReplaceBinding(@NonNull LinearLayout rootView,
      @NonNull GridView layoutGridView, @NonNull ImageView layoutImgClose,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvTitle,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutGridView = layoutGridView;
    this.layoutImgClose = layoutImgClose;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHerbalReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHerbalReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may shape the root's LayoutParams, but attaching waits until the next step so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_herbal_replace, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHerbalReplaceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    // Once a break leaves this block, later lookups are skipped, so only one missing ID is ever
    // reported.
    missingId: {
      id = R.id.layout_gridView;
      GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      // The view under layout_tv_ok must be a RoundTextView or a subclass, or the typed assignment
      // throws ClassCastException.
      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast.
      return new DialogHerbalReplaceBinding((LinearLayout) rootView, layoutGridView, layoutImgClose,
          layoutTvOk, layoutTvTitle, layoutTvTooltip);
    }
    // For example, if the tooltip view were absent, id would hold the layout_tv_tooltip ID and the
    // message would end with com.tw.evmeza:id/layout_tv_tooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
