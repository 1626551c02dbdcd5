/*
 * Binds the item_learning_secretary layout, rooted at an AutoRelativeLayout, to six required
 * children: one NetImageView and five TextViews. Both inflate overloads build the tree and pass it
 * to bind. bind finds each child by id in a fixed order and either returns a complete binding or
 * throws for the first child it cannot find.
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

import com.ag.controls.customview.NetImageView;
import com.brabelor.library.R;

public final class ItemLearningSecretaryBinding implements ViewBinding {
  /**
   * This root is returned by getRoot and is the view the caller attaches or recycles.
   */
  @NonNull
  private final com.zhy.autolayout.AutoRelativeLayout rootView;

  @NonNull
  public final NetImageView itemImg;

  @NonNull
  public final TextView itemTvAllWord;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvOverTime;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvType;

  private ItemLearningSecretaryBinding(@NonNull com.zhy.autolayout.AutoRelativeLayout rootView,
      @NonNull NetImageView itemImg, @NonNull TextView itemTvAllWord,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvOverTime,
      @NonNull TextView itemTvTitle, @NonNull TextView itemTvType) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvAllWord = itemTvAllWord;
    this.itemTvContent = itemTvContent;
    this.itemTvOverTime = itemTvOverTime;
    this.itemTvTitle = itemTvTitle;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public com.zhy.autolayout.AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningSecretaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no container layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningSecretaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the new root. The parent, when given,
    // only supplies layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_learning_secretary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningSecretaryBinding bind(@NonNull View rootView) {
    // The id is assigned before each lookup, so after any break it identifies the child that was
    // not found. For example, a tree missing item_tv_over_time fails on that id after the first
    // three lookups succeed.
    int id;
    missingId: {
      id = R.id.item_img;
      NetImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_all_word;
      TextView itemTvAllWord = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAllWord == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_over_time;
      TextView itemTvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOverTime == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      TextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned a view. The cast fails with
      // ClassCastException if the root is not an AutoRelativeLayout.
      return new ItemLearningSecretaryBinding((com.zhy.autolayout.AutoRelativeLayout) rootView,
          itemImg, itemTvAllWord, itemTvContent, itemTvOverTime, itemTvTitle, itemTvType);
    }
    // The resource name of the missing id forms the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
