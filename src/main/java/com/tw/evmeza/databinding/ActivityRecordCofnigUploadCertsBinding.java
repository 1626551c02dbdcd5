/*
 * Binds the activity_record_cofnig_upload_certs layout's required views to final fields under a
 * RelativeLayout root. Either inflate overload creates the view tree and hands its root to bind.
 * bind checks five children in a fixed order and fails on the first missing one with a
 * NullPointerException that names its resource. Only bind reaches the private constructor, so
 * every field of a returned binding refers to a view that was found.
 */
package com.tw.evmeza.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityRecordCofnigUploadCertsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutFront;

  @NonNull
  public final ImageView layoutImgFront;

  @NonNull
  public final RoundTextView layoutTvSubmit;

  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final RoundTextView layoutTvUpload2;

  private ActivityRecordCofnigUploadCertsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutFront, @NonNull ImageView layoutImgFront,
      @NonNull RoundTextView layoutTvSubmit, @NonNull TextView layoutTvTooltip,
      @NonNull RoundTextView layoutTvUpload2) {
    this.rootView = rootView;
    this.layoutFront = layoutFront;
    this.layoutImgFront = layoutImgFront;
    this.layoutTvSubmit = layoutTvSubmit;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvUpload2 = layoutTvUpload2;
  }

  /**
   * Returns the same RelativeLayout that bind cast from its argument, narrowing the interface's
   * View type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordCofnigUploadCertsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordCofnigUploadCertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, since attachToRoot is false. A true
    // attachToParent then adds the root via addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_cofnig_upload_certs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordCofnigUploadCertsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup is what lets the throw below report the right view. If
    // layout_img_front and layout_tv_upload_2 were both absent, the block exits at
    // layout_img_front with id still holding its ID, and layout_tv_upload_2 is never checked.
    missingId: {
      id = R.id.layout_front;
      RelativeLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      id = R.id.layout_img_front;
      ImageView layoutImgFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgFront == null) {
        break missingId;
      }

      id = R.id.layout_tv_submit;
      RoundTextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubmit == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_upload_2;
      RoundTextView layoutTvUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUpload2 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups pass, so a root of another class
      // fails here with ClassCastException instead.
      return new ActivityRecordCofnigUploadCertsBinding((RelativeLayout) rootView, layoutFront,
          layoutImgFront, layoutTvSubmit, layoutTvTooltip, layoutTvUpload2);
    }
    // getResourceName turns the integer ID into a package:type/name string, which is appended to
    // the fixed message before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
