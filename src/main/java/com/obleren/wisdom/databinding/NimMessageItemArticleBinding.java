/*
 * Maps the views of the nim_message_item_article layout, whose root is a RelativeLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind stores the root as
 * messageItemArticleDetailLayout and then looks up the image, introduction and title views by id.
 * It throws a NullPointerException naming the first id it cannot find.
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
import com.zhihu.matisse.internal.ui.widget.RoundedRectangleImageView;

public final class NimMessageItemArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout messageItemArticleDetailLayout;

  @NonNull
  public final RoundedRectangleImageView messageItemArticleImage;

  @NonNull
  public final TextView messageItemArticleIntroduce;

  @NonNull
  public final TextView messageItemArticleTitle;

  /**
   * Private and called only by bind after all three lookups have returned non-null, so every field
   * is set.
   */
  private NimMessageItemArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageItemArticleDetailLayout,
      @NonNull RoundedRectangleImageView messageItemArticleImage,
      @NonNull TextView messageItemArticleIntroduce, @NonNull TextView messageItemArticleTitle) {
    this.rootView = rootView;
    this.messageItemArticleDetailLayout = messageItemArticleDetailLayout;
    this.messageItemArticleImage = messageItemArticleImage;
    this.messageItemArticleIntroduce = messageItemArticleIntroduce;
    this.messageItemArticleTitle = messageItemArticleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false. With true, parent.addView is called and
   * throws a NullPointerException.
   */
  @NonNull
  public static NimMessageItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree that already exists as well as one from inflate. A view of another class with
   * a matching id throws a ClassCastException at the typed assignment.
   */
  @NonNull
  public static NimMessageItemArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException before any id is searched.
      RelativeLayout messageItemArticleDetailLayout = (RelativeLayout) rootView;

      // Example: if the image is found but message_item_article_introduce is absent, id becomes
      // R.id.message_item_article_introduce and the title is never searched.
      id = R.id.message_item_article_image;
      RoundedRectangleImageView messageItemArticleImage = rootView.findViewById(id);
      if (messageItemArticleImage == null) {
        break missingId;
      }

      id = R.id.message_item_article_introduce;
      TextView messageItemArticleIntroduce = rootView.findViewById(id);
      if (messageItemArticleIntroduce == null) {
        break missingId;
      }

      id = R.id.message_item_article_title;
      TextView messageItemArticleTitle = rootView.findViewById(id);
      if (messageItemArticleTitle == null) {
        break missingId;
      }

      // The root is passed as both rootView and messageItemArticleDetailLayout, so that field and
      // getRoot return the same view.
      return new NimMessageItemArticleBinding((RelativeLayout) rootView,
          messageItemArticleDetailLayout, messageItemArticleImage, messageItemArticleIntroduce,
          messageItemArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The message carries the full resource name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
