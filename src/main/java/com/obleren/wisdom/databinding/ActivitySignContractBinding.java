/*
 * Binds the activity_sign_contract layout, whose root is a LinearLayout, unlike the RelativeLayout
 * roots of most bindings here. It holds a submit button, two EditText inputs, a MyToolBar and two
 * text views. inflate creates the views and defers to bind, which checks the six ids in order and
 * only then builds the holder. Input is read straight from the EditText fields, because the
 * binding keeps no copies of values.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivitySignContractBinding implements ViewBinding {
  /**
   * Typed LinearLayout, matching the cast in bind. Binding a tree whose root is another class
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * An EditText, so its text can be edited, and current input is read from this view whenever it
   * is needed.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvAttachment;

  /**
   * Held as an EditText, so it takes input like etPrice, and the binding types it that way despite
   * its prefix.
   */
  @NonNull
  public final EditText tvCustomerName;

  @NonNull
  public final TextView tvProjectName;

  private ActivitySignContractBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etPrice, @NonNull MyToolBar toolbar, @NonNull TextView tvAttachment,
      @NonNull EditText tvCustomerName, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPrice = etPrice;
    this.toolbar = toolbar;
    this.tvAttachment = tvAttachment;
    this.tvCustomerName = tvCustomerName;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the caller adds the root later, as through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the only place the root joins a parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignContractBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported.
    int id;
    // Six lookups in field order; the first null stops the rest and keeps its id for the message.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = rootView.findViewById(id);
      if (tvAttachment == null) {
        break missingId;
      }

      // Assigned to an EditText, so a plain TextView under this id would throw ClassCastException
      // here rather than returning null.
      id = R.id.tvCustomerName;
      EditText tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      return new ActivitySignContractBinding((LinearLayout) rootView, btnSubmit, etPrice, toolbar,
          tvAttachment, tvCustomerName, tvProjectName);
    }
    // Turns the failed id into its package:id/name resource string, for example the tvAttachment
    // entry if only the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
