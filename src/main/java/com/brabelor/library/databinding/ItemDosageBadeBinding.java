/*
 * Binds the item_dosage_bade layout, rooted in a RelativeLayout, to fields for a delete image, a
 * line view and a name label. The constructor is private, so instances come only from bind,
 * reached directly or through inflate. This guarantees that every held view was found before the
 * holder exists.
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

import com.brabelor.library.R;

public final class ItemDosageBadeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgDel;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemLine;

  @NonNull
  public final TextView itemTvName;

  /**
   * Every argument is already checked non-null by bind, and rootView and itemLayout receive the
   * same object.
   */
  private ItemDosageBadeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgDel,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemLine,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImgDel = itemImgDel;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDosageBadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDosageBadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dosage_bade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDosageBadeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // item_line is looked up as a TextView, so a view of another type under that id would fail
      // in the generic lookup's cast.
      id = R.id.item_line;
      TextView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // Reaching this return means all three lookups succeeded; any earlier break skips it and
      // falls through to the exception below.
      return new ItemDosageBadeBinding((RelativeLayout) rootView, itemImgDel, itemLayout, itemLine,
          itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
