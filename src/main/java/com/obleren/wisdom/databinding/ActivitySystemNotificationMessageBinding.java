/*
 * Binds the activity_system_notification_message layout. inflate builds the tree and passes it to
 * bind, which finds btnCleanAll, the RecyclerView and the toolbar by id and throws, naming the
 * first one missing. The root RelativeLayout is stored twice, as rootView and as
 * messageActivityLayout.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivitySystemNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCleanAll;

  /**
   * Refers to the very same object as the root, not to a separate child, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final RelativeLayout messageActivityLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolbar;

  private ActivitySystemNotificationMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCleanAll, @NonNull RelativeLayout messageActivityLayout,
      @NonNull RecyclerView recyclerView, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnCleanAll = btnCleanAll;
    this.messageActivityLayout = messageActivityLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_system_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNotificationMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCleanAll;
      TextView btnCleanAll = rootView.findViewById(id);
      if (btnCleanAll == null) {
        break missingId;
      }

      // No lookup here: this id belongs to the root itself, so the root is cast and reused. id is
      // left unchanged because this step cannot fail by absence, but a root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout messageActivityLayout = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySystemNotificationMessageBinding((RelativeLayout) rootView, btnCleanAll,
          messageActivityLayout, recyclerView, toolbar);
    }
    // id holds the last id tried, which is the one whose lookup returned null. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
