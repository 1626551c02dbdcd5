/*
 * Wraps the item_condition_content layout: an AutoRelativeLayout root with the item_img_icon
 * ImageView, a HorizontalListView, a VoiceView and two TextViews. Callers inflate through either
 * inflate overload, or bind an existing view, then reach the children through the public fields.
 * bind looks up all five children in a fixed order and constructs the binding only when each is
 * found.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.HorizontalListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.VoiceView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemConditionContentBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemImgIcon;

  @NonNull
  public final HorizontalListView itemListview;

  @NonNull
  public final VoiceView itemRecord;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvIconTitle;

  private ItemConditionContentBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView itemImgIcon, @NonNull HorizontalListView itemListview,
      @NonNull VoiceView itemRecord, @NonNull TextView itemTvContent,
      @NonNull TextView itemTvIconTitle) {
    this.rootView = rootView;
    this.itemImgIcon = itemImgIcon;
    this.itemListview = itemListview;
    this.itemRecord = itemRecord;
    this.itemTvContent = itemTvContent;
    this.itemTvIconTitle = itemTvIconTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets layout params come from the parent while the call
    // still returns the item root.
    View root = inflater.inflate(R.layout.item_condition_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionContentBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_listview;
      // The generic lookup is cast to the variable's type at this assignment, so a view of another
      // class under this id fails with ClassCastException, not the missing-view message.
      HorizontalListView itemListview = ViewBindings.findChildViewById(rootView, id);
      if (itemListview == null) {
        break missingId;
      }

      id = R.id.item_record;
      // Each lookup overwrites id before searching, which is what lets the break report the right
      // name.
      VoiceView itemRecord = ViewBindings.findChildViewById(rootView, id);
      if (itemRecord == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_icon_title;
      TextView itemTvIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIconTitle == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout only here, after all five children are found, so a
      // wrong root type surfaces after the lookups.
      return new ItemConditionContentBinding((AutoRelativeLayout) rootView, itemImgIcon,
          itemListview, itemRecord, itemTvContent, itemTvIconTitle);
    }
    // For example, if item_record is absent, the two earlier lookups succeeded, the two later ones
    // never run, and the message ends with id/item_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
