/*
 * Provides a binding for a layout whose AutoRelativeLayout root holds one required TextView.
 * Creating the binding through inflate or bind resolves that view once. The view is kept in a
 * public final field, alongside the root that getRoot returns.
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

public final class ViewstubShareTextBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView itemTvOnlyWords;

  private ViewstubShareTextBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView itemTvOnlyWords) {
    this.rootView = rootView;
    this.itemTvOnlyWords = itemTvOnlyWords;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_share_text, parent, false);
    if (attachToParent) {
      // When attaching, addView is called with no index, so the inflated root is appended as the
      // last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubShareTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one required child the block has a single exit: a null lookup falls through to the
    // NullPointerException naming item_tv_only_words.
    missingId: {
      id = R.id.item_tv_only_words;
      TextView itemTvOnlyWords = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOnlyWords == null) {
        break missingId;
      }

      return new ViewstubShareTextBinding((AutoRelativeLayout) rootView, itemTvOnlyWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
