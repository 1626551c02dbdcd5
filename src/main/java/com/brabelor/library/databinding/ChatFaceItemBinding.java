/*
 * Wraps the chat_face_item layout, whose root is itself an ImageView, so the binding exposes that
 * single view. bind does no child lookup; it casts the root and stores it in both fields.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabelor.library.R;

public final class ChatFaceItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivExpression;

  private ChatFaceItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivExpression) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_face_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFaceItemBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds without error, so without this check bind would return
    // a binding whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivExpression and getRoot() refer to the same view object, so a change made through one shows
    // through the other.
    ImageView ivExpression = (ImageView) rootView;

    return new ChatFaceItemBinding((ImageView) rootView, ivExpression);
  }
}
