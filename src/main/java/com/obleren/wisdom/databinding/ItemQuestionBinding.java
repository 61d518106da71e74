/*
 * Wraps the item_question layout, whose root is itself a TextView with no children to look up.
 * bind therefore checks only that the view is non-null and exposes the same view both as the root
 * and as tvQuestion.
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

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvQuestion;

  private ItemQuestionBinding(@NonNull TextView rootView, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so a null root is the only case this method
    // rejects by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvQuestion is the root view itself, cast to TextView. A root of another type throws
    // ClassCastException.
    TextView tvQuestion = (TextView) rootView;

    return new ItemQuestionBinding((TextView) rootView, tvQuestion);
  }
}
