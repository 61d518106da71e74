/*
 * Gives typed access to the views of the fragment_mine layout. inflate builds the view tree from
 * that layout, adds it to a parent if asked, and hands the root to bind. bind finds each required
 * child by ID, casts it to its declared type, and passes them all to the private constructor.
 * Callers then use the public final fields for the widgets and getRoot for the NestedScrollView at
 * the top. bind throws before construction when any lookup returns null, so every field of a built
 * instance is non-null.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private and only bind calls it, so the only way to get an instance is through
 * bind or one of the inflate overloads.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout articleLayout;

  /**
   * Only btnMall is a Button. The other btn-prefixed fields are declared as ImageView,
   * LinearLayout or RelativeLayout, so Button methods are not available on them.
   */
  @NonNull
  public final Button btnMall;

  @NonNull
  public final ImageView btnOa;

  @NonNull
  public final ImageView btnOrderList;

  @NonNull
  public final ImageView btnPublishedList;

  @NonNull
  public final ImageView btnStamp;

  @NonNull
  public final LinearLayout btnToComment;

  @NonNull
  public final LinearLayout btnToFavorite;

  @NonNull
  public final LinearLayout btnToPublish;

  @NonNull
  public final RelativeLayout btnToSettings;

  @NonNull
  public final CardView controlLayout;

  /**
   * CircleImageView comes from the hdodenhof library, and bind casts the found view to that class.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llUserLogin;

  @NonNull
  public final CardView mallLayout;

  @NonNull
  public final ConstraintLayout oaLayout;

  @NonNull
  public final CardView projectLayout;

  @NonNull
  public final ConstraintLayout stampLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOa;

  @NonNull
  public final TextView tvProjectPoolHint;

  @NonNull
  public final TextView tvStamp;

  @NonNull
  public final TextView tvToolHint;

  /**
   * Only stores the references it is given and makes no checks of its own, because bind has
   * already rejected every null before calling it.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout articleLayout, @NonNull Button btnMall, @NonNull ImageView btnOa,
      @NonNull ImageView btnOrderList, @NonNull ImageView btnPublishedList,
      @NonNull ImageView btnStamp, @NonNull LinearLayout btnToComment,
      @NonNull LinearLayout btnToFavorite, @NonNull LinearLayout btnToPublish,
      @NonNull RelativeLayout btnToSettings, @NonNull CardView controlLayout,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llUserLogin,
      @NonNull CardView mallLayout, @NonNull ConstraintLayout oaLayout,
      @NonNull CardView projectLayout, @NonNull ConstraintLayout stampLayout,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvOa,
      @NonNull TextView tvProjectPoolHint, @NonNull TextView tvStamp,
      @NonNull TextView tvToolHint) {
    this.rootView = rootView;
    this.articleLayout = articleLayout;
    this.btnMall = btnMall;
    this.btnOa = btnOa;
    this.btnOrderList = btnOrderList;
    this.btnPublishedList = btnPublishedList;
    this.btnStamp = btnStamp;
    this.btnToComment = btnToComment;
    this.btnToFavorite = btnToFavorite;
    this.btnToPublish = btnToPublish;
    this.btnToSettings = btnToSettings;
    this.controlLayout = controlLayout;
    this.ivHeader = ivHeader;
    this.llUserLogin = llUserLogin;
    this.mallLayout = mallLayout;
    this.oaLayout = oaLayout;
    this.projectLayout = projectLayout;
    this.stampLayout = stampLayout;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvOa = tvOa;
    this.tvProjectPoolHint = tvProjectPoolHint;
    this.tvStamp = tvStamp;
    this.tvToolHint = tvToolHint;
  }

  /**
   * Overrides ViewBinding's View return type with NestedScrollView, so callers can use scroll
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the
    // parent's type without adding the view. With true, inflate would return the parent instead of
    // the layout root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When true, this needs a non-null parent; a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the throw below the block. At that point id still holds the
    // ID that was just looked up and came back null.
    missingId: {
      // Lookup order decides which view is named when several are absent. If both articleLayout
      // and tvName are missing, the message names articleLayout, because the first break ends the
      // search.
      id = R.id.articleLayout;
      RelativeLayout articleLayout = (RelativeLayout) rootView.findViewById(id);
      if (articleLayout == null) {
        break missingId;
      }

      id = R.id.btnMall;
      Button btnMall = (Button) rootView.findViewById(id);
      if (btnMall == null) {
        break missingId;
      }

      id = R.id.btnOa;
      ImageView btnOa = (ImageView) rootView.findViewById(id);
      if (btnOa == null) {
        break missingId;
      }

      id = R.id.btnOrderList;
      ImageView btnOrderList = (ImageView) rootView.findViewById(id);
      if (btnOrderList == null) {
        break missingId;
      }

      id = R.id.btnPublishedList;
      ImageView btnPublishedList = (ImageView) rootView.findViewById(id);
      if (btnPublishedList == null) {
        break missingId;
      }

      id = R.id.btnStamp;
      ImageView btnStamp = (ImageView) rootView.findViewById(id);
      if (btnStamp == null) {
        break missingId;
      }

      id = R.id.btnToComment;
      LinearLayout btnToComment = (LinearLayout) rootView.findViewById(id);
      if (btnToComment == null) {
        break missingId;
      }

      id = R.id.btnToFavorite;
      LinearLayout btnToFavorite = (LinearLayout) rootView.findViewById(id);
      if (btnToFavorite == null) {
        break missingId;
      }

      id = R.id.btnToPublish;
      LinearLayout btnToPublish = (LinearLayout) rootView.findViewById(id);
      if (btnToPublish == null) {
        break missingId;
      }

      id = R.id.btnToSettings;
      RelativeLayout btnToSettings = (RelativeLayout) rootView.findViewById(id);
      if (btnToSettings == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      CardView controlLayout = (CardView) rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      // The null check only catches absence. If a view with this ID exists but is not a
      // CircleImageView, the cast throws ClassCastException instead.
      CircleImageView ivHeader = (CircleImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llUserLogin;
      LinearLayout llUserLogin = (LinearLayout) rootView.findViewById(id);
      if (llUserLogin == null) {
        break missingId;
      }

      id = R.id.mallLayout;
      CardView mallLayout = (CardView) rootView.findViewById(id);
      if (mallLayout == null) {
        break missingId;
      }

      id = R.id.oaLayout;
      ConstraintLayout oaLayout = (ConstraintLayout) rootView.findViewById(id);
      if (oaLayout == null) {
        break missingId;
      }

      id = R.id.projectLayout;
      CardView projectLayout = (CardView) rootView.findViewById(id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.stampLayout;
      ConstraintLayout stampLayout = (ConstraintLayout) rootView.findViewById(id);
      if (stampLayout == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOa;
      TextView tvOa = (TextView) rootView.findViewById(id);
      if (tvOa == null) {
        break missingId;
      }

      id = R.id.tvProjectPoolHint;
      TextView tvProjectPoolHint = (TextView) rootView.findViewById(id);
      if (tvProjectPoolHint == null) {
        break missingId;
      }

      id = R.id.tvStamp;
      TextView tvStamp = (TextView) rootView.findViewById(id);
      if (tvStamp == null) {
        break missingId;
      }

      id = R.id.tvToolHint;
      TextView tvToolHint = (TextView) rootView.findViewById(id);
      if (tvToolHint == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root that is not a NestedScrollView
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new FragmentMineBinding((NestedScrollView) rootView, articleLayout, btnMall, btnOa,
          btnOrderList, btnPublishedList, btnStamp, btnToComment, btnToFavorite, btnToPublish,
          btnToSettings, controlLayout, ivHeader, llUserLogin, mallLayout, oaLayout, projectLayout,
          stampLayout, tvHint, tvName, tvOa, tvProjectPoolHint, tvStamp, tvToolHint);
    }
    // getResourceName yields the full "package:type/entry" form. For example, a missing tvName
    // gives "com.obleren.wisdom:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either return a
    // complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
