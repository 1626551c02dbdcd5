/*
 * Gives typed access to the views of R.layout.dialog_tooltip_new: a blank view, two RoundTextView
 * buttons and two text views under an AutoRelativeLayout root. That root is exposed both by
 * getRoot and as dialogLayoutRoot. Both inflate overloads hand the inflated root to bind, which
 * looks up the five children in a fixed order and throws on the first one that is absent. No state
 * changes after construction.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogTooltipNewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching the
   * children.
   */
  @NonNull
  public final AutoRelativeLayout dialogLayoutRoot;

  @NonNull
  public final View layoutBlank;

  @NonNull
  public final RoundTextView layoutTvCancel;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvTooltip;

  private DialogTooltipNewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout dialogLayoutRoot, @NonNull View layoutBlank,
      @NonNull RoundTextView layoutTvCancel, @NonNull RoundTextView layoutTvOk,
      @NonNull TextView layoutTvTitle, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.dialogLayoutRoot = dialogLayoutRoot;
    this.layoutBlank = layoutBlank;
    this.layoutTvCancel = layoutTvCancel;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTooltipNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTooltipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToRoot false the inflater returns
    // the new root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.dialog_tooltip_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes addView throw
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTooltipNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not an AutoRelativeLayout throws
      // ClassCastException at once and no child is searched for.
      AutoRelativeLayout dialogLayoutRoot = (AutoRelativeLayout) rootView;

      // If layout_tv_ok is the first absent id, layout_blank and layout_tv_cancel have already
      // been found, the exception names layout_tv_ok, and the title and tooltip views are never
      // looked up.
      id = R.id.layout_blank;
      View layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      id = R.id.layout_tv_cancel;
      RoundTextView layoutTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCancel == null) {
        break missingId;
      }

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

      // rootView is cast again here, so both root arguments refer to the same view.
      return new DialogTooltipNewBinding((AutoRelativeLayout) rootView, dialogLayoutRoot,
          layoutBlank, layoutTvCancel, layoutTvOk, layoutTvTitle, layoutTvTooltip);
    }
    // Converts the failed id to its resource name, for example package:id/layout_tv_title, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
