/*
 * Holds typed references to the activity_prepare_stamp layout's views: a Button, a GifImageView,
 * an ImageView, a MyToolBar and three TextViews under a RelativeLayout root. Construction goes
 * through bind alone, whether it is called directly or from an inflate overload. bind returns an
 * instance only when all seven views were found; otherwise it throws with the missing id's name.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityPrepareStampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStamp;

  /**
   * Typed as the pl.droidsonroids.gif GifImageView. A view under R.id.ivSearch of another class
   * would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final GifImageView ivSearch;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStatus;

  private ActivityPrepareStampBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStamp,
      @NonNull GifImageView ivSearch, @NonNull ImageView ivSuccess, @NonNull MyToolBar toolbar,
      @NonNull TextView tvDeviceId, @NonNull TextView tvDeviceName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnStamp = btnStamp;
    this.ivSearch = ivSearch;
    this.ivSuccess = ivSuccess;
    this.toolbar = toolbar;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepareStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepareStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; attaching, if requested, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_prepare_stamp, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepareStampBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnStamp;
      Button btnStamp = rootView.findViewById(id);
      if (btnStamp == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      GifImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = rootView.findViewById(id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached after seven non-null lookups. The cast also requires the root to be a
      // RelativeLayout.
      return new ActivityPrepareStampBinding((RelativeLayout) rootView, btnStamp, ivSearch,
          ivSuccess, toolbar, tvDeviceId, tvDeviceName, tvStatus);
    }
    // id keeps the value set just before the failing lookup. For example, it is R.id.tvDeviceId
    // when btnStamp through toolbar were found but tvDeviceId was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
