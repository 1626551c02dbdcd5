/*
 * Wraps a chat record row whose AutoRelativeLayout root holds three TextViews. The inflate
 * overloads create the tree and pass it to bind, which can also wrap a view inflated elsewhere.
 * bind finds the three children by id in a fixed order and throws with the resource name of the
 * first one missing.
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

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemChatRecordBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvDatetime;

  @NonNull
  public final TextView itemTvName;

  private ItemChatRecordBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvDatetime,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemTvDatetime = itemTvDatetime;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned root is the row itself. The manual addView needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_datetime;
      TextView itemTvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDatetime == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not an AutoRelativeLayout.
      return new ItemChatRecordBinding((AutoRelativeLayout) rootView, itemTvContent, itemTvDatetime,
          itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
