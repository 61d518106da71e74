/*
 * Binds the activity_team_qrcode layout, whose root is a LinearLayout, to three typed child views:
 * the SquareImageView qrcode, the toolbar and tvName. The inflate methods create the tree and
 * delegate to bind, which fails fast with the name of the first id it cannot find.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;
import com.obleren.wisdom.view.SquareImageView;

public final class ActivityTeamQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView qrcode;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvName;

  private ActivityTeamQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView qrcode, @NonNull MyToolBar toolbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.qrcode = qrcode;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which bind relies on. The parent is added to only when attachToParent is true, and
    // it must then be non-null.
    View root = inflater.inflate(R.layout.activity_team_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamQrcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.qrcode;
      // Found by searching the whole tree under rootView. A different view class under this id
      // causes a ClassCastException.
      SquareImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's root element to be a LinearLayout.
      return new ActivityTeamQrcodeBinding((LinearLayout) rootView, qrcode, toolbar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
