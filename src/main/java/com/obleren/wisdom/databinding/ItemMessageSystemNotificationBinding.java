/*
 * Binds the item_message_system_notification layout, a LinearLayout root with nine child views
 * including the agree and reject buttons and a HeadImageView, to final fields. inflate creates the
 * view tree and passes the root to bind. bind finds each child by id in turn and stops at the
 * first one absent with an exception naming it; otherwise it builds the binding through the
 * private constructor. Every instance thus holds non-null references for all its fields.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

public final class ItemMessageSystemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agree;

  /**
   * Declared as plain View, so any view class under bottom_line satisfies the lookup and no type
   * check applies to it.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as the app's HeadImageView; the view under from_account_head_image must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeadImageView fromAccountHeadImage;

  @NonNull
  public final TextView fromAccountText;

  @NonNull
  public final LinearLayout operatorLayout;

  @NonNull
  public final TextView operatorResult;

  @NonNull
  public final Button reject;

  @NonNull
  public final RelativeLayout titleContentLayout;

  private ItemMessageSystemNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button agree,
      @NonNull View bottomLine, @NonNull TextView contentText,
      @NonNull HeadImageView fromAccountHeadImage, @NonNull TextView fromAccountText,
      @NonNull LinearLayout operatorLayout, @NonNull TextView operatorResult,
      @NonNull Button reject, @NonNull RelativeLayout titleContentLayout) {
    this.rootView = rootView;
    this.agree = agree;
    this.bottomLine = bottomLine;
    this.contentText = contentText;
    this.fromAccountHeadImage = fromAccountHeadImage;
    this.fromAccountText = fromAccountText;
    this.operatorLayout = operatorLayout;
    this.operatorResult = operatorResult;
    this.reject = reject;
    this.titleContentLayout = titleContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. When a parent is given it is used for
    // layout params, but attaching happens afterwards through addView, so the inflated root rather
    // than the parent reaches bind.
    View root = inflater.inflate(R.layout.item_message_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order. With agree and bottom_line present but content_text missing,
      // two lookups succeed and the exception names content_text.
      id = R.id.agree;
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.from_account_head_image;
      HeadImageView fromAccountHeadImage = rootView.findViewById(id);
      if (fromAccountHeadImage == null) {
        break missingId;
      }

      id = R.id.from_account_text;
      TextView fromAccountText = rootView.findViewById(id);
      if (fromAccountText == null) {
        break missingId;
      }

      id = R.id.operator_layout;
      LinearLayout operatorLayout = rootView.findViewById(id);
      if (operatorLayout == null) {
        break missingId;
      }

      id = R.id.operator_result;
      TextView operatorResult = rootView.findViewById(id);
      if (operatorResult == null) {
        break missingId;
      }

      id = R.id.reject;
      Button reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.title_content_layout;
      RelativeLayout titleContentLayout = rootView.findViewById(id);
      if (titleContentLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check; a different root class throws
      // ClassCastException even when all nine children were found.
      return new ItemMessageSystemNotificationBinding((LinearLayout) rootView, agree, bottomLine,
          contentText, fromAccountHeadImage, fromAccountText, operatorLayout, operatorResult,
          reject, titleContentLayout);
    }
    // getResourceName renders the id in package:type/entry form, so the message carries the
    // readable name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
