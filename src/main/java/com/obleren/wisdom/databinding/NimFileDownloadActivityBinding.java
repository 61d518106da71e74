/*
 * Binds a download screen: a RelativeLayout root with a download Button and a file-name TextView,
 * which bind looks up after inflate loads the tree. The first missing view ends binding with a
 * NullPointerException that names it.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * Helps loading the nim_file_download_activity.xml and construct the
 * layout in code.
 */
public final class NimFileDownloadActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final TextView fileName;

  private NimFileDownloadActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button downloadBtn, @NonNull TextView fileName) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimFileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimFileDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attachToParent adds the root to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.nim_file_download_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimFileDownloadActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    String missingId;
    int id;
    // The button is checked before the text, so a layout lacking both reports only download_btn.
    missingId: {
      Button downloadBtn = rootView.findViewById(R.id.download_btn);
      if (downloadBtn == null) {
        id = R.id.download_btn;
        break missingId;
      }
      TextView fileName = rootView.findViewById(R.id.file_name);
      if (fileName == null) {
        id = R.id.file_name;
        break missingId;
      }
      // The root is cast to RelativeLayout, throwing ClassCastException for any other root type.
      return new NimFileDownloadActivityBinding((RelativeLayout) rootView, downloadBtn, fileName);
    }
    // id always holds the view whose check broke out of the block above.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
