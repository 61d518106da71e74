/*
 * Holds typed references to the views of a message-select screen: the root container, top and
 * bottom bars, the selector list, and four text views. Both inflate variants end in bind, which
 * resolves the children by id in a fixed order and throws on the first one that is absent. The
 * root itself also serves as messageFragmentContainer, so that field and getRoot return the same
 * view.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimMsgSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout messageFragmentContainer;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvMsgSelector;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSessionName;

  @NonNull
  public final TextView txtBack;

  private NimMsgSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageFragmentContainer, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvMsgSelector,
      @NonNull TextView tvOnlineState, @NonNull TextView tvSend, @NonNull TextView tvSessionName,
      @NonNull TextView txtBack) {
    this.rootView = rootView;
    this.messageFragmentContainer = messageFragmentContainer;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.rvMsgSelector = rvMsgSelector;
    this.tvOnlineState = tvOnlineState;
    this.tvSend = tvSend;
    this.tvSessionName = tvSessionName;
    this.txtBack = txtBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMsgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMsgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root; the view is attached
    // separately below, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.nim_msg_select, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMsgSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the failed one. For
    // example, a layout lacking tv_send stops after four successful lookups, and tv_session_name
    // and txt_back are never checked.
    missingId: {
      // No lookup is done here because the root view itself is reused, so this field can never be
      // the missing view. A root that is not a RelativeLayout fails at this cast with
      // ClassCastException before any child is checked.
      RelativeLayout messageFragmentContainer = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_msg_selector;
      RecyclerView rvMsgSelector = rootView.findViewById(id);
      if (rvMsgSelector == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = rootView.findViewById(id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_session_name;
      TextView tvSessionName = rootView.findViewById(id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = rootView.findViewById(id);
      if (txtBack == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as messageFragmentContainer, so both
      // fields refer to one object.
      return new NimMsgSelectBinding((RelativeLayout) rootView, messageFragmentContainer, rlBottom,
          rlTop, rvMsgSelector, tvOnlineState, tvSend, tvSessionName, txtBack);
    }
    // Reached only through a break; the id left in id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
