/*
 * Turns the join-season layout into typed references to a send button, a reason input, a toolbar
 * and a tips text. `inflate` builds `R.layout.activity_join_season` and passes the root to `bind`.
 * `bind` checks the four IDs in order and either builds the binding or throws naming the first one
 * absent.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityJoinSeasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvJoinTips;

  private ActivityJoinSeasonBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText etReason, @NonNull MyToolBar toolbar, @NonNull TextView tvJoinTips) {
    // All four views were confirmed non-null in `bind` before reaching here, so the fields can be
    // used without null checks.
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etReason = etReason;
    this.toolbar = toolbar;
    this.tvJoinTips = tvJoinTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root is what gets bound. Passing `attachToParent`
    // true with a null `parent` throws at `addView`.
    View root = inflater.inflate(R.layout.activity_join_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinSeasonBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout ID is `tv_join_tips`, while the field is `tvJoinTips`. A missing view is
      // reported under the `tv_join_tips` resource name.
      id = R.id.tv_join_tips;
      TextView tvJoinTips = rootView.findViewById(id);
      if (tvJoinTips == null) {
        break missingId;
      }

      // The root cast throws `ClassCastException` if the layout root is not a `RelativeLayout`,
      // even after all four lookups succeeded.
      return new ActivityJoinSeasonBinding((RelativeLayout) rootView, btnSend, etReason, toolbar,
          tvJoinTips);
    }
    // If `etReason` and `toolbar` are both missing, `etReason` is checked first, so the message
    // names `etReason`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
