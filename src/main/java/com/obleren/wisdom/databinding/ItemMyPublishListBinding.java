/*
 * Binds the item_my_publish_list layout, a LinearLayout root with eleven required children: text
 * fields, the good and comment sections, a media RelativeLayout and a RecyclerView. inflate
 * creates the tree and hands it to bind. bind checks each child ID in turn and builds the binding
 * only when all of them resolve, so callers can use any public field without a null check. A
 * missing ID ends the checks at once and raises a NullPointerException that names the resource.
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

public final class ItemMyPublishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGood;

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

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvName;

  private ItemMyPublishListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGood,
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
  public static ItemMyPublishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root then gets no layout params from a container and is
    // left unattached, and the caller adds it to a view group later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPublishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_publish_list, parent, false);
    // A true flag with a null parent fails at this addView call, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPublishListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The field is named mediaLayout, but the ID looked up is media_layout. The field names are
      // camel-cased forms of the layout IDs.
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

      // The cast requires the inflated root itself to be a LinearLayout. Any other root type
      // throws ClassCastException here, after every child lookup has already passed.
      return new ItemMyPublishListBinding((LinearLayout) rootView, ivGood, ivHead, layoutComment,
          layoutGood, mediaLayout, recyclerView, tvComment, tvContent, tvDate, tvGood, tvName);
    }
    // The local String can share the label's name because Java keeps labels in a separate
    // namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
