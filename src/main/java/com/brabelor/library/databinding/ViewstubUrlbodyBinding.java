/*
 * Provides a binding for a layout whose RelativeLayout root also serves as the urlBody view, with
 * a TextView and an ImageView inside it. Both inflate overloads converge on bind. bind resolves
 * the two children by ID and throws NullPointerException naming the first one it cannot find.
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

public final class ViewstubUrlbodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout urlBody;

  @NonNull
  public final TextView urlContentTv;

  @NonNull
  public final ImageView urlImageIv;

  private ViewstubUrlbodyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout urlBody,
      @NonNull TextView urlContentTv, @NonNull ImageView urlImageIv) {
    this.rootView = rootView;
    this.urlBody = urlBody;
    this.urlContentTv = urlContentTv;
    this.urlImageIv = urlImageIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubUrlbodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubUrlbodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_urlbody, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubUrlbodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // urlBody is the root view itself, not a child found by ID, so it can never be the missing
      // view; urlBody and getRoot refer to the same object. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout urlBody = (RelativeLayout) rootView;

      // If urlContentTv is absent, the block exits with id still holding its ID, so urlImageIv is
      // never looked up.
      id = R.id.urlContentTv;
      TextView urlContentTv = ViewBindings.findChildViewById(rootView, id);
      if (urlContentTv == null) {
        break missingId;
      }

      id = R.id.urlImageIv;
      ImageView urlImageIv = ViewBindings.findChildViewById(rootView, id);
      if (urlImageIv == null) {
        break missingId;
      }

      return new ViewstubUrlbodyBinding((RelativeLayout) rootView, urlBody, urlContentTv,
          urlImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
