/*
 * Holds typed references to a pull-to-refresh header's loading view and its inner frame, for a
 * layout whose children are added straight into a caller-supplied container. Inflation always
 * needs that container, and bind then searches the container for the two children and throws
 * naming the first one absent. Because the container is the stored root, getRoot returns the
 * caller's own view group rather than a view created by this layout.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.ptr2.LoadingView;

import java.util.Objects;

/**
 * Inflated binding class for <merge> includes/tags.
 *
 * The root view of this layout is a <merge>. Instead of returning this layout's
 * contents, we will return the parent.
 */
public final class NimPullToRefreshHeaderCustomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadingView customLoading;

  @NonNull
  public final FrameLayout flInner;

  private NimPullToRefreshHeaderCustomBinding(@NonNull View rootView,
      @NonNull LoadingView customLoading, @NonNull FrameLayout flInner) {
    this.rootView = rootView;
    this.customLoading = customLoading;
    this.flInner = flInner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPullToRefreshHeaderCustomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked first because a layout with a <merge> root cannot be inflated without
    // one; a null parent throws NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated children directly to parent, which is the
    // only way a <merge> root can be inflated.
    inflater.inflate(R.layout.nim_pull_to_refresh_header_custom, parent);
    // bind is given the parent, not an inflated root, because the new children now live in parent.
    // If parent already held a view with either id, findViewById may return that view instead.
    return bind(parent);
  }

  @NonNull
  public static NimPullToRefreshHeaderCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing id. If custom_loading is
    // missing, fl_inner is never looked up.
    missingId: {
      id = R.id.custom_loading;
      LoadingView customLoading = rootView.findViewById(id);
      if (customLoading == null) {
        break missingId;
      }

      id = R.id.fl_inner;
      FrameLayout flInner = rootView.findViewById(id);
      if (flInner == null) {
        break missingId;
      }

      // No cast is made: rootView stays a plain View, so any container type works as the root.
      return new NimPullToRefreshHeaderCustomBinding(rootView, customLoading, flInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
