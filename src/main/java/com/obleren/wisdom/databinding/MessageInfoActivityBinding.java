/*
 * Binds message_info_activity, a LinearLayout root holding a Toolbar and three included
 * sub-layouts. The included sub-layouts are exposed as their own binding objects rather than as
 * raw views. bind finds each include by ID and passes the found view to that binding type's static
 * bind, so each field gives typed access to its sub-tree. Two separate NimTeamMemberItemBinding
 * instances are created, one per include.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/** ViewBinding for layout/message_info_activity.xml. */
public final class MessageInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the create_team_layout include. It is a different instance from userLayout
   * even though the two share a type.
   */
  @NonNull
  public final NimTeamMemberItemBinding createTeamLayout;

  @NonNull
  public final NimUserProfileToggleItemBinding toggleLayout;

  /**
   * Only this child is held as a plain widget; the other three fields are nested bindings.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NimTeamMemberItemBinding userLayout;

  private MessageInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NimTeamMemberItemBinding createTeamLayout,
      @NonNull NimUserProfileToggleItemBinding toggleLayout, @NonNull Toolbar toolbar,
      @NonNull NimTeamMemberItemBinding userLayout) {
    this.rootView = rootView;
    this.createTeamLayout = createTeamLayout;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root. With attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.message_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_team_layout;
      // Looked up as a plain View, since the typed wrapping is done by the nested bind call below.
      View createTeamLayout = rootView.findViewById(id);
      if (createTeamLayout == null) {
        break missingId;
      }
      // Runs before the next lookup, so any exception from this nested bind surfaces before
      // toggle_layout is searched and does not go through this method's missing-ID message.
      NimTeamMemberItemBinding binding_createTeamLayout = NimTeamMemberItemBinding.bind(createTeamLayout);

      id = R.id.toggle_layout;
      View toggleLayout = rootView.findViewById(id);
      if (toggleLayout == null) {
        break missingId;
      }
      // Same pattern for the toggle include: the view must exist under this ID before its binding
      // is built.
      NimUserProfileToggleItemBinding binding_toggleLayout = NimUserProfileToggleItemBinding.bind(toggleLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_layout;
      View userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }
      // A second NimTeamMemberItemBinding.bind call, this time on the user_layout view.
      NimTeamMemberItemBinding binding_userLayout = NimTeamMemberItemBinding.bind(userLayout);

      // Passes the nested bindings rather than the found views, so callers reach each include's
      // children through those objects.
      return new MessageInfoActivityBinding((LinearLayout) rootView, binding_createTeamLayout,
          binding_toggleLayout, toolbar, binding_userLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
