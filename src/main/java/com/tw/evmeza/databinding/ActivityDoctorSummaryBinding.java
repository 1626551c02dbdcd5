/*
 * Gives typed access to the nine required child views of activity_doctor_summary under a
 * RelativeLayout root. inflate builds the tree without letting the inflater attach it, optionally
 * adds it to the given parent, and then calls bind. bind finds each child by ID in name order and
 * constructs the object only when all are present. A missing view produces a NullPointerException
 * that names the first absent ID.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.DoctorInfoView;

public final class ActivityDoctorSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DoctorInfoView layoutDoctorView;

  @NonNull
  public final RelativeLayout layoutGroupChat;

  /**
   * Typed as a plain View, so bind accepts any view class under layout_half_dot and callers see
   * only the View API.
   */
  @NonNull
  public final View layoutHalfDot;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final ImageView layoutImgGroup;

  @NonNull
  public final RoundedImageView layoutImgHead;

  @NonNull
  public final TextView layoutTvGroup;

  @NonNull
  public final TextView layoutTvLineVertical;

  @NonNull
  public final TextView layoutTvName;

  /**
   * Takes the root and the nine children in bind's lookup order. It only assigns them, so the
   * public fields stay exactly as bind found them.
   */
  private ActivityDoctorSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull DoctorInfoView layoutDoctorView, @NonNull RelativeLayout layoutGroupChat,
      @NonNull View layoutHalfDot, @NonNull RelativeLayout layoutHead,
      @NonNull ImageView layoutImgGroup, @NonNull RoundedImageView layoutImgHead,
      @NonNull TextView layoutTvGroup, @NonNull TextView layoutTvLineVertical,
      @NonNull TextView layoutTvName) {
    this.rootView = rootView;
    this.layoutDoctorView = layoutDoctorView;
    this.layoutGroupChat = layoutGroupChat;
    this.layoutHalfDot = layoutHalfDot;
    this.layoutHead = layoutHead;
    this.layoutImgGroup = layoutImgGroup;
    this.layoutImgHead = layoutImgHead;
    this.layoutTvGroup = layoutTvGroup;
    this.layoutTvLineVertical = layoutTvLineVertical;
    this.layoutTvName = layoutTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so that it returns the root rather than the
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_doctor_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block is the single exit for failures. id is updated before every lookup, so
    // after a break it names the view that was not found.
    missingId: {
      id = R.id.layout_doctor_view;
      DoctorInfoView layoutDoctorView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorView == null) {
        break missingId;
      }

      id = R.id.layout_group_chat;
      RelativeLayout layoutGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChat == null) {
        break missingId;
      }

      id = R.id.layout_half_dot;
      View layoutHalfDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutHalfDot == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_img_group;
      ImageView layoutImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgGroup == null) {
        break missingId;
      }

      id = R.id.layout_img_head;
      RoundedImageView layoutImgHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHead == null) {
        break missingId;
      }

      id = R.id.layout_tv_group;
      TextView layoutTvGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvGroup == null) {
        break missingId;
      }

      // Assigning the generic lookup result to a TextView casts it. If layout_tv_line_vertical
      // exists but is not a TextView, a ClassCastException is thrown here rather than the
      // missing-ID exception.
      id = R.id.layout_tv_line_vertical;
      TextView layoutTvLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLineVertical == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityDoctorSummaryBinding((RelativeLayout) rootView, layoutDoctorView,
          layoutGroupChat, layoutHalfDot, layoutHead, layoutImgGroup, layoutImgHead, layoutTvGroup,
          layoutTvLineVertical, layoutTvName);
    }
    // For example, if layout_tv_name is the only absent ID, all eight earlier lookups pass, id
    // equals R.id.layout_tv_name, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
