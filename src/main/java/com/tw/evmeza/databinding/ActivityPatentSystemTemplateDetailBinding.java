/*
 * Binds the activity_patent_system_template_detail screen under a RelativeLayout root. The screen
 * has a title view, a nested scroll view, a swipe-capable recycler list, text views for a source
 * name, a note and a note tip, two rounded text views for adding a medicine and a template, and a
 * bottom view. inflate produces the tree and passes it to bind. bind looks up all nine children by
 * id and builds the binding only when each one is present. A binding from bind therefore has no
 * null fields, and getRoot returns the view to set as content.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPatentSystemTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final SwipeRecyclerView layoutRecyclerView;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final RoundTextView layoutTvAddMedicine;

  @NonNull
  public final RoundTextView layoutTvAddTemplate;

  @NonNull
  public final TextView layoutTvNote;

  @NonNull
  public final TextView layoutTvNoteTip;

  @NonNull
  public final TextView layoutTvSourceName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The parameter order must match the argument order at the call in bind.
   */
  private ActivityPatentSystemTemplateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottomView, @NonNull SwipeRecyclerView layoutRecyclerView,
      @NonNull NestedScrollView layoutScrollView, @NonNull NormalTitleView layoutTitleView,
      @NonNull RoundTextView layoutTvAddMedicine, @NonNull RoundTextView layoutTvAddTemplate,
      @NonNull TextView layoutTvNote, @NonNull TextView layoutTvNoteTip,
      @NonNull TextView layoutTvSourceName) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvAddMedicine = layoutTvAddMedicine;
    this.layoutTvAddTemplate = layoutTvAddTemplate;
    this.layoutTvNote = layoutTvNote;
    this.layoutTvNoteTip = layoutTvNoteTip;
    this.layoutTvSourceName = layoutTvSourceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatentSystemTemplateDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatentSystemTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root gets parent-suited layout params but is still the view returned.
    // When attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patent_system_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatentSystemTemplateDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup. After a break it therefore names the view that was not found.
    // Views are checked in the order written, so only the first missing one is reported even when
    // several are absent.
    int id;
    missingId: {
      id = R.id.layout_bottom_view;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      // These two ids use camel case, unlike the others. The R.id constants must match the
      // layout's ids exactly, so they are spelled as written.
      id = R.id.layout_recyclerView;
      SwipeRecyclerView layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_add_medicine;
      RoundTextView layoutTvAddMedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddMedicine == null) {
        break missingId;
      }

      id = R.id.layout_tv_add_template;
      RoundTextView layoutTvAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddTemplate == null) {
        break missingId;
      }

      id = R.id.layout_tv_note;
      TextView layoutTvNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNote == null) {
        break missingId;
      }

      id = R.id.layout_tv_note_tip;
      TextView layoutTvNoteTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNoteTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_source_name;
      TextView layoutTvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSourceName == null) {
        break missingId;
      }

      // Every local here is non-null. The root cast to RelativeLayout throws ClassCastException if
      // the layout's root is some other type.
      return new ActivityPatentSystemTemplateDetailBinding((RelativeLayout) rootView,
          layoutBottomView, layoutRecyclerView, layoutScrollView, layoutTitleView,
          layoutTvAddMedicine, layoutTvAddTemplate, layoutTvNote, layoutTvNoteTip,
          layoutTvSourceName);
    }
    // Turns the failed numeric id into its package:id/name form, for example ending in
    // id/layout_tv_note, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
