/*
 * Wraps the view tree built from the activity_second_menu layout, with six descendants in final
 * fields, two of them BGABanner instances under different ids. inflate creates the tree and passes
 * it to bind. bind resolves each id in field order and builds the binding only when every view is
 * present. A missing view makes bind throw, with the message naming that view's id.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivitySecondMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView advBannerLayout;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final BGABanner menuBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Private; only bind calls this. banner and menuBanner are both BGABanner, so their positions
   * must match the field order, because a swap compiles and runs without error.
   */
  private ActivitySecondMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView advBannerLayout, @NonNull BGABanner banner,
      @NonNull LinearLayout emptyLayout, @NonNull BGABanner menuBanner,
      @NonNull RecyclerView recyclerView, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.advBannerLayout = advBannerLayout;
    this.banner = banner;
    this.emptyLayout = emptyLayout;
    this.menuBanner = menuBanner;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: inflated without a parent layout, so layout_ attributes on the root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the return value is the inflated root. When attachToParent is true,
    // the root is added afterward, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_second_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first failed lookup with id still set to that view's id. For
    // example, a layout without empty_layout stops here before menuBanner, recyclerView or toolbar
    // are searched for.
    missingId: {
      id = R.id.advBannerLayout;
      CardView advBannerLayout = rootView.findViewById(id);
      if (advBannerLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The id name uses an underscore, empty_layout, while the field is emptyLayout, so a search
      // for the field name will not find this id.
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.menuBanner;
      BGABanner menuBanner = rootView.findViewById(id);
      if (menuBanner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySecondMenuBinding((RelativeLayout) rootView, advBannerLayout, banner,
          emptyLayout, menuBanner, recyclerView, toolbar);
    }
    // Builds a message such as one ending in id/menuBanner from the id left by the break, then
    // throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
