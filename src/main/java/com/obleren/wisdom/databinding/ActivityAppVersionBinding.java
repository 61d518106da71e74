/*
 * Binds the app version layout's RelativeLayout root and its eight children to fields. inflate
 * builds the tree from R.layout.activity_app_version, optionally adds it to a parent and passes
 * the root to bind. bind looks up ivLogo through versionUpdate in order and either constructs the
 * binding or throws NullPointerException naming the first id not found.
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
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityAppVersionBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, whose RelativeLayout return type narrows
   * the View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout serviceAgreement;

  @NonNull
  public final RelativeLayout servicePrivacy;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RelativeLayout versionUpdate;

  /**
   * Every field is final and set once here, so a binding's views never change after bind returns.
   */
  private ActivityAppVersionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout serviceAgreement, @NonNull RelativeLayout servicePrivacy,
      @NonNull MyToolBar toolbar, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion, @NonNull RelativeLayout versionUpdate) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.serviceAgreement = serviceAgreement;
    this.servicePrivacy = servicePrivacy;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.versionUpdate = versionUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; calling the other overload with
    // attachToParent true but no parent would fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout id is fixed for the class, though bind can also be called directly on any root
    // that contains all eight ids.
    View root = inflater.inflate(R.layout.activity_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.serviceAgreement;
      RelativeLayout serviceAgreement = rootView.findViewById(R.id.serviceAgreement);
      if (serviceAgreement == null) {
        break missingId;
      }

      id = R.id.servicePrivacy;
      RelativeLayout servicePrivacy = rootView.findViewById(R.id.servicePrivacy);
      if (servicePrivacy == null) {
        break missingId;
      }

      // Returns null when no view in the tree has this id; if one does but is not a MyToolBar, the
      // assignment cast throws ClassCastException.
      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(R.id.tvInfo);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(R.id.tvVersion);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.versionUpdate;
      RelativeLayout versionUpdate = rootView.findViewById(R.id.versionUpdate);
      if (versionUpdate == null) {
        break missingId;
      }

      return new ActivityAppVersionBinding((RelativeLayout) rootView, ivLogo, serviceAgreement,
          servicePrivacy, toolbar, tvInfo, tvTitle, tvVersion, versionUpdate);
    }
    // Reached only by break; getResourceName turns the numeric id into its resource name, so a
    // missing tvTitle is reported by name once the five lookups before it have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
