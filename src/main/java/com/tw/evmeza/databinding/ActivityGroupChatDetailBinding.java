/*
 * Holds typed references to the views of the group chat detail layout, found once when the binding
 * is created. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * nine child views by ID in a fixed order and throws at the first one that is absent. Every field
 * is final and set only in the private constructor, so callers get instances through inflate or
 * bind.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.tw.evmeza.R;

public final class ActivityGroupChatDetailBinding implements ViewBinding {
  /**
   * The view the layout was inflated into or bound from, and the value getRoot returns. bind casts
   * it to RelativeLayout only after all lookups succeed, so a root of another type throws
   * ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutChatFiles;

  @NonNull
  public final RelativeLayout layoutChatRecords;

  @NonNull
  public final RelativeLayout layoutExitGroupchat;

  @NonNull
  public final MyGridView layoutGridview;

  @NonNull
  public final RelativeLayout layoutGroupchatName;

  @NonNull
  public final RelativeLayout layoutGroupchatNick;

  @NonNull
  public final TextView layoutTvExitGroupchat;

  @NonNull
  public final TextView layoutTvGroupchatName;

  @NonNull
  public final TextView layoutTvGroupchatNick;

  /**
   * Only bind calls this, and it passes each argument only after confirming it is non-null.
   */
  private ActivityGroupChatDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutChatFiles, @NonNull RelativeLayout layoutChatRecords,
      @NonNull RelativeLayout layoutExitGroupchat, @NonNull MyGridView layoutGridview,
      @NonNull RelativeLayout layoutGroupchatName, @NonNull RelativeLayout layoutGroupchatNick,
      @NonNull TextView layoutTvExitGroupchat, @NonNull TextView layoutTvGroupchatName,
      @NonNull TextView layoutTvGroupchatNick) {
    this.rootView = rootView;
    this.layoutChatFiles = layoutChatFiles;
    this.layoutChatRecords = layoutChatRecords;
    this.layoutExitGroupchat = layoutExitGroupchat;
    this.layoutGridview = layoutGridview;
    this.layoutGroupchatName = layoutGroupchatName;
    this.layoutGroupchatNick = layoutGroupchatNick;
    this.layoutTvExitGroupchat = layoutTvExitGroupchat;
    this.layoutTvGroupchatName = layoutTvGroupchatName;
    this.layoutTvGroupchatNick = layoutTvGroupchatNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view tree with no parent, so the caller must place getRoot in a container
   * or set it as content.
   */
  @NonNull
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When a parent is given it only supplies layout
   * params, and the root is added here only when attachToParent is true. In that case parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, so
    // the first absent view ends the search. For example, if layout_chat_files exists but
    // layout_chat_records does not, id still holds layout_chat_records when the break runs, and
    // that name is reported.
    missingId: {
      id = R.id.layout_chat_files;
      RelativeLayout layoutChatFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatFiles == null) {
        break missingId;
      }

      id = R.id.layout_chat_records;
      RelativeLayout layoutChatRecords = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatRecords == null) {
        break missingId;
      }

      id = R.id.layout_exit_groupchat;
      RelativeLayout layoutExitGroupchat = ViewBindings.findChildViewById(rootView, id);
      if (layoutExitGroupchat == null) {
        break missingId;
      }

      id = R.id.layout_gridview;
      MyGridView layoutGridview = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridview == null) {
        break missingId;
      }

      id = R.id.layout_groupchat_name;
      RelativeLayout layoutGroupchatName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupchatName == null) {
        break missingId;
      }

      id = R.id.layout_groupchat_nick;
      RelativeLayout layoutGroupchatNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupchatNick == null) {
        break missingId;
      }

      id = R.id.layout_tv_exit_groupchat;
      TextView layoutTvExitGroupchat = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvExitGroupchat == null) {
        break missingId;
      }

      id = R.id.layout_tv_groupchat_name;
      TextView layoutTvGroupchatName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvGroupchatName == null) {
        break missingId;
      }

      id = R.id.layout_tv_groupchat_nick;
      TextView layoutTvGroupchatNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvGroupchatNick == null) {
        break missingId;
      }

      // Reached only when every one of the nine lookups found its view.
      return new ActivityGroupChatDetailBinding((RelativeLayout) rootView, layoutChatFiles,
          layoutChatRecords, layoutExitGroupchat, layoutGridview, layoutGroupchatName,
          layoutGroupchatNick, layoutTvExitGroupchat, layoutTvGroupchatName, layoutTvGroupchatNick);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
