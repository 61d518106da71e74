/*
 * Wraps the layout for one entry of the contact selection area, whose root RelativeLayout also
 * serves as the head container around a HeadImageView. The inflate overloads build the tree from
 * R.layout.nim_contact_select_area_item and pass it to bind, which finds the image by id and
 * throws at once if it is absent; callers then use the public fields and getRoot.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

public final class NimContactSelectAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contactSelectAreaHead;

  @NonNull
  public final HeadImageView contactSelectAreaImage;

  private NimContactSelectAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactSelectAreaHead,
      @NonNull HeadImageView contactSelectAreaImage) {
    this.rootView = rootView;
    this.contactSelectAreaHead = contactSelectAreaHead;
    this.contactSelectAreaImage = contactSelectAreaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactSelectAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so LayoutInflater returns the inflated root instead of the parent,
    // while parent still supplies layout params; the optional attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.nim_contact_select_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactSelectAreaItemBinding bind(@NonNull View rootView) {
    // The root itself is the head container, so this field and getRoot return one object; the cast
    // throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout contactSelectAreaHead = (RelativeLayout) rootView;

    HeadImageView contactSelectAreaImage = rootView.findViewById(R.id.contact_select_area_image);
    if (contactSelectAreaImage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.contact_select_area_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NimContactSelectAreaItemBinding((RelativeLayout) rootView, contactSelectAreaHead,
        contactSelectAreaImage);
  }
}
