/*
 * Binds the views of R.layout.activity_file_upload to typed fields under a LinearLayout root. Its
 * toolbar is a plain RelativeLayout, with a separate ImageView back button and tvTitle TextView,
 * alongside a TextView btnAdd, two Buttons and a RecyclerView. Both inflate overloads end in bind.
 * bind resolves seven ids in sequence and throws with the name of the first missing one, or builds
 * the instance when all are present.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ActivityFileUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnUploadDraft;

  @NonNull
  public final Button btnUploadReport;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here toolbar is a RelativeLayout, not MyToolBar. The back control and title are therefore
   * exposed as their own fields, btnBack and tvTitle.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityFileUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnBack, @NonNull Button btnUploadDraft, @NonNull Button btnUploadReport,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnUploadDraft = btnUploadDraft;
    this.btnUploadReport = btnUploadReport;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only informs the layout params the inflater gives the root.
    View root = inflater.inflate(R.layout.activity_file_upload, parent, false);
    if (attachToParent) {
      // Callers asking to attach must supply a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Seven lookups in fixed order, each overwriting id before the search. A failure at
    // btnUploadReport, for example, leaves id as R.id.btnUploadReport, and the recyclerView,
    // toolbar and tvTitle lookups are skipped.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnUploadDraft;
      Button btnUploadDraft = rootView.findViewById(id);
      if (btnUploadDraft == null) {
        break missingId;
      }

      id = R.id.btnUploadReport;
      Button btnUploadReport = rootView.findViewById(id);
      if (btnUploadReport == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all seven views are found. rootView must be a LinearLayout for the cast to
      // hold.
      return new ActivityFileUploadBinding((LinearLayout) rootView, btnAdd, btnBack, btnUploadDraft,
          btnUploadReport, recyclerView, toolbar, tvTitle);
    }
    // Resolves the failed id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
