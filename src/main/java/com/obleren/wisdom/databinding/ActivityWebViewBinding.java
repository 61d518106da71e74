/*
 * Binds layout activity_web_view, with a RelativeLayout root, to three typed fields: a share
 * container, a toolbar and a WebView. Both inflate overloads create the tree and call bind. bind
 * looks up btnShare, toolbar and webView in that order and constructs the binding only when all
 * three exist; otherwise it throws, naming the first missing id.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Stores references only, so the WebView is returned unconfigured and its settings and loading
   * are left to the caller.
   */
  private ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnShare, @NonNull MyToolBar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the new root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btnShare;
      RelativeLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The layout must declare a MyToolBar under R.id.toolbar, or this assignment throws
      // ClassCastException.
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityWebViewBinding((RelativeLayout) rootView, btnShare, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
