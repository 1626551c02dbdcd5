/*
 * Binds the root of the activity_edit_inquiry_remark layout, a RelativeLayout, to one typed final
 * field per child view: a text entry, buttons, a grid, a list, a nested scroll view, a title view
 * and text labels. Both inflate overloads build the tree and pass its root to bind. bind finds
 * every child by id in a fixed order and either constructs an instance or throws, naming the first
 * id it could not find. Instances hold only these references and keep no other state.
 */
package com.tw.evmeza.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

/**
 * A view binding for the layout/activity_edit_inquiry_remark.xml
 * layout file. This class provides direct access to all views in the layout,
 * and is generated based on the contents of the XML file during compilation.
 *
 * <p>Do not hold references to instances of this class. Instead, use the {@code bind} method or the
 * {@code inflate} static methods to get a new instance.
 *
 * @see ViewBinding
 */
public final class ActivityEditInquiryRemarkBinding implements ViewBinding {
  /**
   * The view that bind received and getRoot returns. bind casts it to RelativeLayout, so other
   * root classes fail.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup for this id fails only when the id is absent, never because
   * of the view's class.
   */
  @NonNull
  public final View layoutBlank;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  /**
   * The delete and save fields both use the RoundTextView library class, so the layout must
   * declare that class or a subclass under these ids.
   */
  @NonNull
  public final RoundTextView layoutBtnDelete;

  @NonNull
  public final LinearLayout layoutBtnRecord;

  @NonNull
  public final RoundTextView layoutBtnSave;

  @NonNull
  public final EditText layoutEtContent;

  /**
   * MyGridView, MyListView and NormalTitleView come from an outside control library. The layout
   * must use those classes or subclasses under these ids for bind to succeed.
   */
  @NonNull
  public final MyGridView layoutGridView;

  @NonNull
  public final ImageView layoutImgRecord;

  @NonNull
  public final ImageView layoutImgTime;

  @NonNull
  public final MyListView layoutListViewVoice;

  /**
   * A NestedScrollView here, while the form binding's field of the same name is a plain
   * ScrollView. Code that handles both screens cannot treat the two fields as one type.
   */
  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final TextView layoutTvRecord;

  @NonNull
  public final TextView layoutTvTime;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Private, so only bind calls it, after all 17 lookups are non-null. It assigns each field from
   * the argument of the same name, with no further checks.
   */
  private ActivityEditInquiryRemarkBinding(@NonNull RelativeLayout rootView,
      @NonNull View layoutBlank, @NonNull LinearLayout layoutBottomButtons,
      @NonNull RoundTextView layoutBtnDelete, @NonNull LinearLayout layoutBtnRecord,
      @NonNull RoundTextView layoutBtnSave, @NonNull EditText layoutEtContent,
      @NonNull MyGridView layoutGridView, @NonNull ImageView layoutImgRecord,
      @NonNull ImageView layoutImgTime, @NonNull MyListView layoutListViewVoice,
      @NonNull NestedScrollView layoutScrollView, @NonNull RelativeLayout layoutTime,
      @NonNull NormalTitleView layoutTitleView, @NonNull TextView layoutTvCount,
      @NonNull TextView layoutTvRecord, @NonNull TextView layoutTvTime,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutBlank = layoutBlank;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutBtnDelete = layoutBtnDelete;
    this.layoutBtnRecord = layoutBtnRecord;
    this.layoutBtnSave = layoutBtnSave;
    this.layoutEtContent = layoutEtContent;
    this.layoutGridView = layoutGridView;
    this.layoutImgRecord = layoutImgRecord;
    this.layoutImgTime = layoutImgTime;
    this.layoutListViewVoice = layoutListViewVoice;
    this.layoutScrollView = layoutScrollView;
    this.layoutTime = layoutTime;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvRecord = layoutTvRecord;
    this.layoutTvTime = layoutTvTime;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  /**
   * Returns the same root object on every call, without any lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must place the root.
   */
  @NonNull
  public static ActivityEditInquiryRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityEditInquiryRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below. Attaching inside inflate would return the parent, and
    // bind would then search from the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_edit_inquiry_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 17 children in declaration order and stops at the first one that is absent. For
   * example, with layout_blank present but layout_bottom_buttons missing, id holds
   * R.id.layout_bottom_buttons and the exception message names it.
   */
  @NonNull
  public static ActivityEditInquiryRemarkBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_blank;
      View layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_btn_delete;
      RoundTextView layoutBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDelete == null) {
        break missingId;
      }

      id = R.id.layout_btn_record;
      LinearLayout layoutBtnRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnRecord == null) {
        break missingId;
      }

      id = R.id.layout_btn_save;
      RoundTextView layoutBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSave == null) {
        break missingId;
      }

      id = R.id.layout_et_content;
      EditText layoutEtContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtContent == null) {
        break missingId;
      }

      id = R.id.layout_gridView;
      // The declared library type fixes the cast. A view of another class under this id throws
      // ClassCastException at this assignment.
      MyGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_img_record;
      ImageView layoutImgRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRecord == null) {
        break missingId;
      }

      id = R.id.layout_img_time;
      ImageView layoutImgTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTime == null) {
        break missingId;
      }

      id = R.id.layout_listView_voice;
      MyListView layoutListViewVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewVoice == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_record;
      TextView layoutTvRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRecord == null) {
        break missingId;
      }

      id = R.id.layout_tv_time;
      TextView layoutTvTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTime == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityEditInquiryRemarkBinding((RelativeLayout) rootView, layoutBlank,
          layoutBottomButtons, layoutBtnDelete, layoutBtnRecord, layoutBtnSave, layoutEtContent,
          layoutGridView, layoutImgRecord, layoutImgTime, layoutListViewVoice, layoutScrollView,
          layoutTime, layoutTitleView, layoutTvCount, layoutTvRecord, layoutTvTime, layoutTvTooltip);
    }
    // Resolves the failing id to a name such as com.tw.evmeza:id/layout_bottom_buttons. The
    // NullPointerException then keeps any binding with a null field from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
