/*
 * Binds the layout_callinganim layout, whose AutoRelativeLayout root holds seven required
 * children. These are a CircularZoom, two DirectionLine views, two CircleImageView heads, a
 * LinearLayout and a bottom TextView. inflate builds the tree from the resource and passes it to
 * bind. bind looks up each child in a fixed order and builds the holder only when all seven are
 * found. Callers reach the custom views through the public final fields, and getRoot gives the
 * root for adding to a parent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.CircleImageView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.callinganim.CircularZoom;
import com.brabelor.library.widgets.callinganim.DirectionLine;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutCallinganimBinding implements ViewBinding {

  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * The view found under R.id.dashLine is cast to CircularZoom on assignment in bind, so a view of
   * another class there throws ClassCastException.
   */
  @NonNull
  public final CircularZoom dashLine;

  @NonNull
  public final DirectionLine directionLine1;

  @NonNull
  public final DirectionLine directionLine2;

  @NonNull
  public final CircleImageView layoutImgHead1;

  @NonNull
  public final CircleImageView layoutImgHead2;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final TextView tvBottomtip;

  private LayoutCallinganimBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull CircularZoom dashLine, @NonNull DirectionLine directionLine1,
      @NonNull DirectionLine directionLine2, @NonNull CircleImageView layoutImgHead1,
      @NonNull CircleImageView layoutImgHead2, @NonNull LinearLayout layoutLine,
      @NonNull TextView tvBottomtip) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.directionLine1 = directionLine1;
    this.directionLine2 = directionLine2;
    this.layoutImgHead1 = layoutImgHead1;
    this.layoutImgHead2 = layoutImgHead2;
    this.layoutLine = layoutLine;
    this.tvBottomtip = tvBottomtip;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallinganimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallinganimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply to the root without adding it yet;
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_callinganim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallinganimBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id.
    int id;
// Seven checks run in the order dashLine, directionLine1, directionLine2, head 1, head 2,
// layout_line, tv_bottomtip. For example, if only the two heads are absent, the block exits at
// head 1 with id equal to R.id.layout_img_head_1.
missingId: {
      id = R.id.dashLine;
      CircularZoom dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.directionLine1;
      DirectionLine directionLine1 = ViewBindings.findChildViewById(rootView, id);
      if (directionLine1 == null) {
        break missingId;
      }

      id = R.id.directionLine2;
      DirectionLine directionLine2 = ViewBindings.findChildViewById(rootView, id);
      if (directionLine2 == null) {
        break missingId;
      }

      id = R.id.layout_img_head_1;
      CircleImageView layoutImgHead1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead1 == null) {
        break missingId;
      }

      id = R.id.layout_img_head_2;
      CircleImageView layoutImgHead2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead2 == null) {
        break missingId;
      }

      id = R.id.layout_line;
      LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.tv_bottomtip;
      TextView tvBottomtip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomtip == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root is cast here, after the
      // children are found.
      return new LayoutCallinganimBinding((AutoRelativeLayout) rootView, dashLine, directionLine1,
          directionLine2, layoutImgHead1, layoutImgHead2, layoutLine, tvBottomtip);
    }

    // The NullPointerException carries the resource name, not the raw int, so the message shows
    // which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
