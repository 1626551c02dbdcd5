/*
 * Gives typed access to the views of the item_case_index_audio_2022 layout: a RelativeLayout root
 * holding a content container, a play image, a TagFlowLayout and two text views. inflate builds
 * the tree and delegates to bind, which finds the five children by ID in order and constructs the
 * binding only once all are found. If any child is absent, the loop over IDs stops at the first
 * one and a NullPointerException names it. Unlike several related bindings, this layout exposes no
 * separate field for the root beyond getRoot.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

/**
 * Instances are built only by bind, through the private constructor, and keep final references for
 * the life of the inflated tree.
 */
public final class ItemCaseIndexAudio2022Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final ImageView itemImgPlay;

  /**
   * Typed as the library's own TagFlowLayout, so the layout must declare that exact class for
   * item_tag_flow or the assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final TagFlowLayout itemTagFlow;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final TextView itemTvTitle;

  private ItemCaseIndexAudio2022Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemContent, @NonNull ImageView itemImgPlay,
      @NonNull TagFlowLayout itemTagFlow, @NonNull TextView itemTvTime,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemImgPlay = itemImgPlay;
    this.itemTagFlow = itemTagFlow;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseIndexAudio2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by an explicit addView after inflation rather than by the inflater, so bind
   * always receives the layout root itself.
   */
  @NonNull
  public static ItemCaseIndexAudio2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_case_index_audio_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups is item_content, item_img_play, item_tag_flow, item_tv_time, item_tv_title;
   * if, say, item_img_play and item_tv_time were both missing, the message would name
   * item_img_play only.
   */
  @NonNull
  public static ItemCaseIndexAudio2022Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_img_play;
      ImageView itemImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemImgPlay == null) {
        break missingId;
      }

      id = R.id.item_tag_flow;
      TagFlowLayout itemTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (itemTagFlow == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a RelativeLayout
      // therefore fails after the children were found.
      return new ItemCaseIndexAudio2022Binding((RelativeLayout) rootView, itemContent, itemImgPlay,
          itemTagFlow, itemTvTime, itemTvTitle);
    }
    // Reached only via break; id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
