/*
 * Binds the appointment form to typed view references. The form has a location control, two
 * editable fields, three read-only text views and a submit button. inflate produces the view tree
 * and passes it to bind, which resolves eight required children by id in a fixed order and stores
 * them with the root. The first missing child stops binding with a NullPointerException naming its
 * id, so a returned binding always has every field set.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLocation is typed as ImageView. The view found at that id must be an ImageView or a
   * subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final Button btnSubmit;

  /**
   * Address and phone are EditText inputs, while the customer name, project name and time are
   * bound as plain TextViews.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so only bind can build an instance, and only after every lookup
   * has returned non-null.
   */
  private ActivityAppointmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLocation,
      @NonNull Button btnSubmit, @NonNull EditText etAddress, @NonNull EditText etPhone,
      @NonNull MyToolBar toolbar, @NonNull TextView tvCustomerName, @NonNull TextView tvProjectName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvCustomerName = tvCustomerName;
    this.tvProjectName = tvProjectName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this step; attaching waits for
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both btnLocation and tvTime reports
      // btnLocation.
      id = R.id.btnLocation;
      ImageView btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityAppointmentBinding((LinearLayout) rootView, btnLocation, btnSubmit,
          etAddress, etPhone, toolbar, tvCustomerName, tvProjectName, tvTime);
    }
    // getResourceName returns a package:type/entry name, so a missing tvTime yields a message
    // ending in com.obleren.wisdom:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
