/*
 * Wraps the view tree built from the activity_settings layout and holds nine descendants in final
 * fields. Six of those fields are RelativeLayouts, two are TextViews and one is a MyToolBar.
 * Either inflate overload produces the tree and hands it to bind. bind resolves the nine ids one
 * after another and constructs the binding only when none is missing. The first missing id makes
 * bind throw, naming that id.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAboutUs;

  @NonNull
  public final RelativeLayout btnClear;

  @NonNull
  public final RelativeLayout btnHelp;

  @NonNull
  public final RelativeLayout btnInvite;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final RelativeLayout btnToChangePWD;

  @NonNull
  public final RelativeLayout btnVersion;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; only bind constructs instances. Six parameters share the RelativeLayout type, and
   * btnLogout and tvVersion share TextView, so a misordered argument list still compiles and
   * silently binds fields to the wrong views.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAboutUs, @NonNull RelativeLayout btnClear,
      @NonNull RelativeLayout btnHelp, @NonNull RelativeLayout btnInvite,
      @NonNull TextView btnLogout, @NonNull RelativeLayout btnToChangePWD,
      @NonNull RelativeLayout btnVersion, @NonNull MyToolBar toolbar,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnClear = btnClear;
    this.btnHelp = btnHelp;
    this.btnInvite = btnInvite;
    this.btnLogout = btnLogout;
    this.btnToChangePWD = btnToChangePWD;
    this.btnVersion = btnVersion;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not applied as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root. Attachment happens
    // on the next lines, and a null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break always leaves it on the first missing view.
    // For example, if btnLogout is absent, the four views before it are found, and the four after
    // it are never searched for.
    missingId: {
      id = R.id.btnAboutUs;
      RelativeLayout btnAboutUs = rootView.findViewById(id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btnClear;
      RelativeLayout btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      RelativeLayout btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      RelativeLayout btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      // btnLogout is typed as TextView while most btn fields are RelativeLayout. The declared type
      // must match the view in the layout, or this assignment throws ClassCastException.
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnToChangePWD;
      RelativeLayout btnToChangePWD = rootView.findViewById(id);
      if (btnToChangePWD == null) {
        break missingId;
      }

      id = R.id.btnVersion;
      RelativeLayout btnVersion = rootView.findViewById(id);
      if (btnVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The argument order here
      // mirrors the constructor's parameter order.
      return new ActivitySettingsBinding((RelativeLayout) rootView, btnAboutUs, btnClear, btnHelp,
          btnInvite, btnLogout, btnToChangePWD, btnVersion, toolbar, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full name of the missing id, in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
