/*
 * Binds the activity_explore_check layout, exposing its LinearLayout root plus two buttons, a text
 * field, a text label and a toolbar as typed final fields. The inflate overloads produce the tree
 * and bind resolves each id in a fixed order, returning a complete instance or throwing for the
 * first view it cannot find. The fields are set once by the private constructor and never change.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityExploreCheckBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the list screens, so getRoot returns that type and bind casts to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDegree;

  /**
   * Stored only as a reference; this class adds no listeners, so keeping tvTextLength in step with
   * the typed text is up to its caller.
   */
  @NonNull
  public final EditText etAdvice;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvTextLength;

  private ActivityExploreCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDegree, @NonNull EditText etAdvice, @NonNull MyToolBar toolbar,
      @NonNull TextView tvTextLength) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDegree = btnDegree;
    this.etAdvice = etAdvice;
    this.toolbar = toolbar;
    this.tvTextLength = tvTextLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachment is passed as false; addView runs
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_explore_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDegree;
      Button btnDegree = rootView.findViewById(id);
      if (btnDegree == null) {
        break missingId;
      }

      id = R.id.etAdvice;
      // The lookup result is cast to EditText, so a plain TextView carrying this id would throw
      // ClassCastException instead of the missing-view exception.
      EditText etAdvice = rootView.findViewById(id);
      if (etAdvice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTextLength;
      TextView tvTextLength = rootView.findViewById(id);
      if (tvTextLength == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast also requires the layout
      // root to be a LinearLayout.
      return new ActivityExploreCheckBinding((LinearLayout) rootView, btnAgree, btnDegree, etAdvice,
          toolbar, tvTextLength);
    }
    // Since id is overwritten before each lookup, the name given is the lookup that stopped the
    // chain, for example package:id/etAdvice when the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
