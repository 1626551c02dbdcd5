/*
 * Binds a top bar under an AutoRelativeLayout root: a left area with an icon and a red marker
 * image, a more icon and an AGTabLayout. inflate builds the resource without attaching it,
 * optionally adds it to the parent and passes the root to bind. bind looks up five children by ID
 * in a fixed order, stops at the first missing one and throws with its resource name. Otherwise
 * the private constructor sets every field once.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.tablayout.AGTabLayout;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutTopTablayoutBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgLeft;

  @NonNull
  public final ImageView layoutImgLeftRed;

  /**
   * Typed as RelativeLayout, so bind fails with ClassCastException if the view under this ID is of
   * another type.
   */
  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final ImageView layoutMore;

  @NonNull
  public final AGTabLayout tabs;

  private LayoutTopTablayoutBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutImgLeft, @NonNull ImageView layoutImgLeftRed,
      @NonNull RelativeLayout layoutLeft, @NonNull ImageView layoutMore,
      @NonNull AGTabLayout tabs) {
    this.rootView = rootView;
    this.layoutImgLeft = layoutImgLeft;
    this.layoutImgLeftRed = layoutImgLeftRed;
    this.layoutLeft = layoutLeft;
    this.layoutMore = layoutMore;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the parent only supplies layout params until addView
    // runs. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTablayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource ID.
    int id;
    missingId: {
      // Lookups run left image, red marker, left area, more, then tabs. With several missing, the
      // earliest in this order is reported; for example, if the red marker and tabs are absent,
      // the error names layout_img_left_red.
      id = R.id.layout_img_left;
      ImageView layoutImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLeft == null) {
        break missingId;
      }

      id = R.id.layout_img_left_red;
      ImageView layoutImgLeftRed = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLeftRed == null) {
        break missingId;
      }

      id = R.id.layout_left;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_more;
      ImageView layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.tabs;
      AGTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeeded, so a missing child is reported
      // before a wrong root type.
      return new LayoutTopTablayoutBinding((AutoRelativeLayout) rootView, layoutImgLeft,
          layoutImgLeftRed, layoutLeft, layoutMore, tabs);
    }
    // id holds the ID whose lookup broke out of the block, and getResourceName gives its entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
