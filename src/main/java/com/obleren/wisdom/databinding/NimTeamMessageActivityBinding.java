/*
 * Holds typed references to the views of the nim_team_message_activity layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers that already have the tree can
 * call bind directly. bind looks up eight children by ID in a fixed order and builds an instance
 * only when every one is found. Every field is final and set once in the private constructor, so
 * an instance holds no other state.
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
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimTeamMessageActivityBinding implements ViewBinding {
  /**
   * The View handed to bind, cast to LinearLayout; getRoot exposes it so the caller can place the
   * whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDetail;

  @NonNull
  public final ImageView invalidTeamImage;

  @NonNull
  public final TextView invalidTeamText;

  @NonNull
  public final RelativeLayout invalidTeamTip;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private NimTeamMessageActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDetail, @NonNull ImageView invalidTeamImage,
      @NonNull TextView invalidTeamText, @NonNull RelativeLayout invalidTeamTip,
      @NonNull LinearLayout messageFragmentContainer, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDetail = btnDetail;
    this.invalidTeamImage = invalidTeamImage;
    this.invalidTeamText = invalidTeamText;
    this.invalidTeamTip = invalidTeamTip;
    this.messageFragmentContainer = messageFragmentContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. Attaching is
    // done separately below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.nim_team_message_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMessageActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labelled block to the error below.
    int id;
    // id is overwritten before each lookup, so after a break it holds the first ID not found. For
    // example, if btnBack is found but btnDetail is not, the error names btnDetail and later views
    // are never searched.
    missingId: {
      id = R.id.btnBack;
      // findViewById searches the root and its descendants; a view with this ID but of another
      // type throws ClassCastException instead of reaching the missing-view error.
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      ImageView btnDetail = (ImageView) rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.invalid_team_image;
      ImageView invalidTeamImage = (ImageView) rootView.findViewById(id);
      if (invalidTeamImage == null) {
        break missingId;
      }

      id = R.id.invalid_team_text;
      TextView invalidTeamText = (TextView) rootView.findViewById(id);
      if (invalidTeamText == null) {
        break missingId;
      }

      id = R.id.invalid_team_tip;
      RelativeLayout invalidTeamTip = (RelativeLayout) rootView.findViewById(id);
      if (invalidTeamTip == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageFragmentContainer = (LinearLayout) rootView.findViewById(id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new NimTeamMessageActivityBinding((LinearLayout) rootView, btnBack, btnDetail,
          invalidTeamImage, invalidTeamText, invalidTeamTip, messageFragmentContainer, toolbar,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; the label and this
    // local can share the name missingId because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
