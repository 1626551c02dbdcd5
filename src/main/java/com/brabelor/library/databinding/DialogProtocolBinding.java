/*
 * Gives typed access to the seven child views of the dialog_protocol layout under an
 * AutoRelativeLayout root: a title image and text, a message text inside a NestedScrollView, a
 * bottom LinearLayout and two RoundTextView buttons. Inflating leads into bind, which resolves
 * each child by id in a fixed order and stops at the first absent one. Callers then read the final
 * fields and place getRoot in their dialog.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final ImageView layoutImgTitle;

  @NonNull
  public final NestedScrollView layoutScrollView;

  /**
   * layoutTvAgree and layoutTvReject are typed as RoundTextView, so callers get that class's own
   * methods without casting.
   */
  @NonNull
  public final RoundTextView layoutTvAgree;

  @NonNull
  public final TextView layoutTvMsg;

  @NonNull
  public final RoundTextView layoutTvReject;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogProtocolBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull LinearLayout layoutBottomView, @NonNull ImageView layoutImgTitle,
      @NonNull NestedScrollView layoutScrollView, @NonNull RoundTextView layoutTvAgree,
      @NonNull TextView layoutTvMsg, @NonNull RoundTextView layoutTvReject,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutImgTitle = layoutImgTitle;
    this.layoutScrollView = layoutScrollView;
    this.layoutTvAgree = layoutTvAgree;
    this.layoutTvMsg = layoutTvMsg;
    this.layoutTvReject = layoutTvReject;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off in the inflater call so it returns the layout root; when
    // attachToParent is true the root is added to the parent afterwards, and the parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a null result breaks out with that id available. The
    // order is fixed: layout_bottom_view first, layout_tv_title last; if both are absent, only
    // layout_bottom_view is reported.
    missingId: {
      id = R.id.layout_bottom_view;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_img_title;
      ImageView layoutImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTitle == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tv_agree;
      RoundTextView layoutTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAgree == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg;
      TextView layoutTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsg == null) {
        break missingId;
      }

      id = R.id.layout_tv_reject;
      RoundTextView layoutTvReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvReject == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views; casting the root fails with
      // ClassCastException if the passed view is not an AutoRelativeLayout.
      return new DialogProtocolBinding((AutoRelativeLayout) rootView, layoutBottomView,
          layoutImgTitle, layoutScrollView, layoutTvAgree, layoutTvMsg, layoutTvReject,
          layoutTvTitle);
    }
    // Converts the last recorded id into its full resource name, so the NullPointerException
    // message names the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
