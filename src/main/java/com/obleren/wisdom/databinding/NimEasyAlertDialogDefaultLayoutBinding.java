/*
 * Binds a dialog body rooted at a NestedScrollView that holds two message TextViews and an
 * included title section. inflate loads the layout and passes the root to bind. bind checks each
 * message view by id, then finds the title container and delegates to
 * NimEasyAlertDialogTitleBinding.bind for its button and text. The result exposes the scroll root
 * twice, as rootView and as easyAlertDialogLayout, and holds the title as a nested binding rather
 * than as a raw view.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * Helps loading the nim_easy_alert_dialog_default_layout.xml and construct the
 * layout in code.
 */
public final class NimEasyAlertDialogDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final NestedScrollView easyAlertDialogLayout;

  @NonNull
  public final TextView easyDialogMessage2;

  @NonNull
  public final TextView easyDialogMessageTextView;

  /**
   * Nested binding for the included title. Its button and text view are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final NimEasyAlertDialogTitleBinding easyDialogTitleView;

  private NimEasyAlertDialogDefaultLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView easyAlertDialogLayout, @NonNull TextView easyDialogMessage2,
      @NonNull TextView easyDialogMessageTextView,
      @NonNull NimEasyAlertDialogTitleBinding easyDialogTitleView) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.easyDialogMessage2 = easyDialogMessage2;
    this.easyDialogMessageTextView = easyDialogMessageTextView;
    this.easyDialogTitleView = easyDialogTitleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEasyAlertDialogDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEasyAlertDialogDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. A true attachToParent needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.nim_easy_alert_dialog_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEasyAlertDialogDefaultLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    String missingId;
    int id;
    missingId: {
      // The root itself serves as easyAlertDialogLayout, so it needs no lookup and no null check.
      // A root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView easyAlertDialogLayout = (NestedScrollView) rootView;
      TextView easyDialogMessage2 = rootView.findViewById(R.id.easy_dialog_message_2);
      if (easyDialogMessage2 == null) {
        id = R.id.easy_dialog_message_2;
        break missingId;
      }
      TextView easyDialogMessageTextView = rootView.findViewById(R.id.easy_dialog_message_text_view);
      if (easyDialogMessageTextView == null) {
        id = R.id.easy_dialog_message_text_view;
        break missingId;
      }
      View easyDialogTitleView = rootView.findViewById(R.id.easy_dialog_title_view);
      if (easyDialogTitleView == null) {
        id = R.id.easy_dialog_title_view;
        break missingId;
      }
      // Runs only after the title container has been found. If that container lacks its button or
      // its text, the nested bind throws with the inner view's name rather than
      // easy_dialog_title_view.
      NimEasyAlertDialogTitleBinding binding_easyDialogTitleView = NimEasyAlertDialogTitleBinding.bind(easyDialogTitleView);
      return new NimEasyAlertDialogDefaultLayoutBinding((NestedScrollView) rootView,
          easyAlertDialogLayout, easyDialogMessage2, easyDialogMessageTextView,
          binding_easyDialogTitleView);
    }
    // Example: a layout missing only easy_dialog_message_text_view passes the first check and
    // breaks at the second, so the message names that entry.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
