/*
 * Binds the dialog_article_reply_input layout: an emoji button image, a send text and a cancel
 * text, plus an EmojiEditText from the vanniktech emoji library. Four of the fields are found by
 * ID under the FrameLayout root. rootLayout is not looked up, because it is the root cast to its
 * type. inflate and bind work as in the other bindings.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.EmojiEditText;
import com.obleren.wisdom.R;

public final class DialogArticleReplyInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnEmoji;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EmojiEditText emojiEditText;

  /**
   * Refers to the same FrameLayout object as rootView, so any change made through either field
   * affects one view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  private DialogArticleReplyInputBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnEmoji, @NonNull TextView btnSend, @NonNull EmojiEditText emojiEditText,
      @NonNull FrameLayout rootLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
    this.btnSend = btnSend;
    this.emojiEditText = emojiEditText;
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArticleReplyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArticleReplyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the root is never attached by the inflater, bind gets the FrameLayout itself even
    // when a parent is supplied.
    View root = inflater.inflate(R.layout.dialog_article_reply_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArticleReplyInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first missing ID, and id keeps that value for the error path.
      id = R.id.btnEmoji;
      ImageView btnEmoji = rootView.findViewById(id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.emojiEditText;
      // The found view must really be an EmojiEditText; a different view class with this ID throws
      // a ClassCastException on assignment.
      EmojiEditText emojiEditText = rootView.findViewById(id);
      if (emojiEditText == null) {
        break missingId;
      }

      // The root view itself is the root layout
      FrameLayout rootLayout = (FrameLayout) rootView;

      // This lookup runs after the root cast above. A root that is not a FrameLayout therefore
      // fails with a ClassCastException before tvCancel is ever checked.
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object, so the two fields cannot differ.
      return new DialogArticleReplyInputBinding((FrameLayout) rootView, btnEmoji, btnSend,
          emojiEditText, rootLayout, tvCancel);
    }
    // Reached only through a break, so id always holds one of the searched IDs here, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
