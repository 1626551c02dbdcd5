/*
 * Gives typed access to the views of the item_learning_share_style layout, so callers do not have
 * to look views up by id again and again. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds six required views under the root by id and stores
 * them, with the root, in one instance whose fields are all final. If any of those ids is missing,
 * bind throws rather than return a partial binding, and a root that is not an AutoRelativeLayout
 * fails the cast when the instance is built.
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

import com.ag.controls.customview.NetImageView;
import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemLearningShareStyleBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as the layout's root class so callers need no
   * cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AsymmetricGridView itemGridview;

  @NonNull
  public final NetImageView itemImgReprinted;

  @NonNull
  public final LinearLayout itemReprinted;

  @NonNull
  public final TextView itemTvOnlyWords;

  @NonNull
  public final TextView itemTvReprinted;

  @NonNull
  public final TextView itemTvWords;

  private ItemLearningShareStyleBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AsymmetricGridView itemGridview, @NonNull NetImageView itemImgReprinted,
      @NonNull LinearLayout itemReprinted, @NonNull TextView itemTvOnlyWords,
      @NonNull TextView itemTvReprinted, @NonNull TextView itemTvWords) {
    this.rootView = rootView;
    this.itemGridview = itemGridview;
    this.itemImgReprinted = itemImgReprinted;
    this.itemReprinted = itemReprinted;
    this.itemTvOnlyWords = itemTvOnlyWords;
    this.itemTvReprinted = itemTvReprinted;
    this.itemTvWords = itemTvWords;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningShareStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningShareStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, with attachment fixed at false; the
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_learning_share_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningShareStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so when a break leaves this block id names
    // the first view that was not found; for example, if item_gridview is present but
    // item_img_reprinted is not, the second check breaks and the message below carries
    // item_img_reprinted's resource name.
    missingId: {
      id = R.id.item_gridview;
      AsymmetricGridView itemGridview = ViewBindings.findChildViewById(rootView, id);
      if (itemGridview == null) {
        break missingId;
      }

      id = R.id.item_img_reprinted;
      NetImageView itemImgReprinted = ViewBindings.findChildViewById(rootView, id);
      if (itemImgReprinted == null) {
        break missingId;
      }

      id = R.id.item_reprinted;
      LinearLayout itemReprinted = ViewBindings.findChildViewById(rootView, id);
      if (itemReprinted == null) {
        break missingId;
      }

      id = R.id.item_tv_only_words;
      TextView itemTvOnlyWords = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOnlyWords == null) {
        break missingId;
      }

      id = R.id.item_tv_reprinted;
      TextView itemTvReprinted = ViewBindings.findChildViewById(rootView, id);
      if (itemTvReprinted == null) {
        break missingId;
      }

      id = R.id.item_tv_words;
      TextView itemTvWords = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWords == null) {
        break missingId;
      }

      return new ItemLearningShareStyleBinding((AutoRelativeLayout) rootView, itemGridview,
          itemImgReprinted, itemReprinted, itemTvOnlyWords, itemTvReprinted, itemTvWords);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
