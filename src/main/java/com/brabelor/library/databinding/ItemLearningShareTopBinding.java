/*
 * Binds the item_learning_share_top layout: a background image, a rounded head image, a nickname
 * text view and a ViewStub, under an AutoRelativeLayout root. The inflate overloads create the
 * tree, and bind checks that all four ids exist before it builds the binding. Every field is final
 * and set once in the private constructor, so a binding can only be obtained through inflate or
 * bind.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemLearningShareTopBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgBg;

  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final TextView layoutTvNickname;

  /**
   * Refers to the stub itself, not to any layout it later inflates; once inflated, the stub takes
   * itself out of the hierarchy, so this field no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub viewStub;

  private ItemLearningShareTopBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutImgBg, @NonNull RoundedImageView layoutImgHead,
      @NonNull TextView layoutTvNickname, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.layoutImgBg = layoutImgBg;
    this.layoutImgHead = layoutImgHead;
    this.layoutTvNickname = layoutTvNickname;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningShareTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningShareTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller must add getRoot to a container itself; with true, the
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_learning_share_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningShareTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so when several ids are missing, the error reports only the
    // first of them.
    missingId: {
      id = R.id.layout_img_bg;
      ImageView layoutImgBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBg == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_tv_nickname;
      TextView layoutTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNickname == null) {
        break missingId;
      }

      // The stub has to be found before it is inflated, because after inflation its id no longer
      // resolves in the tree.
      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new ItemLearningShareTopBinding((AutoRelativeLayout) rootView, layoutImgBg,
          layoutImgHead, layoutTvNickname, viewStub);
    }
    // Reports the missing view as a NullPointerException that carries the id's resource name,
    // instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
