/*
 * Binds a contact list row: a HeadImageView avatar inside head_layout, a name LinearLayout, and
 * name, description and time TextViews under a RelativeLayout root. inflate creates the tree and
 * delegates to bind, which checks the six ids in declaration order inside a labeled block and
 * either returns a fully populated binding or throws once, naming the first id not found.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

public final class NimContactsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactsItemDesc;

  @NonNull
  public final HeadImageView contactsItemHead;

  @NonNull
  public final TextView contactsItemName;

  @NonNull
  public final LinearLayout contactsItemNameLayout;

  @NonNull
  public final TextView contactsItemTime;

  /**
   * Found by its own id rather than taken from the root.
   */
  @NonNull
  public final RelativeLayout headLayout;

  private NimContactsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactsItemDesc, @NonNull HeadImageView contactsItemHead,
      @NonNull TextView contactsItemName, @NonNull LinearLayout contactsItemNameLayout,
      @NonNull TextView contactsItemTime, @NonNull RelativeLayout headLayout) {
    this.rootView = rootView;
    this.contactsItemDesc = contactsItemDesc;
    this.contactsItemHead = contactsItemHead;
    this.contactsItemName = contactsItemName;
    this.contactsItemNameLayout = contactsItemNameLayout;
    this.contactsItemTime = contactsItemTime;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first lookup that failed; assigned before every break and read only
    // after the block.
    int id;
    missingId: {
      TextView contactsItemDesc = rootView.findViewById(R.id.contacts_item_desc);
      if (contactsItemDesc == null) {
        id = R.id.contacts_item_desc;
        break missingId;
      }

      HeadImageView contactsItemHead = rootView.findViewById(R.id.contacts_item_head);
      if (contactsItemHead == null) {
        id = R.id.contacts_item_head;
        break missingId;
      }

      TextView contactsItemName = rootView.findViewById(R.id.contacts_item_name);
      if (contactsItemName == null) {
        id = R.id.contacts_item_name;
        break missingId;
      }

      // The generic findViewById takes its target type from the variable, so a view with this id
      // but another class fails with ClassCastException instead of the missing-view exception.
      LinearLayout contactsItemNameLayout = rootView.findViewById(R.id.contacts_item_name_layout);
      if (contactsItemNameLayout == null) {
        id = R.id.contacts_item_name_layout;
        break missingId;
      }

      TextView contactsItemTime = rootView.findViewById(R.id.contacts_item_time);
      if (contactsItemTime == null) {
        id = R.id.contacts_item_time;
        break missingId;
      }

      RelativeLayout headLayout = rootView.findViewById(R.id.head_layout);
      if (headLayout == null) {
        id = R.id.head_layout;
        break missingId;
      }

      // The root cast comes only after all six children are found, so a missing child is reported
      // before a wrong root type.
      return new NimContactsItemBinding((RelativeLayout) rootView, contactsItemDesc,
          contactsItemHead, contactsItemName, contactsItemNameLayout, contactsItemTime, headLayout);
    }
    // Example: a row that has the first four ids but lacks contacts_item_time passes four checks
    // and breaks with id set to R.id.contacts_item_time, so the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
