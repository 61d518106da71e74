/*
 * Wraps a read-receipt layout that consists of a single TextView, exposing it both as the root and
 * as textViewAlreadyRead. The inflate methods create that TextView and pass it to bind. bind casts
 * the root directly instead of searching by id, so it has no missing-view error path.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

import java.util.Objects;

public final class NimReadReciptLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewAlreadyRead;

  private NimReadReciptLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView textViewAlreadyRead) {
    this.rootView = rootView;
    this.textViewAlreadyRead = textViewAlreadyRead;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimReadReciptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the TextView is returned detached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimReadReciptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below when requested, so the
    // returned view is the TextView itself.
    View root = inflater.inflate(R.layout.nim_read_recipt_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimReadReciptLayoutBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findViewById call is made here that would fail on
    // null; a null rootView throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // Because the whole layout is one TextView, a root of any other type throws ClassCastException
    // here.
    TextView rootView_ = (TextView) rootView;

    // The one field is the root itself, so textViewAlreadyRead and getRoot return the same object.
    TextView textViewAlreadyRead = rootView_;

    return new NimReadReciptLayoutBinding(rootView_, textViewAlreadyRead);
  }
}
