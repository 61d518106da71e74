/*
 * Wraps the view tree built from the activity_show_file layout and holds five descendants in final
 * fields. The fields are two TextViews, two RelativeLayouts and a MyToolBar; webView is a
 * RelativeLayout as the layout declares it. inflate builds the tree and calls bind. bind finds
 * each child by id and throws if any is absent.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityShowFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOpenOther;

  @NonNull
  public final RelativeLayout noSupportLayout;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final RelativeLayout webView;

  /**
   * Private; reached only through bind. The same-typed pairs, btnOpenOther with tvFileName and
   * noSupportLayout with webView, can be swapped in a call without any compile or runtime error.
   */
  private ActivityShowFileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOpenOther, @NonNull RelativeLayout noSupportLayout,
      @NonNull MyToolBar toolbar, @NonNull TextView tvFileName,
      @NonNull RelativeLayout webView) {
    this.rootView = rootView;
    this.btnOpenOther = btnOpenOther;
    this.noSupportLayout = noSupportLayout;
    this.toolbar = toolbar;
    this.tvFileName = tvFileName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root rather than the parent.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowFileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each storing its id first. For example, if tvFileName is
    // missing, id is left on tvFileName and webView is never searched for.
    missingId: {
      id = R.id.btnOpenOther;
      TextView btnOpenOther = rootView.findViewById(id);
      if (btnOpenOther == null) {
        break missingId;
      }

      id = R.id.noSupportLayout;
      RelativeLayout noSupportLayout = rootView.findViewById(id);
      if (noSupportLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.webView;
      // The result is cast to RelativeLayout at this assignment. A view with this id of another
      // type throws ClassCastException, not the missing-view exception.
      RelativeLayout webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityShowFileBinding((RelativeLayout) rootView, btnOpenOther, noSupportLayout,
          toolbar, tvFileName, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id by its full resource name in a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
