/*
 * Collects typed references to the views of R.layout.activity_file_list under a RelativeLayout
 * root. The fields are two TextViews (btnAdd and tvNoContent), a Button, a RecyclerView and a
 * MyToolBar. inflate creates the view tree and hands it to bind. bind resolves the five ids in
 * order and stops at the first absent one, throwing with that id's resource name. Otherwise it
 * wraps them all in a new instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityFileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAdd is typed as TextView, not Button. The assignment in bind casts whatever view carries
   * this id to TextView.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final Button btnUploadFile;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvNoContent;

  private ActivityFileListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull Button btnUploadFile, @NonNull RecyclerView recyclerView,
      @NonNull MyToolBar toolbar, @NonNull TextView tvNoContent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnUploadFile = btnUploadFile;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive layout params here, because attachToRoot is false; adding it
    // to the parent is handled separately.
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    if (attachToParent) {
      // This branch needs parent to be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The five lookups run in the order of the fields. For example, if btnAdd and btnUploadFile
    // resolve but recyclerView does not, the exception names recyclerView and the later toolbar
    // and tvNoContent lookups are skipped.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnUploadFile;
      Button btnUploadFile = rootView.findViewById(id);
      if (btnUploadFile == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoContent;
      TextView tvNoContent = rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      // Only reached once all five views exist. The cast demands a RelativeLayout root.
      return new ActivityFileListBinding((RelativeLayout) rootView, btnAdd, btnUploadFile,
          recyclerView, toolbar, tvNoContent);
    }
    // The message carries the resource name of the id last stored, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
