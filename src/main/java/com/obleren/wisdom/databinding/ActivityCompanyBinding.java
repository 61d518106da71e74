/*
 * Binds the seven required views of the activity_company layout to typed fields. These are a
 * clickable left-icon container, a toolbar row and five text views. Both inflate overloads hand
 * the root to bind, which finds each view by id in a fixed order. bind returns the object only
 * when all are present and otherwise throws naming the first missing id. getRoot returns the
 * RelativeLayout root.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ActivityCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLeftIcon;

  /**
   * Typed as a plain RelativeLayout here, unlike the MyToolBar toolbars of the other layouts, so
   * the toolbar id must resolve to a RelativeLayout in this layout.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five TextView parameters are passed by position, so swapping two compiles and binds the wrong
   * text views; keep the order matching the call in bind.
   */
  private ActivityCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLeftIcon, @NonNull RelativeLayout toolbar, @NonNull TextView tvArea,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyName, @NonNull TextView tvIndustry,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeftIcon = btnLeftIcon;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvCompany = tvCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvIndustry = tvIndustry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; a non-null parent only supplies layout params, and
    // attachment happens below.
    View root = inflater.inflate(R.layout.activity_company, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnLeftIcon;
      LinearLayout btnLeftIcon = rootView.findViewById(id);
      if (btnLeftIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout; each
      // typed lookup above throws the same way for a mismatched view class.
      return new ActivityCompanyBinding((RelativeLayout) rootView, btnLeftIcon, toolbar, tvArea,
          tvCompany, tvCompanyName, tvIndustry, tvTitle);
    }
    // Reached only through a break, so id holds the failed lookup. A missing tvIndustry, for
    // example, stops the search before tvTitle and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
