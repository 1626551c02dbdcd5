/*
 * Binds the dialog_herbal_package layout: a RelativeLayout root plus a delete image, a round title
 * and five text views for count and usage text. Either inflate overload inflates the layout
 * without attaching during inflation, then calls bind. bind resolves the seven children in a fixed
 * order and builds the binding only when all are present. The public fields are final, so callers
 * can write into these views but cannot swap them.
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

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class DialogHerbalPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgDel;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final TextView layoutTvCountMsg;

  @NonNull
  public final TextView layoutTvCountMsgTip;

  @NonNull
  public final RoundTextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvUsage;

  @NonNull
  public final TextView layoutTvUsageMsg;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DialogHerbalPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgDel, @NonNull TextView layoutTvCount,
      @NonNull TextView layoutTvCountMsg, @NonNull TextView layoutTvCountMsgTip,
      @NonNull RoundTextView layoutTvTitle, @NonNull TextView layoutTvUsage,
      @NonNull TextView layoutTvUsageMsg) {
    this.rootView = rootView;
    this.layoutImgDel = layoutImgDel;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvCountMsg = layoutTvCountMsg;
    this.layoutTvCountMsgTip = layoutTvCountMsgTip;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvUsage = layoutTvUsage;
    this.layoutTvUsageMsg = layoutTvUsageMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHerbalPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHerbalPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false sizes the root for that parent without
    // adding it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_herbal_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHerbalPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and each one reassigns id first. For example, if
    // layout_tv_count_msg is absent, the first two lookups succeed and the third breaks out. The
    // error then names layout_tv_count_msg rather than any later missing id.
    missingId: {
      id = R.id.layout_img_del;
      ImageView layoutImgDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDel == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_count_msg;
      TextView layoutTvCountMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCountMsg == null) {
        break missingId;
      }

      id = R.id.layout_tv_count_msg_tip;
      TextView layoutTvCountMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCountMsgTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      RoundTextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_usage;
      TextView layoutTvUsage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUsage == null) {
        break missingId;
      }

      id = R.id.layout_tv_usage_msg;
      TextView layoutTvUsageMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUsageMsg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast needs a RelativeLayout.
      return new DialogHerbalPackageBinding((RelativeLayout) rootView, layoutImgDel, layoutTvCount,
          layoutTvCountMsg, layoutTvCountMsgTip, layoutTvTitle, layoutTvUsage, layoutTvUsageMsg);
    }
    // getResourceName maps the int id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
