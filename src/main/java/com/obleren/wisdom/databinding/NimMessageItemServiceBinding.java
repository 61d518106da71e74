/*
 * Binds the service message layout, a LinearLayout root with a button and a content TextView. bind
 * finds the button and then the text by id, and throws naming the first one absent. It uses the
 * root itself as the article detail layout, so that field and getRoot return the same object.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimMessageItemServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnService;

  /**
   * Same view as rootView: bind assigns the root cast to LinearLayout, not a child found by id.
   */
  @NonNull
  public final LinearLayout messageItemArticleDetailLayout;

  @NonNull
  public final TextView tvContent;

  private NimMessageItemServiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnService,
      @NonNull LinearLayout messageItemArticleDetailLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnService = btnService;
    this.messageItemArticleDetailLayout = messageItemArticleDetailLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.nim_message_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnService;
      Button btnService = (Button) rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.btnService and no null check is needed because
      // the root was passed in. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout messageItemArticleDetailLayout = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new NimMessageItemServiceBinding((LinearLayout) rootView, btnService,
          messageItemArticleDetailLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
