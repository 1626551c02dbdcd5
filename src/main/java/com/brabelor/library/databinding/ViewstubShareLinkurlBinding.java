/*
 * Provides a binding for a layout whose AutoRelativeLayout root contains an ImageView, a
 * RelativeLayout and two TextViews. Both inflate overloads build the view tree and delegate to
 * bind. bind resolves the four children in declaration order and either builds the binding or
 * throws, naming the first missing ID.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ViewstubShareLinkurlBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemImgReprinted;

  @NonNull
  public final RelativeLayout itemReprinted;

  @NonNull
  public final TextView itemTvRemark;

  @NonNull
  public final TextView itemTvReprinted;

  private ViewstubShareLinkurlBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView itemImgReprinted, @NonNull RelativeLayout itemReprinted,
      @NonNull TextView itemTvRemark, @NonNull TextView itemTvReprinted) {
    this.rootView = rootView;
    this.itemImgReprinted = itemImgReprinted;
    this.itemReprinted = itemReprinted;
    this.itemTvRemark = itemTvRemark;
    this.itemTvReprinted = itemTvReprinted;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubShareLinkurlBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root's XML layout params are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubShareLinkurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_share_linkurl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubShareLinkurlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and the first null leaves the block. Later IDs are then not
    // checked, so only one missing ID is reported even when several are absent.
    missingId: {
      id = R.id.item_img_reprinted;
      ImageView itemImgReprinted = ViewBindings.findChildViewById(rootView, id);
      if (itemImgReprinted == null) {
        break missingId;
      }

      id = R.id.item_reprinted;
      RelativeLayout itemReprinted = ViewBindings.findChildViewById(rootView, id);
      if (itemReprinted == null) {
        break missingId;
      }

      id = R.id.item_tv_remark;
      TextView itemTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRemark == null) {
        break missingId;
      }

      id = R.id.item_tv_reprinted;
      TextView itemTvReprinted = ViewBindings.findChildViewById(rootView, id);
      if (itemTvReprinted == null) {
        break missingId;
      }

      return new ViewstubShareLinkurlBinding((AutoRelativeLayout) rootView, itemImgReprinted,
          itemReprinted, itemTvRemark, itemTvReprinted);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. This
    // line runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
