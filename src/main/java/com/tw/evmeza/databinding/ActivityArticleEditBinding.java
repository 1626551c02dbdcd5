/*
 * Binds the views of the activity_article_edit layout, a RelativeLayout root with nine required
 * children, to typed final fields. inflate inflates the layout without attaching and passes the
 * root to bind. bind looks up each child by id in a fixed order. It throws a NullPointerException
 * naming the first absent id, and otherwise constructs the binding through the private
 * constructor.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Instances come only from bind, so every public field refers to a view found in the bound tree.
 */
public final class ActivityArticleEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ImageView layoutBtnChangeImage;

  /**
   * Declared as RichEditor from jp.wasabeef.richeditor; bind assigns the lookup result to this
   * type, so a different view class under layout_editor throws ClassCastException in bind.
   */
  @NonNull
  public final RichEditor layoutEditor;

  @NonNull
  public final EditText layoutEtTitle;

  @NonNull
  public final ImageView layoutImageFace;

  @NonNull
  public final LinearLayout layoutImportImage;

  @NonNull
  public final LinearLayout layoutNullImage;

  @NonNull
  public final LinearLayout layoutPagerBox;

  @NonNull
  public final LinearLayout layoutTitleImage;

  /**
   * Stores references only; presence was already checked in bind.
   */
  private ActivityArticleEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottom, @NonNull ImageView layoutBtnChangeImage,
      @NonNull RichEditor layoutEditor, @NonNull EditText layoutEtTitle,
      @NonNull ImageView layoutImageFace, @NonNull LinearLayout layoutImportImage,
      @NonNull LinearLayout layoutNullImage, @NonNull LinearLayout layoutPagerBox,
      @NonNull LinearLayout layoutTitleImage) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutBtnChangeImage = layoutBtnChangeImage;
    this.layoutEditor = layoutEditor;
    this.layoutEtTitle = layoutEtTitle;
    this.layoutImageFace = layoutImageFace;
    this.layoutImportImage = layoutImportImage;
    this.layoutNullImage = layoutNullImage;
    this.layoutPagerBox = layoutPagerBox;
    this.layoutTitleImage = layoutTitleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so the
    // inflater's return value is always the layout root.
    View root = inflater.inflate(R.layout.activity_article_edit, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleEditBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it naming the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order, and with several views absent only the first one here is
      // reported. For example, an absent layout_bottom is named even if layout_title_image is also
      // absent.
      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_btn_change_image;
      ImageView layoutBtnChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnChangeImage == null) {
        break missingId;
      }

      id = R.id.layout_editor;
      RichEditor layoutEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditor == null) {
        break missingId;
      }

      id = R.id.layout_et_title;
      EditText layoutEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtTitle == null) {
        break missingId;
      }

      id = R.id.layout_image_face;
      ImageView layoutImageFace = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageFace == null) {
        break missingId;
      }

      id = R.id.layout_import_image;
      LinearLayout layoutImportImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImportImage == null) {
        break missingId;
      }

      id = R.id.layout_null_image;
      LinearLayout layoutNullImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullImage == null) {
        break missingId;
      }

      id = R.id.layout_pager_box;
      LinearLayout layoutPagerBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutPagerBox == null) {
        break missingId;
      }

      id = R.id.layout_title_image;
      LinearLayout layoutTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleImage == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // here after all lookups succeeded.
      return new ActivityArticleEditBinding((RelativeLayout) rootView, layoutBottom,
          layoutBtnChangeImage, layoutEditor, layoutEtTitle, layoutImageFace, layoutImportImage,
          layoutNullImage, layoutPagerBox, layoutTitleImage);
    }
    // Reached only by a break; getResourceName yields the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
