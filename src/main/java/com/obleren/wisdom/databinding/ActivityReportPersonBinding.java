/*
 * Wraps the view tree built from the activity_report_person layout. It holds four of that tree's
 * descendants in final fields: a Button, a RecyclerView, a TextView and a MyToolBar. Both inflate
 * overloads build the tree and pass it to bind. bind looks up each child by id in a fixed order
 * and constructs the binding only when all four are found; otherwise it throws. getRoot returns
 * the same view that bind received.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityReportPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityReportPersonBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView recyclerView, @NonNull TextView reportTitle,
      @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.recyclerView = recyclerView;
    this.reportTitle = reportTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout to build the root's layout parameters
    // from, so layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent instead of the new root. The parent is still passed so the root gets layout
    // parameters. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_report_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportPersonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so a break leaves it on the first missing view.
    // Lookups after that one never run.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reportTitle;
      TextView reportTitle = rootView.findViewById(id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityReportPersonBinding((RelativeLayout) rootView, btnSubmit, recyclerView,
          reportTitle, toolbar);
    }
    // getResourceName returns the full package:type/entry name. For example, if reportTitle is
    // absent, the message ends in id/reportTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
