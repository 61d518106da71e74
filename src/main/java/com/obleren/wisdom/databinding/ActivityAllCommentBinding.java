/*
 * Binds the all-comment layout's views to typed fields. inflate builds the tree from
 * R.layout.activity_all_comment, and bind fills eight fields: seven found by id in a fixed order,
 * plus rootLayout, which is the root view itself. Only a complete set reaches the private
 * constructor; the first child not found makes bind throw NullPointerException with that id's
 * resource name.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;
import com.obleren.wisdom.view.RichTextContainer;

public final class ActivityAllCommentBinding implements ViewBinding {
  /**
   * After bind, this and rootLayout hold the same object, the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnReply;

  @NonNull
  public final RecyclerView commentRecycleView;

  /**
   * Typed as a TextView despite its name, so bind's assignment cast requires the view under this
   * id to be a TextView.
   */
  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final RichTextContainer richTextContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final LinearLayout webViewLayout;

  private ActivityAllCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnReply,
      @NonNull RecyclerView commentRecycleView, @NonNull TextView noDataLayout,
      @NonNull RichTextContainer richTextContainer, @NonNull LinearLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull MyToolBar toolbar,
      @NonNull LinearLayout webViewLayout) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.commentRecycleView = commentRecycleView;
    this.noDataLayout = noDataLayout;
    this.richTextContainer = richTextContainer;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_comment, parent, false);
    // Attaches only when asked; parent was still passed to inflate above, so the root's layout
    // attributes resolve against it even when it stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnReply;
      LinearLayout btnReply = rootView.findViewById(R.id.btnReply);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.commentRecycleView;
      RecyclerView commentRecycleView = rootView.findViewById(R.id.commentRecycleView);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      TextView noDataLayout = rootView.findViewById(R.id.noDataLayout);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.richTextContainer;
      RichTextContainer richTextContainer = rootView.findViewById(R.id.richTextContainer);
      if (richTextContainer == null) {
        break missingId;
      }

      // No findViewById here: rootLayout is the root itself, so it cannot be missing and needs no
      // null check, though the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      LinearLayout webViewLayout = rootView.findViewById(R.id.webViewLayout);
      if (webViewLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and rootLayout end up
      // holding the same view.
      return new ActivityAllCommentBinding((LinearLayout) rootView, btnReply, commentRecycleView,
          noDataLayout, richTextContainer, rootLayout, scrollView, toolbar, webViewLayout);
    }
    // id keeps the last value assigned before the break; since the rootLayout step assigns none, a
    // failed scrollView lookup reports scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
