/*
 * Binds the dialog_item layout, an AutoRelativeLayout root holding an image and two texts. The
 * inflate methods feed the inflated root into bind, which looks up the three children by id and
 * throws a NullPointerException naming the first absent one. itemLayout is the root itself rather
 * than a looked-up child.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogItemBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  /**
   * This is the same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemTvLine;

  @NonNull
  public final TextView itemTvTitle;

  private DialogItemBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull AutoRelativeLayout itemLayout, @NonNull TextView itemTvLine,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemTvLine = itemTvLine;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so bind receives this layout's root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no null check, so id still holds item_img's id,
      // which is harmless because no break follows this step; the root must be an
      // AutoRelativeLayout or the cast throws.
      AutoRelativeLayout itemLayout = (AutoRelativeLayout) rootView;

      id = R.id.item_tv_line;
      TextView itemTvLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLine == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new DialogItemBinding((AutoRelativeLayout) rootView, itemImg, itemLayout, itemTvLine,
          itemTvTitle);
    }
    // Resolves the last id set before the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
