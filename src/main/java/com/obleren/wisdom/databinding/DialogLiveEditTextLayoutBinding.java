/*
 * Binds the dialog_live_edit_text_layout, whose LinearLayout root is also exposed as inputLayout.
 * Only one child, the EmoticonPickerView, is searched for by ID. bind throws if that child is
 * absent, and inflate creates the tree and passes it to bind.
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

public final class DialogLiveEditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  /**
   * The same LinearLayout object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout inputLayout;

  private DialogLiveEditTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull LinearLayout inputLayout) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so the value returned is the root LinearLayout itself, which bind casts
    // into two fields.
    View root = inflater.inflate(R.layout.dialog_live_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveEditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens, so on the error path id is always R.id.emoticon_picker_view.
    missingId: {
      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      // The root view itself is the input layout
      LinearLayout inputLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails with a ClassCastException at the cast above, and
      // only after the picker check has passed.
      return new DialogLiveEditTextLayoutBinding((LinearLayout) rootView, emoticonPickerView,
          inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
