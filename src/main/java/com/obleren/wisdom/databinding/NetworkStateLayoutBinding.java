/*
 * Wraps a layout that shows the network state as an image with a state tip and an operation tip.
 * The LinearLayout root is exposed twice: as getRoot and as networkStateLayout. inflate builds the
 * tree and passes it to bind. bind finds the three child views by id and fails with the first
 * missing one's name.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NetworkStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView netStateTip;

  @NonNull
  public final ImageView networkImage;

  @NonNull
  public final TextView networkOperationTip;

  /**
   * Same object as rootView; bind casts the root to get it rather than looking it up.
   */
  @NonNull
  public final LinearLayout networkStateLayout;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private NetworkStateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView netStateTip,
      @NonNull ImageView networkImage, @NonNull TextView networkOperationTip,
      @NonNull LinearLayout networkStateLayout) {
    this.rootView = rootView;
    this.netStateTip = netStateTip;
    this.networkImage = networkImage;
    this.networkOperationTip = networkOperationTip;
    this.networkStateLayout = networkStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. The attach, when asked for, is done with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.network_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Checked in order net_state_tip, network_image, network_operation_tip. If the first and third
    // are missing, net_state_tip is the one named.
    missingId: {
      id = R.id.net_state_tip;
      TextView netStateTip = rootView.findViewById(id);
      if (netStateTip == null) {
        break missingId;
      }

      id = R.id.network_image;
      ImageView networkImage = rootView.findViewById(id);
      if (networkImage == null) {
        break missingId;
      }

      id = R.id.network_operation_tip;
      TextView networkOperationTip = rootView.findViewById(id);
      if (networkOperationTip == null) {
        break missingId;
      }

      // This cast runs after all three lookups, so a missing child is reported before a root of
      // the wrong type throws ClassCastException.
      LinearLayout networkStateLayout = (LinearLayout) rootView;

      return new NetworkStateLayoutBinding((LinearLayout) rootView, netStateTip, networkImage,
          networkOperationTip, networkStateLayout);
    }
    // id holds the id whose lookup returned null, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
