/*
 * Binds the user_profile_activity layout, whose root is a LinearLayout, to fields; most fields are
 * nested binding objects rather than plain views. bind finds each included root by id and wraps it
 * with UserProfileItemBinding.bind or NimTeamMemberItemBinding.bind, while toggleLayout stays a
 * plain LinearLayout. Every id is checked before the private constructor runs, so each field is
 * non-null.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class UserProfileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a view; it wraps the view found under clear_history.
   */
  @NonNull
  public final UserProfileItemBinding clearHistory;

  @NonNull
  public final NimTeamMemberItemBinding createTeamLayout;

  @NonNull
  public final UserProfileItemBinding messageHistory;

  @NonNull
  public final UserProfileItemBinding reportPerson;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final NimTeamMemberItemBinding userLayout;

  /**
   * Private; the nested bindings it receives are already built by bind.
   */
  private UserProfileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull UserProfileItemBinding clearHistory,
      @NonNull NimTeamMemberItemBinding createTeamLayout,
      @NonNull UserProfileItemBinding messageHistory, @NonNull UserProfileItemBinding reportPerson,
      @NonNull LinearLayout toggleLayout, @NonNull NimTeamMemberItemBinding userLayout) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.createTeamLayout = createTeamLayout;
    this.messageHistory = messageHistory;
    this.reportPerson = reportPerson;
    this.toggleLayout = toggleLayout;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.user_profile_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.clear_history;
      // The lookup checks only that the included root exists; whatever it contains is left to the
      // nested bind.
      View clearHistory = rootView.findViewById(R.id.clear_history);
      if (clearHistory == null) {
        break missingId;
      }
      // Anything this nested bind throws propagates out of this call directly and does not go
      // through the missingId message below.
      UserProfileItemBinding binding_clearHistory = UserProfileItemBinding.bind(clearHistory);

      id = R.id.create_team_layout;
      View createTeamLayout = rootView.findViewById(R.id.create_team_layout);
      if (createTeamLayout == null) {
        break missingId;
      }
      // Both the create_team_layout and user_layout roots are wrapped with the same binding type.
      NimTeamMemberItemBinding binding_createTeamLayout = NimTeamMemberItemBinding.bind(createTeamLayout);

      id = R.id.message_history;
      View messageHistory = rootView.findViewById(R.id.message_history);
      if (messageHistory == null) {
        break missingId;
      }
      UserProfileItemBinding binding_messageHistory = UserProfileItemBinding.bind(messageHistory);

      id = R.id.report_person;
      View reportPerson = rootView.findViewById(R.id.report_person);
      if (reportPerson == null) {
        break missingId;
      }
      UserProfileItemBinding binding_reportPerson = UserProfileItemBinding.bind(reportPerson);

      id = R.id.toggle_layout;
      // The only entry kept as a bare view rather than wrapped in a nested binding.
      LinearLayout toggleLayout = rootView.findViewById(R.id.toggle_layout);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.user_layout;
      View userLayout = rootView.findViewById(R.id.user_layout);
      if (userLayout == null) {
        break missingId;
      }
      NimTeamMemberItemBinding binding_userLayout = NimTeamMemberItemBinding.bind(userLayout);

      // If a later id is missing, nested bindings built earlier in this block are discarded along
      // with the failed call.
      return new UserProfileActivityBinding((LinearLayout) rootView, binding_clearHistory,
          binding_createTeamLayout, binding_messageHistory, binding_reportPerson, toggleLayout,
          binding_userLayout);
    }
    // Only the first missing id in lookup order is named; e.g. if message_history and user_layout
    // are both absent, the message names message_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
