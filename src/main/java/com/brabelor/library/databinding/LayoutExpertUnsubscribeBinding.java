/*
 * Wraps the view tree of R.layout.layout_expert_unsubscribe, whose root is an AutoRelativeLayout,
 * exposing seven children: two plain Views, four TextViews and a LinearLayout. inflate builds the
 * tree and hands it to bind. bind checks each ID in order and either builds the binding through
 * the private constructor or throws, naming the first missing ID.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutExpertUnsubscribeBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to AutoRelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Declared as plain View, so the element with this ID can be any view class without causing a
   * ClassCastException in bind. The same holds for layoutLineSubscribe.
   */
  @NonNull
  public final View layoutLineDesc;

  @NonNull
  public final View layoutLineSubscribe;

  @NonNull
  public final TextView layoutTvExpertDesc;

  @NonNull
  public final TextView layoutTvSubscribeContent;

  @NonNull
  public final TextView layoutTvSubscribeTitle;

  @NonNull
  public final TextView layoutTvUpdateTitle;

  @NonNull
  public final LinearLayout layoutUpdateContent;

  /**
   * The constructor is private and is called only from bind after every lookup has returned
   * non-null, so all public fields are non-null.
   */
  private LayoutExpertUnsubscribeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull View layoutLineDesc, @NonNull View layoutLineSubscribe,
      @NonNull TextView layoutTvExpertDesc, @NonNull TextView layoutTvSubscribeContent,
      @NonNull TextView layoutTvSubscribeTitle, @NonNull TextView layoutTvUpdateTitle,
      @NonNull LinearLayout layoutUpdateContent) {
    this.rootView = rootView;
    this.layoutLineDesc = layoutLineDesc;
    this.layoutLineSubscribe = layoutLineSubscribe;
    this.layoutTvExpertDesc = layoutTvExpertDesc;
    this.layoutTvSubscribeContent = layoutTvSubscribeContent;
    this.layoutTvSubscribeTitle = layoutTvSubscribeTitle;
    this.layoutTvUpdateTitle = layoutTvUpdateTitle;
    this.layoutUpdateContent = layoutUpdateContent;
  }

  /**
   * This narrows ViewBinding.getRoot's return type to AutoRelativeLayout so callers can skip a
   * cast.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpertUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpertUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout_ attributes use the
    // parent's LayoutParams type. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_expert_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpertUnsubscribeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, leaving id on the missing view. Success leaves only
    // through the return inside.
    missingId: {
      // The lookups run in declaration order, so if both layout_line_desc and
      // layout_update_content are absent, only layout_line_desc is reported.
      id = R.id.layout_line_desc;
      View layoutLineDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineDesc == null) {
        break missingId;
      }

      id = R.id.layout_line_subscribe;
      View layoutLineSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineSubscribe == null) {
        break missingId;
      }

      id = R.id.layout_tv_expert_desc;
      TextView layoutTvExpertDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvExpertDesc == null) {
        break missingId;
      }

      id = R.id.layout_tv_subscribe_content;
      TextView layoutTvSubscribeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubscribeContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_subscribe_title;
      TextView layoutTvSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_update_title;
      TextView layoutTvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.layout_update_content;
      LinearLayout layoutUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateContent == null) {
        break missingId;
      }

      // The cast runs last, so a missing child is reported before a wrong root type is detected.
      return new LayoutExpertUnsubscribeBinding((AutoRelativeLayout) rootView, layoutLineDesc,
          layoutLineSubscribe, layoutTvExpertDesc, layoutTvSubscribeContent, layoutTvSubscribeTitle,
          layoutTvUpdateTitle, layoutUpdateContent);
    }
    // getResourceName expands the ID into package:type/entry form for the message of the
    // NullPointerException that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
