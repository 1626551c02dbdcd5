/*
 * Binds the view_chat_record_file layout, an AutoLinearLayout root with two groups of views, each
 * made of a RelativeLayout, an ImageView and a TextView. inflate builds the tree and passes it to
 * bind, which resolves all six children in a fixed order before calling the private constructor.
 * The first id that cannot be found ends the lookups and is reported by resource name in a
 * NullPointerException. A returned binding therefore always has every field set.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ViewChatRecordFileBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * All six public fields hold descendants of the root found by id, never the root itself.
   */
  @NonNull
  public final ImageView layoutImgInquiryFiles;

  @NonNull
  public final ImageView layoutImgInquiryRecord;

  @NonNull
  public final RelativeLayout layoutInquiryFiles;

  @NonNull
  public final RelativeLayout layoutInquiryRecord;

  @NonNull
  public final TextView layoutTvInquiryFiles;

  @NonNull
  public final TextView layoutTvInquiryRecord;

  private ViewChatRecordFileBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView layoutImgInquiryFiles, @NonNull ImageView layoutImgInquiryRecord,
      @NonNull RelativeLayout layoutInquiryFiles, @NonNull RelativeLayout layoutInquiryRecord,
      @NonNull TextView layoutTvInquiryFiles, @NonNull TextView layoutTvInquiryRecord) {
    this.rootView = rootView;
    this.layoutImgInquiryFiles = layoutImgInquiryFiles;
    this.layoutImgInquiryRecord = layoutImgInquiryRecord;
    this.layoutInquiryFiles = layoutInquiryFiles;
    this.layoutInquiryRecord = layoutInquiryRecord;
    this.layoutTvInquiryFiles = layoutTvInquiryFiles;
    this.layoutTvInquiryRecord = layoutTvInquiryRecord;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRecordFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated with no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRecordFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is left to the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.view_chat_record_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRecordFileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups go images first, then layouts, then texts. If layout_inquiry_files is the only
    // absent view, the two image lookups succeed and the error names layout_inquiry_files.
    missingId: {
      id = R.id.layout_img_inquiry_files;
      ImageView layoutImgInquiryFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgInquiryFiles == null) {
        break missingId;
      }

      id = R.id.layout_img_inquiry_record;
      ImageView layoutImgInquiryRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgInquiryRecord == null) {
        break missingId;
      }

      id = R.id.layout_inquiry_files;
      RelativeLayout layoutInquiryFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiryFiles == null) {
        break missingId;
      }

      id = R.id.layout_inquiry_record;
      RelativeLayout layoutInquiryRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiryRecord == null) {
        break missingId;
      }

      id = R.id.layout_tv_inquiry_files;
      TextView layoutTvInquiryFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvInquiryFiles == null) {
        break missingId;
      }

      // After this last check succeeds, all six views exist and control reaches the constructor
      // instead of the error below.
      id = R.id.layout_tv_inquiry_record;
      TextView layoutTvInquiryRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvInquiryRecord == null) {
        break missingId;
      }

      // Casting to AutoLinearLayout throws ClassCastException when the root has another type.
      return new ViewChatRecordFileBinding((AutoLinearLayout) rootView, layoutImgInquiryFiles,
          layoutImgInquiryRecord, layoutInquiryFiles, layoutInquiryRecord, layoutTvInquiryFiles,
          layoutTvInquiryRecord);
    }
    // getResourceName turns the int id held at the break into its "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
