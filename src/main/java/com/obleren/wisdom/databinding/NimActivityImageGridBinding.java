/*
 * Binds a LinearLayout image-grid screen: an OK TextView, a footer RelativeLayout, a RecyclerView
 * grid and an included top bar. inflate inflates R.layout.nim_activity_image_grid and passes it to
 * bind. bind checks each id in turn, treats the root itself as content, and wraps the top bar view
 * in a NimIncludeTopBarCancelBinding before constructing the result.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class NimActivityImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * This field holds the same object as rootView, since bind fills it from the root rather than by
   * a lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final RecyclerView gridview;

  /**
   * The include is exposed as a nested binding, so callers reach its children through topBar
   * rather than through fields of this class.
   */
  @NonNull
  public final NimIncludeTopBarCancelBinding topBar;

  private NimActivityImageGridBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout content, @NonNull RelativeLayout footerBar,
      @NonNull RecyclerView gridview, @NonNull NimIncludeTopBarCancelBinding topBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.content = content;
    this.footerBar = footerBar;
    this.gridview = gridview;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_activity_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImageGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // No findViewById call and no id check happen here, so content can never trigger the
      // missing-view error. The cast fails only if the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.footer_bar;
      RelativeLayout footerBar = rootView.findViewById(id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The included layout is first found as a plain View under the top_bar id. A null here
      // breaks out before the nested bind is attempted.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind receives the included root. Anything it throws propagates out of this
      // method unchanged.
      NimIncludeTopBarCancelBinding binding_topBar = NimIncludeTopBarCancelBinding.bind(topBar);

      return new NimActivityImageGridBinding((LinearLayout) rootView, btnOk, content, footerBar,
          gridview, binding_topBar);
    }
    // If any of btn_ok, footer_bar, gridview or top_bar is missing, its name is looked up here for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
