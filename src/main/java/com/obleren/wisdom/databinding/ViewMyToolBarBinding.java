/*
 * Binds view_my_tool_bar, whose RelativeLayout root holds a LinearLayout, a plain View and a
 * TextView. toolbarLayout is not looked up: bind casts the root itself, so toolbarLayout and
 * getRoot() return the same object. The other three children are found by ID in field order, and
 * the first one absent is reported by name.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ViewMyToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLeftIcon;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Declared as plain View, so any view class at R.id.toolbarLine is accepted.
   */
  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvTitle;

  private ViewMyToolBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLeftIcon, @NonNull RelativeLayout toolbarLayout,
      @NonNull View toolbarLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeftIcon = btnLeftIcon;
    this.toolbarLayout = toolbarLayout;
    this.toolbarLine = toolbarLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the toolbar root rather than the parent.
    View root = inflater.inflate(R.layout.view_my_tool_bar, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyToolBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    missingId: {
      // IDs here mix camel case (btnLeftIcon, toolbarLine) and underscores (tv_title); each R.id
      // name must match the resource exactly.
      id = R.id.btnLeftIcon;
      LinearLayout btnLeftIcon = rootView.findViewById(id);
      if (btnLeftIcon == null) {
        break missingId;
      }

      // No lookup and no id update: the root itself serves as toolbarLayout. A non-RelativeLayout
      // root fails on this cast with ClassCastException before the remaining lookups run.
      RelativeLayout toolbarLayout = (RelativeLayout) rootView;

      id = R.id.toolbarLine;
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as toolbarLayout.
      return new ViewMyToolBarBinding((RelativeLayout) rootView, btnLeftIcon, toolbarLayout,
          toolbarLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
