/*
 * Gives typed access to the views of the ease_widget_chat_input_menu layout, whose root is a
 * LinearLayout. Callers either inflate, which builds the view tree and passes its root to bind, or
 * call bind on a tree they already hold. bind resolves every required child once, so the binding
 * only holds references and does no further lookups. The root also serves as chatMenuContainer, so
 * that field and getRoot return the same view.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.easeui.widget.emojicon.EaseEmojiconIndicatorView;
import com.brabelor.library.R;

/**
 * An instance exists only after bind has found all six child views, so every public field is
 * non-null for the binding's lifetime.
 */
public final class EaseWidgetChatInputMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching for an id.
   */
  @NonNull
  public final LinearLayout chatMenuContainer;

  @NonNull
  public final FrameLayout emojiconMenuContainer;

  @NonNull
  public final RelativeLayout extendMenuContainer;

  @NonNull
  public final ViewPager extendMenuPager;

  /**
   * Holds the stub as found at bind time; once a ViewStub is inflated, Android removes it from the
   * hierarchy, so this reference does not point at the inflated content.
   */
  @NonNull
  public final ViewStub extendViewStub;

  @NonNull
  public final EaseEmojiconIndicatorView indicatorView;

  @NonNull
  public final FrameLayout primaryMenuContainer;

  private EaseWidgetChatInputMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatMenuContainer, @NonNull FrameLayout emojiconMenuContainer,
      @NonNull RelativeLayout extendMenuContainer, @NonNull ViewPager extendMenuPager,
      @NonNull ViewStub extendViewStub, @NonNull EaseEmojiconIndicatorView indicatorView,
      @NonNull FrameLayout primaryMenuContainer) {
    this.rootView = rootView;
    this.chatMenuContainer = chatMenuContainer;
    this.emojiconMenuContainer = emojiconMenuContainer;
    this.extendMenuContainer = extendMenuContainer;
    this.extendMenuPager = extendMenuPager;
    this.extendViewStub = extendViewStub;
    this.indicatorView = indicatorView;
    this.primaryMenuContainer = primaryMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so bind receives the layout's own root
    // and never the parent. The parent still supplies the root's layout params, and it must be
    // non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.ease_widget_chat_input_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseWidgetChatInputMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // No lookup is done for the root: it is cast directly, so a root that is not a LinearLayout
      // throws ClassCastException before any id is checked.
      LinearLayout chatMenuContainer = (LinearLayout) rootView;

      id = R.id.emojicon_menu_container;
      // findChildViewById searches the root's descendants; a null result leaves the labeled block
      // with id still holding the id that was not found.
      FrameLayout emojiconMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiconMenuContainer == null) {
        break missingId;
      }

      id = R.id.extend_menu_container;
      RelativeLayout extendMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (extendMenuContainer == null) {
        break missingId;
      }

      id = R.id.extend_menu_pager;
      ViewPager extendMenuPager = ViewBindings.findChildViewById(rootView, id);
      if (extendMenuPager == null) {
        break missingId;
      }

      id = R.id.extend_viewStub;
      ViewStub extendViewStub = ViewBindings.findChildViewById(rootView, id);
      if (extendViewStub == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      EaseEmojiconIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.primary_menu_container;
      FrameLayout primaryMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryMenuContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new EaseWidgetChatInputMenuBinding((LinearLayout) rootView, chatMenuContainer,
          emojiconMenuContainer, extendMenuContainer, extendMenuPager, extendViewStub, indicatorView,
          primaryMenuContainer);
    }
    // Reached only through a break, so id names the first failed lookup. For example, if
    // extend_menu_pager is absent, the message names it even when indicator_view is also absent.
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
