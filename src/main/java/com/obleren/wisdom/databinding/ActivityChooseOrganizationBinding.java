/*
 * Binds the four required views of the activity_choose_organization layout, a confirm button, a
 * title, a RecyclerView and a toolbar, to typed fields. Both inflate overloads funnel into bind.
 * bind searches the root for each view in turn and throws on the first one missing, so a returned
 * object always holds all four. getRoot gives back the RelativeLayout root.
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

public final class ActivityChooseOrganizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView organizationTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolbar;

  private ActivityChooseOrganizationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView organizationTitle,
      @NonNull RecyclerView recyclerView, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.organizationTitle = organizationTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attachment happens below, and a non-null parent
    // only lends layout params here.
    View root = inflater.inflate(R.layout.activity_choose_organization, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseOrganizationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.organization_title;
      TextView organizationTitle = rootView.findViewById(id);
      if (organizationTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout; the typed
      // lookups above throw likewise for a view of another class.
      return new ActivityChooseOrganizationBinding((RelativeLayout) rootView, btnConfirm,
          organizationTitle, recyclerView, toolbar);
    }
    // Reached only via a break, so id holds the failed lookup. A missing organization_title, for
    // example, is reported before recyclerView and toolbar are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
