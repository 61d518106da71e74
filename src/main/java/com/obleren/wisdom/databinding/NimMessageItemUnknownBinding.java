/*
 * Binds the layout shown for messages that have no dedicated view: a RelativeLayout root that is
 * also the container field, plus a description, an image and a title looked up by id. bind checks
 * description, image and title in that order and throws on the first one absent, naming its id.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimMessageItemUnknownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout messageItemUnsupportContainer;

  @NonNull
  public final TextView messageItemUnsupportDesc;

  @NonNull
  public final ImageView messageItemUnsupportImage;

  @NonNull
  public final TextView messageItemUnsupportTitle;

  private NimMessageItemUnknownBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageItemUnsupportContainer,
      @NonNull TextView messageItemUnsupportDesc, @NonNull ImageView messageItemUnsupportImage,
      @NonNull TextView messageItemUnsupportTitle) {
    this.rootView = rootView;
    this.messageItemUnsupportContainer = messageItemUnsupportContainer;
    this.messageItemUnsupportDesc = messageItemUnsupportDesc;
    this.messageItemUnsupportImage = messageItemUnsupportImage;
    this.messageItemUnsupportTitle = messageItemUnsupportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.nim_message_item_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemUnknownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This assignment comes before id is first set, and nothing can break out here. The root is
      // given, and a root that is not a RelativeLayout throws ClassCastException instead. Every
      // break below happens after id holds the id just sought.
      RelativeLayout messageItemUnsupportContainer = (RelativeLayout) rootView;

      id = R.id.message_item_unsupport_desc;
      TextView messageItemUnsupportDesc = (TextView) rootView.findViewById(id);
      if (messageItemUnsupportDesc == null) {
        break missingId;
      }

      id = R.id.message_item_unsupport_image;
      ImageView messageItemUnsupportImage = (ImageView) rootView.findViewById(id);
      if (messageItemUnsupportImage == null) {
        break missingId;
      }

      id = R.id.message_item_unsupport_title;
      TextView messageItemUnsupportTitle = (TextView) rootView.findViewById(id);
      if (messageItemUnsupportTitle == null) {
        break missingId;
      }

      return new NimMessageItemUnknownBinding((RelativeLayout) rootView,
          messageItemUnsupportContainer, messageItemUnsupportDesc, messageItemUnsupportImage,
          messageItemUnsupportTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
