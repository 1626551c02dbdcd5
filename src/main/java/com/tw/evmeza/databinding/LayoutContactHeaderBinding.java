/*
 * Builds a typed holder for a contact header layout under an AutoLinearLayout root, whose four
 * child fields are all ContactItemView instances. inflate turns the layout resource into views and
 * passes the root to bind. bind checks the four ids in order and stops at the first one it cannot
 * find. The fields are set once, and all of them point into the same tree that getRoot returns.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.ContactItemView;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutContactHeaderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ContactItemView layoutContactAdd;

  @NonNull
  public final ContactItemView layoutContactConfig;

  @NonNull
  public final ContactItemView layoutContactFavlist;

  @NonNull
  public final ContactItemView layoutContactMail;

  /**
   * Private, so instances come only from bind, which passes four non-null views and the cast root.
   */
  private LayoutContactHeaderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ContactItemView layoutContactAdd, @NonNull ContactItemView layoutContactConfig,
      @NonNull ContactItemView layoutContactFavlist, @NonNull ContactItemView layoutContactMail) {
    this.rootView = rootView;
    this.layoutContactAdd = layoutContactAdd;
    this.layoutContactConfig = layoutContactConfig;
    this.layoutContactFavlist = layoutContactFavlist;
    this.layoutContactMail = layoutContactMail;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params for the root; the inflater does not
    // attach the root, and the code below does that instead.
    View root = inflater.inflate(R.layout.layout_contact_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the return and falls through to the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.layout_contact_add;
      // The result is typed by this assignment, so a view with this id that is not a
      // ContactItemView throws ClassCastException rather than reaching the null check.
      ContactItemView layoutContactAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactAdd == null) {
        break missingId;
      }

      id = R.id.layout_contact_config;
      ContactItemView layoutContactConfig = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactConfig == null) {
        break missingId;
      }

      id = R.id.layout_contact_favlist;
      ContactItemView layoutContactFavlist = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactFavlist == null) {
        break missingId;
      }

      id = R.id.layout_contact_mail;
      ContactItemView layoutContactMail = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactMail == null) {
        break missingId;
      }

      // Requires the layout's root to be an AutoLinearLayout; the cast throws ClassCastException
      // otherwise.
      return new LayoutContactHeaderBinding((AutoLinearLayout) rootView, layoutContactAdd,
          layoutContactConfig, layoutContactFavlist, layoutContactMail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
