/*
 * Gives typed access to the views of the search tip layout so callers avoid repeated lookups. The
 * inflate overloads build the layout from its resource and pass the new root to bind. bind finds
 * each required child by ID and throws with the resource name of the first one it cannot find;
 * otherwise it builds a binding whose fields never change. The root RelativeLayout is reachable
 * both through getRoot and as layoutSearch.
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

public final class LayoutSearchTipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgSearch;

  /**
   * This is the same RelativeLayout as rootView; bind gets it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final TextView layoutTvSearchTooltip;

  private LayoutSearchTipViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgSearch, @NonNull RelativeLayout layoutSearch,
      @NonNull TextView layoutTvSearchTooltip) {
    this.rootView = rootView;
    this.layoutImgSearch = layoutImgSearch;
    this.layoutSearch = layoutSearch;
    this.layoutTvSearchTooltip = layoutTvSearchTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so a parent only supplies layout
    // params. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTipViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      id = R.id.layout_img_search;
      ImageView layoutImgSearch = ViewBindings.findChildViewById(rootView, id);
      // The first missing child ends the lookups, so if both the image and the tooltip are absent,
      // the exception names layout_img_search.
      if (layoutImgSearch == null) {
        break missingId;
      }

      RelativeLayout layoutSearch = (RelativeLayout) rootView;

      id = R.id.layout_tv_search_tooltip;
      TextView layoutTvSearchTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSearchTooltip == null) {
        break missingId;
      }

      return new LayoutSearchTipViewBinding((RelativeLayout) rootView, layoutImgSearch,
          layoutSearch, layoutTvSearchTooltip);
    }
    // id still holds the numeric ID whose lookup returned null, and getResourceName turns it into
    // the entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
