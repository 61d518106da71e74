/*
 * Gives typed references to the eighteen required views of the activity_discuss_detail layout,
 * rooted at a RelativeLayout. The inflate overloads build the layout and pass its root to bind.
 * bind resolves the views one id at a time in the same order as the constructor's parameters. Any
 * missing view ends the process with a NullPointerException that names it by resource name. The
 * returned binding is fixed: the constructor is private, bind is its only caller, and every field
 * is final.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.vanniktech.emoji.EmojiTextView;
import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDiscussDetailBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnGood;

  @NonNull
  public final LinearLayout btnReply;

  @NonNull
  public final RelativeLayout btnToAllComment;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Held as a plain View, so any view type with this id satisfies the lookup; only its absence can
   * fail.
   */
  @NonNull
  public final View line;

  /**
   * Field names are camel-case forms of the layout ids: media_layout becomes mediaLayout, and
   * view_line becomes viewLine.
   */
  @NonNull
  public final RelativeLayout mediaLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Typed as EmojiTextView, so the view under tvContent in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters run in the same order as the lookups in bind, and each one is assigned unchanged to
   * the field of the same name.
   */
  private ActivityDiscussDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnGood,
      @NonNull LinearLayout btnReply, @NonNull RelativeLayout btnToAllComment,
      @NonNull ConstraintLayout headLayout, @NonNull LinearLayout inputLayout,
      @NonNull CircleImageView ivHead, @NonNull View line, @NonNull RelativeLayout mediaLayout,
      @NonNull RecyclerView recyclerView, @NonNull SlidingTabLayout tabLayout,
      @NonNull MyToolBar toolbar, @NonNull TextView tvCommentCount, @NonNull EmojiTextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull View viewLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnGood = btnGood;
    this.btnReply = btnReply;
    this.btnToAllComment = btnToAllComment;
    this.headLayout = headLayout;
    this.inputLayout = inputLayout;
    this.ivHead = ivHead;
    this.line = line;
    this.mediaLayout = mediaLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned here is always the layout root. A non-null
    // parent only lets it build layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_discuss_detail, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so the break leaves id on the failed view. Example: if
    // the first eight views are found and media_layout is not, id = R.id.media_layout, and the
    // nine ids after it are never searched. Only that one view is reported, even if later ones are
    // also missing.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById's generic result is cast to the declared type at each assignment. A view of
      // the wrong type therefore throws ClassCastException rather than taking the missing-view
      // path.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnGood;
      ImageView btnGood = rootView.findViewById(id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.btnReply;
      LinearLayout btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnToAllComment;
      RelativeLayout btnToAllComment = rootView.findViewById(id);
      if (btnToAllComment == null) {
        break missingId;
      }

      id = R.id.headLayout;
      ConstraintLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Because the declared type is View, this lookup cannot fail on type; it fails only when no
      // view has this id.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.media_layout;
      RelativeLayout mediaLayout = rootView.findViewById(id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      id = R.id.tvContent;
      EmojiTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Same as line: any view carrying view_line is accepted.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All eighteen lookups succeeded by this point. The cast still requires the layout root
      // itself to be a RelativeLayout.
      return new ActivityDiscussDetailBinding((RelativeLayout) rootView, appBarLayout, btnGood,
          btnReply, btnToAllComment, headLayout, inputLayout, ivHead, line, mediaLayout,
          recyclerView, tabLayout, toolbar, tvCommentCount, tvContent, tvDate, tvName, viewLine,
          viewPager);
    }
    // Only a break reaches here, and id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
