/*
 * Binds live_interaction_layout, a RelativeLayout root holding two TextViews, a GridView and a
 * nested RelativeLayout. bind looks up apply_count_text, apply_grid_view, live_link_mic_layout and
 * no_apply_tip by ID in that order. The root itself is stored both as getRoot and as
 * liveInteractionLayout. The first missing ID makes bind throw instead of constructing the
 * binding.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class LiveInteractionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyCountText;

  @NonNull
  public final GridView applyGridView;

  /**
   * This field is the root view, not a separate child; it is never looked up by ID.
   */
  @NonNull
  public final RelativeLayout liveInteractionLayout;

  @NonNull
  public final RelativeLayout liveLinkMicLayout;

  @NonNull
  public final TextView noApplyTip;

  private LiveInteractionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyCountText, @NonNull GridView applyGridView,
      @NonNull RelativeLayout liveInteractionLayout, @NonNull RelativeLayout liveLinkMicLayout,
      @NonNull TextView noApplyTip) {
    this.rootView = rootView;
    this.applyCountText = applyCountText;
    this.applyGridView = applyGridView;
    this.liveInteractionLayout = liveInteractionLayout;
    this.liveLinkMicLayout = liveLinkMicLayout;
    this.noApplyTip = noApplyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveInteractionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_interaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveInteractionLayoutBinding bind(@NonNull View rootView) {
    // id records the ID of each lookup before it runs so the error path can name the missing view;
    // with apply_grid_view absent, id holds that ID when the break happens.
    int id;
    missingId: {
      id = R.id.apply_count_text;
      TextView applyCountText = rootView.findViewById(id);
      if (applyCountText == null) {
        break missingId;
      }

      id = R.id.apply_grid_view;
      GridView applyGridView = rootView.findViewById(id);
      if (applyGridView == null) {
        break missingId;
      }

      // The root needs no lookup, so this step sits between the lookups without updating id.
      RelativeLayout liveInteractionLayout = (RelativeLayout) rootView;

      // liveLinkMicLayout is a child RelativeLayout found by ID, distinct from the root assigned
      // just above.
      id = R.id.live_link_mic_layout;
      RelativeLayout liveLinkMicLayout = rootView.findViewById(id);
      if (liveLinkMicLayout == null) {
        break missingId;
      }

      id = R.id.no_apply_tip;
      TextView noApplyTip = rootView.findViewById(id);
      if (noApplyTip == null) {
        break missingId;
      }

      return new LiveInteractionLayoutBinding((RelativeLayout) rootView, applyCountText,
          applyGridView, liveInteractionLayout, liveLinkMicLayout, noApplyTip);
    }
    // getResourceName maps the failing integer ID back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
