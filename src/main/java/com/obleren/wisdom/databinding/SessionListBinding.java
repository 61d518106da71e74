/*
 * Binds session_list, whose LinearLayout root also serves as the messagesFragment view. bind looks
 * up seven child views by ID, but for messagesFragment it reuses the root directly instead of
 * searching, so that field and getRoot refer to the same object. Any missing child makes bind
 * throw; the inflate methods only create the tree and pass it to bind.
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

import com.obleren.wisdom.R;

public final class SessionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnContacts;

  @NonNull
  public final ImageView ivUnread;

  /**
   * Same object as rootView, so changes made through this field affect the root.
   */
  @NonNull
  public final LinearLayout messagesFragment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusDescLabel;

  @NonNull
  public final LinearLayout statusNotifyBar;

  /**
   * Typed as RelativeLayout, so it shares only the ID name with the Toolbar field in
   * NimWatchVideoActivityBinding.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private; bind passes the root twice, once as rootView and once as messagesFragment.
   */
  private SessionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnContacts, @NonNull ImageView ivUnread,
      @NonNull LinearLayout messagesFragment, @NonNull RecyclerView recyclerView,
      @NonNull TextView statusDescLabel, @NonNull LinearLayout statusNotifyBar,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnContacts = btnContacts;
    this.ivUnread = ivUnread;
    this.messagesFragment = messagesFragment;
    this.recyclerView = recyclerView;
    this.statusDescLabel = statusDescLabel;
    this.statusNotifyBar = statusNotifyBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attachment, if requested, is done next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing child breaks out with id holding its ID; the lookups before and after
    // messagesFragment keep this fixed order.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnContacts;
      ImageView btnContacts = rootView.findViewById(id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.ivUnread;
      ImageView ivUnread = rootView.findViewById(id);
      if (ivUnread == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by ID, so it cannot be missing. If the root
      // is not a LinearLayout, this cast throws ClassCastException before the later lookups run,
      // instead of producing the missing-view error.
      LinearLayout messagesFragment = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_desc_label;
      TextView statusDescLabel = rootView.findViewById(id);
      if (statusDescLabel == null) {
        break missingId;
      }

      id = R.id.status_notify_bar;
      LinearLayout statusNotifyBar = rootView.findViewById(id);
      if (statusNotifyBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here and ends up as the same object as messagesFragment.
      return new SessionListBinding((LinearLayout) rootView, btnAdd, btnContacts, ivUnread,
          messagesFragment, recyclerView, statusDescLabel, statusNotifyBar, toolbar);
    }
    // Names the first child that was not found, using its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
