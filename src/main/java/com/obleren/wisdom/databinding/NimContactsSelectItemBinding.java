/*
 * Binds a selectable contact row: avatar, selection mark, nickname inside name_layout and a bottom
 * divider under a RelativeLayout root. inflate creates the tree from
 * R.layout.nim_contacts_select_item and hands it to bind, which checks five child ids in order and
 * throws for the first one absent, otherwise returning a binding where listItemLayout and getRoot
 * share the root.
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
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

public final class NimContactsSelectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final HeadImageView imgHead;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Not looked up by id; bind assigns the root view itself, so this field refers to the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout listItemLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView tvNickname;

  private NimContactsSelectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull HeadImageView imgHead, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout listItemLayout, @NonNull RelativeLayout nameLayout,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.imgSelect = imgSelect;
    this.listItemLayout = listItemLayout;
    this.nameLayout = nameLayout;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_contacts_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsSelectItemBinding bind(@NonNull View rootView) {
    // Assigned just before each break and read only by the throw after the labeled block.
    int id;
    missingId: {
      View bottomLine = rootView.findViewById(R.id.bottomLine);
      if (bottomLine == null) {
        id = R.id.bottomLine;
        break missingId;
      }

      HeadImageView imgHead = rootView.findViewById(R.id.img_head);
      if (imgHead == null) {
        id = R.id.img_head;
        break missingId;
      }

      ImageView imgSelect = rootView.findViewById(R.id.imgSelect);
      if (imgSelect == null) {
        id = R.id.imgSelect;
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so this step cannot break out; a root
      // that is not a RelativeLayout throws ClassCastException here, before name_layout and
      // tv_nickname are checked.
      RelativeLayout listItemLayout = (RelativeLayout) rootView;

      RelativeLayout nameLayout = rootView.findViewById(R.id.name_layout);
      if (nameLayout == null) {
        id = R.id.name_layout;
        break missingId;
      }

      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        id = R.id.tv_nickname;
        break missingId;
      }

      return new NimContactsSelectItemBinding((RelativeLayout) rootView, bottomLine, imgHead,
          imgSelect, listItemLayout, nameLayout, tvNickname);
    }
    // Example: with img_head missing, the bottomLine check passes, id becomes R.id.img_head, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
