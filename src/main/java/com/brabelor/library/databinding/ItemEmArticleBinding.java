/*
 * Binds the item_em_article layout: a RelativeLayout root with a RoundedImageView and two
 * TextViews beneath it. inflate builds the tree without attaching it, adds it to the parent if
 * asked, then calls bind. bind fetches item_img, item_tv_msg and item_tv_title in that order and
 * constructs the binding only when all three exist.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ItemEmArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a RoundedImageView in the layout; a different view type under this id makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvTitle;

  private ItemEmArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull TextView itemTvMsg,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvMsg = itemTvMsg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_em_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmArticleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout also accepts any subclass of it as the root.
      return new ItemEmArticleBinding((RelativeLayout) rootView, itemImg, itemTvMsg, itemTvTitle);
    }
    // Holds the id that failed: for example, item_tv_msg when item_img exists but item_tv_msg does
    // not, in which case item_tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
