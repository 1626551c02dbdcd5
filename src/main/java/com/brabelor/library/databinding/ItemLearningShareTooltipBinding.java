/*
 * Binds the item_learning_share_tooltip layout: a rounded head image, a nested relative layout and
 * a message-count text view, all under an AutoRelativeLayout root. Inflation always goes through
 * bind. bind resolves the three views by id in a fixed order and stops at the first one that is
 * missing. The result keeps only final references, so one binding stays tied to the one view tree
 * it was built from.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemLearningShareTooltipBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RoundedImageView layoutImgHead;

  /**
   * Has the same class as the root but is a separate view found below it by id, not the root
   * itself.
   */
  @NonNull
  public final AutoRelativeLayout layoutNewMsg;

  @NonNull
  public final TextView layoutTvMsgCount;

  private ItemLearningShareTooltipBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RoundedImageView layoutImgHead, @NonNull AutoRelativeLayout layoutNewMsg,
      @NonNull TextView layoutTvMsgCount) {
    this.rootView = rootView;
    this.layoutImgHead = layoutImgHead;
    this.layoutNewMsg = layoutNewMsg;
    this.layoutTvMsgCount = layoutTvMsgCount;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningShareTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningShareTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView yourself has the same end result
    // as letting the inflater attach the view, but it keeps both paths passing through bind.
    View root = inflater.inflate(R.layout.item_learning_share_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningShareTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; only the return
    // inside the block ends the method normally.
    missingId: {
      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_new_msg;
      AutoRelativeLayout layoutNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewMsg == null) {
        break missingId;
      }

      id = R.id.layout_tv_msg_count;
      TextView layoutTvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMsgCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is an AutoRelativeLayout; any other root type
      // throws ClassCastException here, after all three lookups have succeeded.
      return new ItemLearningShareTooltipBinding((AutoRelativeLayout) rootView, layoutImgHead,
          layoutNewMsg, layoutTvMsgCount);
    }
    // id still holds the last id that was tried, which is the missing one, because each step
    // assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
