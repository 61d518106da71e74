/*
 * Binds the item_moment_list layout to final fields: eleven child views under a LinearLayout root,
 * including a CircleImageView, an EmojiTextView and a nested RecyclerView. Both inflate overloads
 * end in bind, which resolves the ids one by one and throws on the first missing one. Otherwise
 * bind passes all the references to the private constructor. The binding only holds references: it
 * sets no text or images and configures nothing on the nested RecyclerView.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.EmojiTextView;
import com.obleren.wisdom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMomentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGood;

  /**
   * Requires the CircleImageView class or a subclass under ivHead; a plain ImageView there would
   * fail the assignment in bind.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutGood;

  @NonNull
  public final RelativeLayout mediaLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComment;

  /**
   * Typed as EmojiTextView, so a plain TextView under tvContent would pass the lookup but fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvName;

  private ItemMomentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGood,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutGood, @NonNull RelativeLayout mediaLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvComment,
      @NonNull EmojiTextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvGood,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.ivHead = ivHead;
    this.layoutComment = layoutComment;
    this.layoutGood = layoutGood;
    this.mediaLayout = mediaLayout;
    this.recyclerView = recyclerView;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvGood = tvGood;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without generated layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching, so the call returns the item root itself.
    View root = inflater.inflate(R.layout.item_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each id, camelCase or snake_case alike, must match the layout exactly. The first one not
      // found, in this order, is the one reported.
      id = R.id.ivGood;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutGood;
      LinearLayout layoutGood = rootView.findViewById(id);
      if (layoutGood == null) {
        break missingId;
      }

      id = R.id.media_layout;
      RelativeLayout mediaLayout = rootView.findViewById(id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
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

      id = R.id.tvGood;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast comes only after all eleven lookups, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new ItemMomentListBinding((LinearLayout) rootView, ivGood, ivHead, layoutComment,
          layoutGood, mediaLayout, recyclerView, tvComment, tvContent, tvDate, tvGood, tvName);
    }
    // If the id is unknown to these resources, getResourceName throws Resources.NotFoundException,
    // and that exception replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
