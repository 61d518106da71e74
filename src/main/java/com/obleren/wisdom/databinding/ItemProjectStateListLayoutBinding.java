/*
 * Binds item_project_state_list_layout, whose LinearLayout root holds a single TextView,
 * item_project_state. Both inflate paths produce the tree and hand it to bind. bind returns a
 * binding holding that TextView, or throws a NullPointerException that names the ID when the view
 * is absent.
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

public final class ItemProjectStateListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemProjectState;

  private ItemProjectStateListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemProjectState) {
    this.rootView = rootView;
    this.itemProjectState = itemProjectState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectStateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectStateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and passing false makes inflate return the item root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_project_state_list_layout, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectStateListLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_project_state;
      TextView itemProjectState = rootView.findViewById(id);
      if (itemProjectState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other type throws
      // ClassCastException.
      return new ItemProjectStateListLayoutBinding((LinearLayout) rootView, itemProjectState);
    }
    // The single lookup means the message can only ever name item_project_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
