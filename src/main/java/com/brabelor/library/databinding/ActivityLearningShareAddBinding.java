/*
 * Binds the activity_learning_share_add layout to typed references: a text field, a PhotoGridView,
 * an image, a LinearLayout container and a title text. inflate creates the tree and passes its
 * root to bind, which resolves the five children in order and stops at the first one missing. A
 * complete set goes to the private constructor with the root cast to RelativeLayout. A missing id
 * ends in NullPointerException.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.PhotoGridView;

public final class ActivityLearningShareAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed EditText; bind fails with ClassCastException if the view under layout_et_content is
   * another kind.
   */
  @NonNull
  public final EditText layoutEtContent;

  /**
   * Found under the mixed-case id layout_gridView, which must match the layout exactly.
   */
  @NonNull
  public final PhotoGridView layoutGridView;

  @NonNull
  public final ImageView layoutImgShare;

  @NonNull
  public final LinearLayout layoutShareTo;

  @NonNull
  public final TextView layoutTvShareTitle;

  /**
   * Only bind calls this, once every child has been found; references are stored as passed.
   */
  private ActivityLearningShareAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText layoutEtContent, @NonNull PhotoGridView layoutGridView,
      @NonNull ImageView layoutImgShare, @NonNull LinearLayout layoutShareTo,
      @NonNull TextView layoutTvShareTitle) {
    this.rootView = rootView;
    this.layoutEtContent = layoutEtContent;
    this.layoutGridView = layoutGridView;
    this.layoutImgShare = layoutImgShare;
    this.layoutShareTo = layoutShareTo;
    this.layoutTvShareTitle = layoutTvShareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningShareAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so nothing is attached and the root has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningShareAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; the optional parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.activity_learning_share_add, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningShareAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // Lookup order fixes which id is reported. Example: if layout_img_share and layout_share_to
    // are both absent, the two earlier lookups succeed, the break happens with id set to
    // R.id.layout_img_share, and only that id is named.
    missingId: {
      id = R.id.layout_et_content;
      EditText layoutEtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtContent == null) {
        break missingId;
      }

      id = R.id.layout_gridView;
      PhotoGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_img_share;
      ImageView layoutImgShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgShare == null) {
        break missingId;
      }

      id = R.id.layout_share_to;
      LinearLayout layoutShareTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareTo == null) {
        break missingId;
      }

      id = R.id.layout_tv_share_title;
      TextView layoutTvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvShareTitle == null) {
        break missingId;
      }

      // Reached after five successful lookups; the root must be a RelativeLayout, or the cast
      // throws.
      return new ActivityLearningShareAddBinding((RelativeLayout) rootView, layoutEtContent,
          layoutGridView, layoutImgShare, layoutShareTo, layoutTvShareTitle);
    }
    // Converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
