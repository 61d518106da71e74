/*
 * Wraps the view tree built from the activity_scan layout, with its ZXingView and MyToolBar
 * children held in final fields. inflate builds the tree and hands it to bind. bind finds both
 * children by id and throws if either is missing.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZXingView scanner;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull ZXingView scanner,
      @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.scanner = scanner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the root element get no parent layout parameters
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than the parent.
    // Attaching is done by hand, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first view not found. If
    // scanner is missing, toolbar is never looked up.
    missingId: {
      id = R.id.scanner;
      ZXingView scanner = rootView.findViewById(id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityScanBinding((LinearLayout) rootView, scanner, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
