/*
 * Binds the activity_apply_friend layout, rooted in a RelativeLayout, to twenty-two typed fields:
 * a NormalTitleView, a RoundedImageView, an EditText, an ImageView, text views and nested
 * RelativeLayouts. inflate builds the view tree and passes it to bind, which resolves every id in
 * alphabetical order and throws as soon as one is absent. Only when all twenty-two are present
 * does bind call the private constructor. The resulting object does not change afterwards: each
 * field is final, public and, because of bind's checks, non-null.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ActivityApplyFriendBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout; it is the same object bind received, only
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAgree;

  /**
   * The only EditText in the binding, so text typed into the screen is read from this field.
   */
  @NonNull
  public final EditText layoutEtValidRemark;

  @NonNull
  public final RelativeLayout layoutGroup;

  @NonNull
  public final RelativeLayout layoutIgore;

  @NonNull
  public final ImageView layoutImgGroup;

  /**
   * RoundedImageView comes from the makeramen library; bind assigns the lookup to this type, so a
   * plain ImageView under layout_img_head throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView layoutImgHead;

  /**
   * Despite its name this is typed TextView, so it takes text rather than an image drawable.
   */
  @NonNull
  public final TextView layoutImgType;

  @NonNull
  public final RelativeLayout layoutRelation;

  @NonNull
  public final RelativeLayout layoutSource;

  /**
   * A NormalTitleView rather than a platform widget; the layout must contain one under
   * layout_title_view for bind to succeed.
   */
  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvGroup;

  @NonNull
  public final TextView layoutTvGroupChoice;

  @NonNull
  public final TextView layoutTvNickname;

  @NonNull
  public final TextView layoutTvRelationContent;

  @NonNull
  public final TextView layoutTvRelationTitle;

  @NonNull
  public final TextView layoutTvSourceContent;

  @NonNull
  public final TextView layoutTvSourceTitle;

  @NonNull
  public final TextView layoutTvUserinfo;

  @NonNull
  public final TextView layoutTvValidLeft;

  @NonNull
  public final TextView layoutTvValidMessage;

  @NonNull
  public final RelativeLayout layoutUserinfo;

  @NonNull
  public final RelativeLayout layoutValid;

  /**
   * Takes the twenty-two views by position, and eleven of them are TextView. Two TextView
   * arguments swapped in bind would still compile but would bind each field to the other's view.
   * bind passes them in the same order the fields are declared.
   */
  private ActivityApplyFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAgree, @NonNull EditText layoutEtValidRemark,
      @NonNull RelativeLayout layoutGroup, @NonNull RelativeLayout layoutIgore,
      @NonNull ImageView layoutImgGroup, @NonNull RoundedImageView layoutImgHead,
      @NonNull TextView layoutImgType, @NonNull RelativeLayout layoutRelation,
      @NonNull RelativeLayout layoutSource, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvGroup, @NonNull TextView layoutTvGroupChoice,
      @NonNull TextView layoutTvNickname, @NonNull TextView layoutTvRelationContent,
      @NonNull TextView layoutTvRelationTitle, @NonNull TextView layoutTvSourceContent,
      @NonNull TextView layoutTvSourceTitle, @NonNull TextView layoutTvUserinfo,
      @NonNull TextView layoutTvValidLeft, @NonNull TextView layoutTvValidMessage,
      @NonNull RelativeLayout layoutUserinfo, @NonNull RelativeLayout layoutValid) {
    this.rootView = rootView;
    this.layoutAgree = layoutAgree;
    this.layoutEtValidRemark = layoutEtValidRemark;
    this.layoutGroup = layoutGroup;
    this.layoutIgore = layoutIgore;
    this.layoutImgGroup = layoutImgGroup;
    this.layoutImgHead = layoutImgHead;
    this.layoutImgType = layoutImgType;
    this.layoutRelation = layoutRelation;
    this.layoutSource = layoutSource;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvGroup = layoutTvGroup;
    this.layoutTvGroupChoice = layoutTvGroupChoice;
    this.layoutTvNickname = layoutTvNickname;
    this.layoutTvRelationContent = layoutTvRelationContent;
    this.layoutTvRelationTitle = layoutTvRelationTitle;
    this.layoutTvSourceContent = layoutTvSourceContent;
    this.layoutTvSourceTitle = layoutTvSourceTitle;
    this.layoutTvUserinfo = layoutTvUserinfo;
    this.layoutTvValidLeft = layoutTvValidLeft;
    this.layoutTvValidMessage = layoutTvValidMessage;
    this.layoutUserinfo = layoutUserinfo;
    this.layoutValid = layoutValid;
  }

  /**
   * Returns the same RelativeLayout that bind cast from its argument, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the root then has no layout params from a container and
   * is attached nowhere.
   */
  @NonNull
  public static ActivityApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns the layout's top view, which bind expects,
    // rather than the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_apply_friend, parent, false);
    if (attachToParent) {
      // parent is touched only here, so null is accepted unless attachToParent is true, in which
      // case this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyFriendBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Each of the twenty-two steps stores the id first and then looks it up, so at a break id
    // names exactly the missing view. With layout_agree and layout_valid both absent, layout_agree
    // is reported because it comes first alphabetically.
    missingId: {
      id = R.id.layout_agree;
      RelativeLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.layout_et_valid_remark;
      EditText layoutEtValidRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtValidRemark == null) {
        break missingId;
      }

      id = R.id.layout_group;
      RelativeLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_igore;
      RelativeLayout layoutIgore = ViewBindings.findChildViewById(rootView, id);
      if (layoutIgore == null) {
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

      id = R.id.layout_img_type;
      // Assigning to TextView checks the found view's class, so a mismatched widget throws
      // ClassCastException here rather than the missing-view error.
      TextView layoutImgType = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgType == null) {
        break missingId;
      }

      id = R.id.layout_relation;
      RelativeLayout layoutRelation = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelation == null) {
        break missingId;
      }

      id = R.id.layout_source;
      RelativeLayout layoutSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutSource == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_group;
      TextView layoutTvGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvGroup == null) {
        break missingId;
      }

      id = R.id.layout_tv_group_choice;
      TextView layoutTvGroupChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvGroupChoice == null) {
        break missingId;
      }

      id = R.id.layout_tv_nickname;
      TextView layoutTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNickname == null) {
        break missingId;
      }

      id = R.id.layout_tv_relation_content;
      TextView layoutTvRelationContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRelationContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_relation_title;
      TextView layoutTvRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRelationTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_source_content;
      TextView layoutTvSourceContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSourceContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_source_title;
      TextView layoutTvSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSourceTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_userinfo;
      TextView layoutTvUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUserinfo == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid_left;
      TextView layoutTvValidLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidLeft == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid_message;
      TextView layoutTvValidMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidMessage == null) {
        break missingId;
      }

      id = R.id.layout_userinfo;
      RelativeLayout layoutUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserinfo == null) {
        break missingId;
      }

      id = R.id.layout_valid;
      RelativeLayout layoutValid = ViewBindings.findChildViewById(rootView, id);
      if (layoutValid == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast requires the layout's top view
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityApplyFriendBinding((RelativeLayout) rootView, layoutAgree,
          layoutEtValidRemark, layoutGroup, layoutIgore, layoutImgGroup, layoutImgHead,
          layoutImgType, layoutRelation, layoutSource, layoutTitleView, layoutTvGroup,
          layoutTvGroupChoice, layoutTvNickname, layoutTvRelationContent, layoutTvRelationTitle,
          layoutTvSourceContent, layoutTvSourceTitle, layoutTvUserinfo, layoutTvValidLeft,
          layoutTvValidMessage, layoutUserinfo, layoutValid);
    }
    // Maps the stored id to its resource name, such as package:id/layout_agree, so the message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
