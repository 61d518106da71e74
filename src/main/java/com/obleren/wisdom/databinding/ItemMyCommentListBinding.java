/*
 * Holds typed references to the views of the item_my_comment_list layout, whose root is a
 * LinearLayout holding eight child views, one of them an EmojiTextView for the comment text. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up every child by ID and
 * calls the private constructor only after all eight are found, so each public field is set once
 * and is never null. If the layout lacks any of the IDs, bind throws a NullPointerException that
 * names the first missing one, and no partly filled binding is returned.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.EmojiTextView;
import com.obleren.wisdom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final EmojiTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentUserName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  private ItemMyCommentListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReply,
      @NonNull ImageView ivArticle, @NonNull CircleImageView ivHead, @NonNull TextView tvArticle,
      @NonNull EmojiTextView tvCommentContent, @NonNull TextView tvCommentUserName,
      @NonNull TextView tvDate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.ivArticle = ivArticle;
    this.ivHead = ivHead;
    this.tvArticle = tvArticle;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentUserName = tvCommentUserName;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToParent is always false here. Attaching is left to the next step, so the root is
    // fully inflated before it joins the parent.
    View root = inflater.inflate(R.layout.item_my_comment_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommentListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this labeled block leaves
    // id holding the ID that was not found. Lookups run in a fixed order and stop at the first
    // miss.
    missingId: {
      id = R.id.btnReply;
      TextView btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.ivArticle;
      ImageView ivArticle = rootView.findViewById(id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      TextView tvArticle = rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      EmojiTextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentUserName;
      TextView tvCommentUserName = rootView.findViewById(id);
      if (tvCommentUserName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemMyCommentListBinding((LinearLayout) rootView, btnReply, ivArticle, ivHead,
          tvArticle, tvCommentContent, tvCommentUserName, tvDate, tvType);
    }
    // This point is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
