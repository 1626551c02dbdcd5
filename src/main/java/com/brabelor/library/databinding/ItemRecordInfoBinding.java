/*
 * Wraps an inflated item_record_info layout, holding typed references to two image views, a text
 * view and a nested AutoLinearLayout under an AutoRelativeLayout root. Both inflate overloads feed
 * bind, which resolves the four children in turn and returns an instance only when all exist,
 * otherwise throwing with the first missing id. Because the constructor is private, any instance
 * in hand has all fields non-null.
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

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemRecordInfoBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemImgDel;

  @NonNull
  public final ImageView itemImgVoice;

  @NonNull
  public final TextView itemTvVoice;

  @NonNull
  public final AutoLinearLayout layoutRecordingRemark;

  private ItemRecordInfoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView itemImgDel, @NonNull ImageView itemImgVoice, @NonNull TextView itemTvVoice,
      @NonNull AutoLinearLayout layoutRecordingRemark) {
    this.rootView = rootView;
    this.itemImgDel = itemImgDel;
    this.itemImgVoice = itemImgVoice;
    this.itemTvVoice = itemTvVoice;
    this.layoutRecordingRemark = layoutRecordingRemark;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding by hand below keeps parent-derived layout params while making
    // attachment optional; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      id = R.id.item_img_voice;
      ImageView itemImgVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemImgVoice == null) {
        break missingId;
      }

      id = R.id.item_tv_voice;
      TextView itemTvVoice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvVoice == null) {
        break missingId;
      }

      id = R.id.layout_recording_remark;
      // The generic lookup casts to the declared type, so if layout_recording_remark is not an
      // AutoLinearLayout this assignment throws ClassCastException rather than breaking out.
      AutoLinearLayout layoutRecordingRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordingRemark == null) {
        break missingId;
      }

      return new ItemRecordInfoBinding((AutoRelativeLayout) rootView, itemImgDel, itemImgVoice,
          itemTvVoice, layoutRecordingRemark);
    }
    // Reached only through a break, so this message always names a child that bind tried and did
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
