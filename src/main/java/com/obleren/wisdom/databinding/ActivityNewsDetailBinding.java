/*
 * Holds typed references to the 23 child views of the activity_news_detail layout, whose root is a
 * RelativeLayout. Callers get an instance from either inflate overload, which inflates the layout
 * and hands its root to bind, or from bind directly on a view that is already inflated. bind looks
 * each view up by id in a fixed order and builds the object only when all of them are found;
 * otherwise it throws, naming the first absent id. Every field is final and set once in the
 * private constructor, so a binding never changes after it is created.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityNewsDetailBinding implements ViewBinding {
  /**
   * The same view bind received, cast to RelativeLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCreateTeam;

  @NonNull
  public final RelativeLayout btnFavorite;

  @NonNull
  public final TextView btnGroup;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RelativeLayout btnToAllComment;

  @NonNull
  public final RecyclerView commentRecycleView;

  @NonNull
  public final LinearLayout commentTop;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final View groupLine;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final View line;

  /**
   * Declared as WebView, so bind needs the view with id news_detail_content to be a WebView or a
   * subclass of it.
   */
  @NonNull
  public final WebView newsDetailContent;

  @NonNull
  public final LinearLayout newsDetailContentLayout;

  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final ConstraintLayout webViewLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the parameter order matches the argument order of the constructor call in bind.
   */
  private ActivityNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCreateTeam, @NonNull RelativeLayout btnFavorite,
      @NonNull TextView btnGroup, @NonNull TextView btnJoin, @NonNull TextView btnReply,
      @NonNull RelativeLayout btnShare, @NonNull RelativeLayout btnToAllComment,
      @NonNull RecyclerView commentRecycleView, @NonNull LinearLayout commentTop,
      @NonNull LinearLayout groupLayout, @NonNull View groupLine,
      @NonNull RelativeLayout inputLayout, @NonNull ImageView ivFavorite, @NonNull View line,
      @NonNull WebView newsDetailContent, @NonNull LinearLayout newsDetailContentLayout,
      @NonNull TextView noDataLayout, @NonNull NestedScrollView scrollView,
      @NonNull MyToolBar toolbar, @NonNull TextView tvCommentCount, @NonNull TextView tvGroupName,
      @NonNull TextView tvPersonNum, @NonNull ConstraintLayout webViewLayout) {
    this.rootView = rootView;
    this.btnCreateTeam = btnCreateTeam;
    this.btnFavorite = btnFavorite;
    this.btnGroup = btnGroup;
    this.btnJoin = btnJoin;
    this.btnReply = btnReply;
    this.btnShare = btnShare;
    this.btnToAllComment = btnToAllComment;
    this.commentRecycleView = commentRecycleView;
    this.commentTop = commentTop;
    this.groupLayout = groupLayout;
    this.groupLine = groupLine;
    this.inputLayout = inputLayout;
    this.ivFavorite = ivFavorite;
    this.line = line;
    this.newsDetailContent = newsDetailContent;
    this.newsDetailContentLayout = newsDetailContentLayout;
    this.noDataLayout = noDataLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCommentCount = tvCommentCount;
    this.tvGroupName = tvGroupName;
    this.tvPersonNum = tvPersonNum;
    this.webViewLayout = webViewLayout;
  }

  /**
   * Returns the root of the inflated layout, the single view a caller places on screen; the child
   * fields all live inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from that parent; attaching is left to the next step and happens only on request.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnCreateTeam;
      // findViewById searches rootView and its descendants, and assigning its generic result to
      // ImageView casts it, so a view with this id but another type throws ClassCastException
      // instead of reaching the null check.
      ImageView btnCreateTeam = rootView.findViewById(id);
      if (btnCreateTeam == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      RelativeLayout btnFavorite = rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnGroup;
      TextView btnGroup = rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      TextView btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnReply;
      TextView btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnShare;
      RelativeLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnToAllComment;
      RelativeLayout btnToAllComment = rootView.findViewById(id);
      if (btnToAllComment == null) {
        break missingId;
      }

      id = R.id.commentRecycleView;
      RecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.commentTop;
      LinearLayout commentTop = rootView.findViewById(id);
      if (commentTop == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      LinearLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.groupLine;
      View groupLine = rootView.findViewById(id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RelativeLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      // The layout id iv_Favorite keeps its mixed case, while the field uses the camel-case form
      // ivFavorite.
      id = R.id.iv_Favorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.news_detail_content;
      WebView newsDetailContent = rootView.findViewById(id);
      if (newsDetailContent == null) {
        break missingId;
      }

      id = R.id.news_detail_content_layout;
      LinearLayout newsDetailContentLayout = rootView.findViewById(id);
      if (newsDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      TextView noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvPersonNum;
      TextView tvPersonNum = rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      ConstraintLayout webViewLayout = rootView.findViewById(id);
      if (webViewLayout == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; the cast throws ClassCastException if the view
      // passed in is not a RelativeLayout, for example a child view rather than the layout root.
      return new ActivityNewsDetailBinding((RelativeLayout) rootView, btnCreateTeam, btnFavorite,
          btnGroup, btnJoin, btnReply, btnShare, btnToAllComment, commentRecycleView, commentTop,
          groupLayout, groupLine, inputLayout, ivFavorite, line, newsDetailContent,
          newsDetailContentLayout, noDataLayout, scrollView, toolbar, tvCommentCount, tvGroupName,
          tvPersonNum, webViewLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled binding is what lets every field be
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
