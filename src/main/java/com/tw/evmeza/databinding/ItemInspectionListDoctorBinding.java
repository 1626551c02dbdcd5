/*
 * Binds the item_inspection_list_doctor layout's root RelativeLayout and fifteen required child
 * views to public final fields. The inflate overloads inflate the layout without attaching it, can
 * add the root to a parent, and then call bind. bind resolves the children by id in a fixed order
 * and calls the private constructor only after all fifteen are found. Two of the children are
 * RoundTextView, so the layout must declare those ids on views of that class.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ItemInspectionListDoctorBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so binding a root of any other class throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A second RelativeLayout, separate from rootView: it is a descendant found under
   * R.id.item_content, not the root passed to bind.
   */
  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final LinearLayout itemContentView;

  @NonNull
  public final LinearLayout itemException;

  @NonNull
  public final ImageView itemImgException;

  @NonNull
  public final ImageView itemImgIcon;

  @NonNull
  public final ImageView itemImgIcon2;

  /**
   * Typed as RoundTextView rather than a plain view, so callers get that library class's API
   * directly. The found view is cast to this type, so any other view class under this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RoundTextView itemLineLeft;

  @NonNull
  public final RelativeLayout itemTopView;

  @NonNull
  public final TextView itemTvCountProject;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvException;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvNameDoctor;

  @NonNull
  public final TextView itemTvProjectContent;

  /**
   * Like itemLineLeft, this is a RoundTextView, and the same type requirement on the layout
   * applies.
   */
  @NonNull
  public final RoundTextView itemTvType;

  /**
   * Private, so bind is the only way to create a binding, and every argument it passes has already
   * been checked as non-null.
   */
  private ItemInspectionListDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemContent, @NonNull LinearLayout itemContentView,
      @NonNull LinearLayout itemException, @NonNull ImageView itemImgException,
      @NonNull ImageView itemImgIcon, @NonNull ImageView itemImgIcon2,
      @NonNull RoundTextView itemLineLeft, @NonNull RelativeLayout itemTopView,
      @NonNull TextView itemTvCountProject, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvException, @NonNull TextView itemTvName,
      @NonNull TextView itemTvNameDoctor, @NonNull TextView itemTvProjectContent,
      @NonNull RoundTextView itemTvType) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemContentView = itemContentView;
    this.itemException = itemException;
    this.itemImgException = itemImgException;
    this.itemImgIcon = itemImgIcon;
    this.itemImgIcon2 = itemImgIcon2;
    this.itemLineLeft = itemLineLeft;
    this.itemTopView = itemTopView;
    this.itemTvCountProject = itemTvCountProject;
    this.itemTvDate = itemTvDate;
    this.itemTvException = itemTvException;
    this.itemTvName = itemTvName;
    this.itemTvNameDoctor = itemTvNameDoctor;
    this.itemTvProjectContent = itemTvProjectContent;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionListDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionListDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so inflate always returns the layout root for bind
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_inspection_list_doctor, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionListDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out to the throw below, skipping every later lookup. If several
    // children are missing, only the first in this order is reported.
    missingId: {
      // Lookups run in field order, which is alphabetical by id name, from item_content through
      // item_tv_type.
      id = R.id.item_content;
      RelativeLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_content_view;
      LinearLayout itemContentView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentView == null) {
        break missingId;
      }

      id = R.id.item_exception;
      LinearLayout itemException = ViewBindings.findChildViewById(rootView, id);
      if (itemException == null) {
        break missingId;
      }

      id = R.id.item_img_exception;
      ImageView itemImgException = ViewBindings.findChildViewById(rootView, id);
      if (itemImgException == null) {
        break missingId;
      }

      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_img_icon2;
      ImageView itemImgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon2 == null) {
        break missingId;
      }

      id = R.id.item_line_left;
      RoundTextView itemLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLineLeft == null) {
        break missingId;
      }

      id = R.id.item_top_view;
      RelativeLayout itemTopView = ViewBindings.findChildViewById(rootView, id);
      if (itemTopView == null) {
        break missingId;
      }

      id = R.id.item_tv_count_project;
      TextView itemTvCountProject = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCountProject == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_exception;
      TextView itemTvException = ViewBindings.findChildViewById(rootView, id);
      if (itemTvException == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_name_doctor;
      TextView itemTvNameDoctor = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNameDoctor == null) {
        break missingId;
      }

      id = R.id.item_tv_project_content;
      TextView itemTvProjectContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvProjectContent == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      RoundTextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ItemInspectionListDoctorBinding((RelativeLayout) rootView, itemContent,
          itemContentView, itemException, itemImgException, itemImgIcon, itemImgIcon2, itemLineLeft,
          itemTopView, itemTvCountProject, itemTvDate, itemTvException, itemTvName,
          itemTvNameDoctor, itemTvProjectContent, itemTvType);
    }
    // Example: if only item_tv_type is missing, all fourteen earlier lookups pass, id ends as
    // R.id.item_tv_type, and the message names that id as package:id/item_tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
