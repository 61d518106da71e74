/*
 * Wraps the view tree built from the activity_search_friend layout and holds six of its
 * descendants in final fields. The layout's types are used as they stand: toolbar is a
 * RelativeLayout and btnBack is a TextView. Either inflate overload inflates the tree and calls
 * bind. bind checks the six ids in field order and stops with an exception at the first one it
 * cannot find.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ActivitySearchFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnChatSearchClose;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivSearchChat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private constructor reached only from bind. The two ImageView parameters share a type, so
   * swapping them in the call would still compile.
   */
  private ActivitySearchFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView btnChatSearchClose, @NonNull EditText etName,
      @NonNull ImageView ivSearchChat, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChatSearchClose = btnChatSearchClose;
    this.etName = etName;
    this.ivSearchChat = ivSearchChat;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_ attributes have no parent layout
    // to turn them into parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, not the parent. A
    // true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and id is overwritten before each one. For example, if etName is
    // absent, btnBack and btnChatSearchClose are found, the break leaves id on etName, and the
    // three later views are never searched for.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_chat_search_close;
      ImageView btnChatSearchClose = rootView.findViewById(id);
      if (btnChatSearchClose == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_search_chat;
      ImageView ivSearchChat = rootView.findViewById(id);
      if (ivSearchChat == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById casts its result to the declared type at this assignment. A view with this id
      // that is not a RelativeLayout throws ClassCastException rather than failing the null check.
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySearchFriendBinding((LinearLayout) rootView, btnBack, btnChatSearchClose,
          etName, ivSearchChat, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
