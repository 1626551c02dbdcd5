/*
 * Binds the condition-image-edit layout to typed fields. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up four required children by id and passes them,
 * with the root, to the private constructor. The object holds only these final references, so it
 * can be kept for as long as the view tree lives.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

import uk.co.senab.photoview.PhotoView;

public final class ActivityConditionImageEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final EditText layoutEtMsg;

  @NonNull
  public final PhotoView layoutPhotoview;

  @NonNull
  public final ScrollView layoutScrollView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * is set once and is never null.
   */
  private ActivityConditionImageEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutDelete, @NonNull EditText layoutEtMsg,
      @NonNull PhotoView layoutPhotoview, @NonNull ScrollView layoutScrollView) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutEtMsg = layoutEtMsg;
    this.layoutPhotoview = layoutPhotoview;
    this.layoutScrollView = layoutScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from its XML layout attributes until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // by hand below, so bind always receives the layout's own root rather than the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_condition_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionImageEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_et_msg;
      EditText layoutEtMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMsg == null) {
        break missingId;
      }

      id = R.id.layout_photoview;
      PhotoView layoutPhotoview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoview == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      return new ActivityConditionImageEditBinding((RelativeLayout) rootView, layoutDelete,
          layoutEtMsg, layoutPhotoview, layoutScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
