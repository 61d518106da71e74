/*
 * Binds the stamp_choose_file_layout views to non-null fields, either by inflating the layout or
 * by wrapping an existing root. bind checks each id in turn and refuses to build the object if any
 * one is absent. The root must be a RelativeLayout.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class StampChooseFileLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnFile;

  @NonNull
  public final TextView btnImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each view has been found.
   */
  private StampChooseFileLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnFile, @NonNull TextView btnImage, @NonNull View line,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFile = btnFile;
    this.btnImage = btnImage;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StampChooseFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampChooseFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which keeps the cast
    // in bind valid.
    View root = inflater.inflate(R.layout.stamp_choose_file_layout, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampChooseFileLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // Assigned ahead of the lookup so the error path below can name this id if it is absent.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_file;
      TextView btnFile = rootView.findViewById(R.id.btn_file);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btn_image;
      TextView btnImage = rootView.findViewById(R.id.btn_image);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new StampChooseFileLayoutBinding((RelativeLayout) rootView, btnClose, btnFile,
          btnImage, line, tvTitle);
    }
    // If both btn_file and tv_title are absent, the message names only btn_file, because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
