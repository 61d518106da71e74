/*
 * Holds direct references to the views of the user_profile_gender_layout resource: a LinearLayout
 * root, three RelativeLayout rows each paired with an ImageView, and a Toolbar. Both inflate
 * overloads end in bind, which looks up each child once by ID and passes them all to the private
 * constructor. A caller therefore gets either a fully populated instance or an exception naming
 * the first ID that was not found. The fields are final, so the references never change after
 * construction.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class UserProfileGenderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView femaleCheck;

  @NonNull
  public final RelativeLayout femaleLayout;

  @NonNull
  public final ImageView maleCheck;

  @NonNull
  public final RelativeLayout maleLayout;

  @NonNull
  public final ImageView otherCheck;

  @NonNull
  public final RelativeLayout otherLayout;

  @NonNull
  public final Toolbar toolbar;

  private UserProfileGenderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView femaleCheck, @NonNull RelativeLayout femaleLayout,
      @NonNull ImageView maleCheck, @NonNull RelativeLayout maleLayout,
      @NonNull ImageView otherCheck, @NonNull RelativeLayout otherLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.femaleCheck = femaleCheck;
    this.femaleLayout = femaleLayout;
    this.maleCheck = maleCheck;
    this.maleLayout = maleLayout;
    this.otherCheck = otherCheck;
    this.otherLayout = otherLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileGenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileGenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater returns the parent rather
    // than the new root, and bind would search the wrong view. A non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.user_profile_gender_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileGenderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // Each found view falls through to the next lookup and finally to the return. Any null breaks
    // out with id still set to the failing ID. For example, if male_check is absent, female_check
    // and female_layout are found, id is left at R.id.male_check, and the exception names that
    // resource.
    missingId: {
      id = R.id.female_check;
      ImageView femaleCheck = rootView.findViewById(id);
      if (femaleCheck == null) {
        break missingId;
      }

      id = R.id.female_layout;
      RelativeLayout femaleLayout = rootView.findViewById(id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.male_check;
      ImageView maleCheck = rootView.findViewById(id);
      if (maleCheck == null) {
        break missingId;
      }

      id = R.id.male_layout;
      RelativeLayout maleLayout = rootView.findViewById(id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.other_check;
      ImageView otherCheck = rootView.findViewById(id);
      if (otherCheck == null) {
        break missingId;
      }

      id = R.id.other_layout;
      RelativeLayout otherLayout = rootView.findViewById(id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new UserProfileGenderLayoutBinding((LinearLayout) rootView, femaleCheck, femaleLayout,
          maleCheck, maleLayout, otherCheck, otherLayout, toolbar);
    }
    // Turns the numeric ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
