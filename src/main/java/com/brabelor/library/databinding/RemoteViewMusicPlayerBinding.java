/*
 * Binds the remote_view_music_player layout to thirteen typed references: four FrameLayout
 * buttons, five ImageViews, the controls RelativeLayout, two TextViews, and the root again as
 * layoutRoot. inflate creates the tree, optionally adds it to a parent, and hands the root to
 * bind. bind resolves each id under the root in declaration order. A single absent view aborts
 * binding with a NullPointerException naming that view, so a partly bound object never exists. All
 * fields are final and set once in the private constructor.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class RemoteViewMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout buttonClose;

  @NonNull
  public final FrameLayout buttonPlayLast;

  @NonNull
  public final FrameLayout buttonPlayNext;

  @NonNull
  public final FrameLayout buttonPlayToggle;

  @NonNull
  public final ImageView imageViewAlbum;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewPlayLast;

  @NonNull
  public final ImageView imageViewPlayNext;

  @NonNull
  public final ImageView imageViewPlayToggle;

  @NonNull
  public final RelativeLayout layoutPlayControls;

  /**
   * layoutRoot is not looked up by id; it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textViewArtist;

  @NonNull
  public final TextView textViewName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RemoteViewMusicPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buttonClose, @NonNull FrameLayout buttonPlayLast,
      @NonNull FrameLayout buttonPlayNext, @NonNull FrameLayout buttonPlayToggle,
      @NonNull ImageView imageViewAlbum, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewPlayLast, @NonNull ImageView imageViewPlayNext,
      @NonNull ImageView imageViewPlayToggle, @NonNull RelativeLayout layoutPlayControls,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView textViewArtist,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonPlayLast = buttonPlayLast;
    this.buttonPlayNext = buttonPlayNext;
    this.buttonPlayToggle = buttonPlayToggle;
    this.imageViewAlbum = imageViewAlbum;
    this.imageViewClose = imageViewClose;
    this.imageViewPlayLast = imageViewPlayLast;
    this.imageViewPlayNext = imageViewPlayNext;
    this.imageViewPlayToggle = imageViewPlayToggle;
    this.layoutPlayControls = layoutPlayControls;
    this.layoutRoot = layoutRoot;
    this.textViewArtist = textViewArtist;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are left unset and nothing is attached; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params while
    // returning the inflated root rather than the parent. If attachToParent is true and the parent
    // is null, addView throws.
    View root = inflater.inflate(R.layout.remote_view_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewMusicPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup exit to the error path, and because id is assigned before
    // each search, it names the first missing view. For example, if button_play_next is absent,
    // button_close and button_play_last are found, the third lookup breaks, and the message names
    // button_play_next.
    missingId: {
      id = R.id.button_close;
      FrameLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_play_last;
      FrameLayout buttonPlayLast = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayLast == null) {
        break missingId;
      }

      id = R.id.button_play_next;
      FrameLayout buttonPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayNext == null) {
        break missingId;
      }

      id = R.id.button_play_toggle;
      FrameLayout buttonPlayToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayToggle == null) {
        break missingId;
      }

      id = R.id.image_view_album;
      ImageView imageViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlbum == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.image_view_play_last;
      ImageView imageViewPlayLast = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayLast == null) {
        break missingId;
      }

      id = R.id.image_view_play_next;
      ImageView imageViewPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayNext == null) {
        break missingId;
      }

      id = R.id.image_view_play_toggle;
      ImageView imageViewPlayToggle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayToggle == null) {
        break missingId;
      }

      id = R.id.layout_play_controls;
      RelativeLayout layoutPlayControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayControls == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never returns the root itself, so the
      // root is taken by cast instead. The cast throws ClassCastException if the root is not a
      // RelativeLayout, and id is not updated here.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.text_view_artist;
      TextView textViewArtist = ViewBindings.findChildViewById(rootView, id);
      if (textViewArtist == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView and layoutRoot are passed as the
      // same object.
      return new RemoteViewMusicPlayerBinding((RelativeLayout) rootView, buttonClose,
          buttonPlayLast, buttonPlayNext, buttonPlayToggle, imageViewAlbum, imageViewClose,
          imageViewPlayLast, imageViewPlayNext, imageViewPlayToggle, layoutPlayControls, layoutRoot,
          textViewArtist, textViewName);
    }
    // getResourceName expands the stored id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
