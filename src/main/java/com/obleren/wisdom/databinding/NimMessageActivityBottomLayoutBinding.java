/*
 * Maps the views of the nim_message_activity_bottom_layout layout, whose root is a LinearLayout,
 * to typed fields. inflate builds the tree and passes its root to bind. bind finds the
 * EmoticonPickerView by id and either returns a binding with both fields set or throws a
 * NullPointerException naming the missing id.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.business.session.emoji.EmoticonPickerView;

public final class NimMessageActivityBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  private NimMessageActivityBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull LinearLayout messageActivityBottomLayout) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_activity_bottom_layout, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException. Inflation above never attaches, so bind receives the layout's own
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is searched. If emoticon_picker_view is absent, id holds
    // R.id.emoticon_picker_view when the block is left, and that name is used in the exception
    // message.
    missingId: {
      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      // The root is stored as this field, so messageActivityBottomLayout and getRoot return the
      // same LinearLayout. A root of another type throws a ClassCastException at this cast.
      LinearLayout messageActivityBottomLayout = (LinearLayout) rootView;

      return new NimMessageActivityBottomLayoutBinding((LinearLayout) rootView, emoticonPickerView,
          messageActivityBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
