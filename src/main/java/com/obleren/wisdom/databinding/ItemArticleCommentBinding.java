/*
 * Inflates or binds the item_article_comment layout and exposes its eight child views as non-null
 * final fields. These include an EmojiTextView for content, a CircleImageView head image and a
 * nested RecyclerView with its LinearLayout container. Both inflate overloads pass the new root to
 * bind, which resolves the children in a fixed order and stops at the first id it cannot find. The
 * binding only locates views and sets no text, image or adapter on them.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.EmojiTextView;
import com.obleren.wisdom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemArticleCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShowAll;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout replyLayout;

  /**
   * Only located here, with no adapter or layout manager attached. The caller must configure it
   * before it can show any rows.
   */
  @NonNull
  public final RecyclerView replyRecycleView;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  private ItemArticleCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnShowAll,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout replyLayout,
      @NonNull RecyclerView replyRecycleView, @NonNull EmojiTextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.btnShowAll = btnShowAll;
    this.ivHead = ivHead;
    this.replyLayout = replyLayout;
    this.replyRecycleView = replyRecycleView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied against a
    // container until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the result as the new root rather than the parent.
    // bind then receives the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.item_article_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from btnShowAll through tvOperation. If several ids are absent, only the first
    // in this order is reported, such as replyLayout ahead of tvContent.
    missingId: {
      id = R.id.btnShowAll;
      TextView btnShowAll = rootView.findViewById(id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // findViewById is generic, so a view under this id that is not a CircleImageView throws
      // ClassCastException at this assignment instead of taking the null branch.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.replyRecycleView;
      RecyclerView replyRecycleView = rootView.findViewById(id);
      if (replyRecycleView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EmojiTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      return new ItemArticleCommentBinding((LinearLayout) rootView, btnShowAll, ivHead, replyLayout,
          replyRecycleView, tvContent, tvDate, tvName, tvOperation);
    }
    // getResourceName returns the full package:type/entry form. For example, an absent tvDate
    // gives a message ending in ":id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
