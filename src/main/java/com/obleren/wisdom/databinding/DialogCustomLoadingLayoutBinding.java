/*
 * Gives typed access to the dialog_custom_loading_layout views: a title text, a content text and a
 * ProgressBar under a RelativeLayout root. bind must find all three before it constructs the
 * object, and both inflate overloads end in bind.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class DialogCustomLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogContent;

  /**
   * Must be a ProgressBar in the layout; the assignment in bind rejects any other class with a
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar dialogProgress;

  @NonNull
  public final TextView dialogTitle;

  private DialogCustomLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull ProgressBar dialogProgress,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogProgress = dialogProgress;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached, so bind works on the layout's own root whatever parent is
    // passed.
    View root = inflater.inflate(R.layout.dialog_custom_loading_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order is content, progress, title. A layout missing both dialog_content and dialog_title
      // reports only dialog_content.
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_progress;
      // The assignment casts the found view, so a view with this ID that is not a ProgressBar
      // throws instead of binding.
      ProgressBar dialogProgress = rootView.findViewById(id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast runs last, after all three lookups have passed.
      return new DialogCustomLoadingLayoutBinding((RelativeLayout) rootView, dialogContent,
          dialogProgress, dialogTitle);
    }
    // The message ends with the resource name of the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
