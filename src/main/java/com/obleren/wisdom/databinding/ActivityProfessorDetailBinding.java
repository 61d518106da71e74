/*
 * Exposes the views of the activity_professor_detail layout: an ImageView, a MyScrollView, a
 * MyToolBar and five TextViews inside a RelativeLayout root. Both inflate overloads end in bind,
 * which looks up each of the eight ids and builds the binding only once all are found; otherwise
 * it throws, naming the first missing id. Each assignment casts to the declared type, so a
 * returned binding has every field set to a view of that type.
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
import com.obleren.wisdom.view.MyScrollView;
import com.obleren.wisdom.view.MyToolBar;

@SuppressWarnings("all")
public final class ActivityProfessorDetailBinding implements ViewBinding {
    @NonNull
  private final RelativeLayout rootView;

    @NonNull
  public final ImageView ivHead;

    @NonNull
  public final MyScrollView scrollView;

    @NonNull
  public final MyToolBar toolbar;

    @NonNull
  public final TextView tvAchieve;

    @NonNull
  public final TextView tvIntroduce;

    @NonNull
  public final TextView tvLevel;

    @NonNull
  public final TextView tvName;

    @NonNull
  public final TextView tvProject;

  /**
   * tvAchieve, tvIntroduce, tvLevel, tvName and tvProject are five consecutive TextView
   * parameters, and bind passes them by position. Reordering either side without the other would
   * compile and put text into the wrong view.
   */
  private ActivityProfessorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull MyScrollView scrollView, @NonNull MyToolBar toolbar,
      @NonNull TextView tvAchieve, @NonNull TextView tvIntroduce, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvProject) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAchieve = tvAchieve;
    this.tvIntroduce = tvIntroduce;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfessorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfessorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params for the root. Attachment happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_professor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfessorDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If a view with a matching id has the wrong class, the implicit cast on assignment throws
    // ClassCastException instead of reaching a break. Only a missing view leads to the
    // NullPointerException below.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAchieve;
      TextView tvAchieve = rootView.findViewById(R.id.tvAchieve);
      if (tvAchieve == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(R.id.tvIntroduce);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(R.id.tvLevel);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = rootView.findViewById(R.id.tvProject);
      if (tvProject == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new ActivityProfessorDetailBinding((RelativeLayout) rootView, ivHead, scrollView,
          toolbar, tvAchieve, tvIntroduce, tvLevel, tvName, tvProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
