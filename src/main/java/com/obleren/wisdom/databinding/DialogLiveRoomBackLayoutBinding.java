/*
 * Binds the dialog_live_room_back_layout views: three text buttons (cancel, close and confirm)
 * under a LinearLayout root. bind must find all three IDs, and the object it returns keeps those
 * references unchanged.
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

public final class DialogLiveRoomBackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLiveRoomCancel;

  @NonNull
  public final TextView btnLiveRoomClose;

  @NonNull
  public final TextView btnLiveRoomConfirm;

  /**
   * Private, so instances come only from bind, which checks each argument before it calls this.
   */
  private DialogLiveRoomBackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLiveRoomCancel, @NonNull TextView btnLiveRoomClose,
      @NonNull TextView btnLiveRoomConfirm) {
    this.rootView = rootView;
    this.btnLiveRoomCancel = btnLiveRoomCancel;
    this.btnLiveRoomClose = btnLiveRoomClose;
    this.btnLiveRoomConfirm = btnLiveRoomConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, so the result is the layout's own
    // LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_live_room_back_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomBackLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is cancel, close, confirm. If btn_live_room_close and btn_live_room_confirm are both
    // absent, the error names only btn_live_room_close.
    missingId: {
      id = R.id.btn_live_room_cancel;
      TextView btnLiveRoomCancel = rootView.findViewById(id);
      if (btnLiveRoomCancel == null) {
        break missingId;
      }

      id = R.id.btn_live_room_close;
      TextView btnLiveRoomClose = rootView.findViewById(id);
      if (btnLiveRoomClose == null) {
        break missingId;
      }

      id = R.id.btn_live_room_confirm;
      TextView btnLiveRoomConfirm = rootView.findViewById(id);
      if (btnLiveRoomConfirm == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root class throws a ClassCastException after the three
      // lookups pass.
      return new DialogLiveRoomBackLayoutBinding((LinearLayout) rootView, btnLiveRoomCancel,
          btnLiveRoomClose, btnLiveRoomConfirm);
    }
    // Resolves the failing ID to its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
