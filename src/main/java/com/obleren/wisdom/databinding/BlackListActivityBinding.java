/*
 * Binds black_list_activity, a LinearLayout holding a ListView, a Toolbar and an included view
 * that is wrapped in its own NetworkStatusBarBinding. inflate passes the root to bind, which
 * checks the three IDs in order and throws on the first one it cannot find.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class BlackListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView blackListView;

  /**
   * A nested binding rather than a View; its root is the view found under notify_bar.
   */
  @NonNull
  public final NetworkStatusBarBinding notifyBar;

  @NonNull
  public final Toolbar toolbar;

  private BlackListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView blackListView, @NonNull NetworkStatusBarBinding notifyBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blackListView = blackListView;
    this.notifyBar = notifyBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.black_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.black_list_view;
      ListView blackListView = rootView.findViewById(id);
      if (blackListView == null) {
        break missingId;
      }

      id = R.id.notify_bar;
      // Looked up as a plain View because the included view is passed to
      // NetworkStatusBarBinding.bind instead of being stored directly.
      View notifyBar = rootView.findViewById(id);
      if (notifyBar == null) {
        break missingId;
      }
      // Runs before the toolbar check, so whatever the nested bind does with the included tree
      // happens even when toolbar is missing.
      NetworkStatusBarBinding binding_notifyBar = NetworkStatusBarBinding.bind(notifyBar);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new BlackListActivityBinding((LinearLayout) rootView, blackListView, binding_notifyBar,
          toolbar);
    }
    // id still holds the ID of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
