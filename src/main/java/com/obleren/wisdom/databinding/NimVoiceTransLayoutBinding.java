/*
 * Binds the nim_voice_trans_layout layout, whose RelativeLayout root holds a cancel TextView, a
 * ProgressBar, a failure ImageView and a text view. bind looks up those four children by ID and
 * reuses the root as voiceTransLayout. As a result, getRoot and voiceTransLayout return the same
 * object.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimVoiceTransLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ProgressBar refreshingIndicator;

  @NonNull
  public final ImageView transFailIcon;

  /**
   * Filled from the root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout voiceTransLayout;

  @NonNull
  public final TextView voiceTransText;

  private NimVoiceTransLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ProgressBar refreshingIndicator, @NonNull ImageView transFailIcon,
      @NonNull RelativeLayout voiceTransLayout, @NonNull TextView voiceTransText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.refreshingIndicator = refreshingIndicator;
    this.transFailIcon = transFailIcon;
    this.voiceTransLayout = voiceTransLayout;
    this.voiceTransText = voiceTransText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimVoiceTransLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimVoiceTransLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate plus optional addView keeps the returned root as the layout's own
    // RelativeLayout; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.nim_voice_trans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimVoiceTransLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the error below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.refreshing_indicator;
      ProgressBar refreshingIndicator = (ProgressBar) rootView.findViewById(id);
      if (refreshingIndicator == null) {
        break missingId;
      }

      id = R.id.trans_fail_icon;
      ImageView transFailIcon = (ImageView) rootView.findViewById(id);
      if (transFailIcon == null) {
        break missingId;
      }

      // Taken from the root by cast alone, with no lookup. Because it sits between lookups without
      // changing id, a later miss still reports voice_trans_text.
      RelativeLayout voiceTransLayout = (RelativeLayout) rootView;

      id = R.id.voice_trans_text;
      TextView voiceTransText = (TextView) rootView.findViewById(id);
      if (voiceTransText == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as voiceTransLayout.
      return new NimVoiceTransLayoutBinding((RelativeLayout) rootView, cancelBtn,
          refreshingIndicator, transFailIcon, voiceTransLayout, voiceTransText);
    }
    // Names the first unresolved ID. For example, it names trans_fail_icon when the first two
    // lookups succeed, and voice_trans_text is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
