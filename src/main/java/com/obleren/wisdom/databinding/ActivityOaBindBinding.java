/*
 * Binds the three views of the activity_oa_bind layout, rooted in a LinearLayout: a submit Button,
 * an account EditText and a MyToolBar. The inflate overloads create the layout and call bind,
 * which finds each view by id, stops at the first one missing and throws with its resource name;
 * if none is missing, it builds the binding.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityOaBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityOaBindBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAccount, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAccount = etAccount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the view is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oa_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaBindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAccount;
      // Typed as EditText, so the view with id etAccount must be an EditText or a subclass, or the
      // assignment throws ClassCastException.
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup has succeeded by now; the cast needs the view passed in to be a LinearLayout.
      return new ActivityOaBindBinding((LinearLayout) rootView, btnSubmit, etAccount, toolbar);
    }
    // The id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
