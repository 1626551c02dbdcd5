/*
 * Wraps the item_contact_view layout: the inflate overloads create it and hand the root to bind,
 * which finds the rounded head image, name text and unread text by id and stores them in public
 * final fields beside the root returned by getRoot. bind also accepts a root inflated elsewhere,
 * provided it contains all three ids; a missing child is reported by resource name in a
 * NullPointerException.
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

public final class ItemContactViewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImgHead;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvUnread;

  private ItemContactViewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RoundedImageView itemImgHead, @NonNull TextView itemTvName,
      @NonNull TextView itemTvUnread) {
    this.rootView = rootView;
    this.itemImgHead = itemImgHead;
    this.itemTvName = itemTvName;
    this.itemTvUnread = itemTvUnread;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView after inflation, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_img_head;
      RoundedImageView itemImgHead = ViewBindings.findChildViewById(rootView, id);
      if (itemImgHead == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_unread;
      TextView itemTvUnread = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUnread == null) {
        break missingId;
      }

      // The cast assumes an AutoRelativeLayout root; any other root type throws ClassCastException
      // even when all three children were found.
      return new ItemContactViewBinding((AutoRelativeLayout) rootView, itemImgHead, itemTvName,
          itemTvUnread);
    }
    // Reached only through a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
