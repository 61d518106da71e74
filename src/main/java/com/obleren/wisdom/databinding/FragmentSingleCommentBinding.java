/*
 * Gives typed access to ten child views of the fragment_single_comment layout under a LinearLayout
 * root, including an inner NestedScrollView and a RecyclerView. inflate builds the tree and passes
 * the root to bind. bind finds each child by ID in a fixed order, casts it, and builds the binding
 * only when none is null. Fields are public final and set once by the private constructor, so a
 * built binding always holds the same views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.EmojiTextView;
import com.obleren.wisdom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSingleCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * btnReply is declared as a TextView, so bind casts it to TextView rather than Button.
   */
  @NonNull
  public final TextView btnReply;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * noDataLayout is declared as a TextView, not a container, so bind casts it to TextView and text
   * methods apply to it directly.
   */
  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootLayout is found with findViewById, which also checks the root view itself. It is the same
   * view as rootView only if the root carries this ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * EmojiTextView comes from the vanniktech emoji library. A plain TextView under this ID would
   * fail the cast with ClassCastException.
   */
  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private FragmentSingleCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnReply, @NonNull CircleImageView ivHead, @NonNull TextView noDataLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull EmojiTextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReply = btnReply;
    this.ivHead = ivHead;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReply;
      TextView btnReply = (TextView) rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      TextView noDataLayout = (TextView) rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = (LinearLayout) rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // Here the NestedScrollView is a child found by ID, unlike FragmentMineBinding, where it is
      // the root returned by getRoot.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EmojiTextView tvContent = (EmojiTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten children were found. A root of another
      // type throws ClassCastException here.
      return new FragmentSingleCommentBinding((LinearLayout) rootView, btnClose, btnReply, ivHead,
          noDataLayout, recyclerView, rootLayout, scrollView, tvContent, tvDate, tvName);
    }
    // Runs only after a break, and id holds the first ID in lookup order whose view was null. With
    // both ivHead and tvName missing, the message names ivHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
