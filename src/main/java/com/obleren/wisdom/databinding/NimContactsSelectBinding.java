/*
 * Binds the contact picker screen: a FrameLayout root holding a MyToolBar, the contact ListView
 * with letter index and hit-letter views, a horizontal scroll area with a grid of picks, a select
 * button and several container layouts. inflate builds the tree from R.layout.nim_contacts_select
 * and passes it to bind. bind resolves eleven ids in a fixed order inside a labeled block; the
 * first absent id breaks out to one throw, so a returned binding has every field non-null.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.liv.LetterIndexView;
import com.obleren.wisdom.view.MyToolBar;

public final class NimContactsSelectBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot returns that type and the final cast needs a
   * FrameLayout at the top of the layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyToolBar appBarLayout;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ListView contactListView;

  @NonNull
  public final HorizontalScrollView contactSelectArea;

  @NonNull
  public final GridView contactSelectAreaGrid;

  @NonNull
  public final RelativeLayout contactsLayout;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final RelativeLayout rlCtrl;

  /**
   * Found by id and typed RelativeLayout, so it is a separate view and never the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvHitLetter;

  private NimContactsSelectBinding(@NonNull FrameLayout rootView,
      @NonNull MyToolBar appBarLayout, @NonNull Button btnSelect,
      @NonNull ListView contactListView, @NonNull HorizontalScrollView contactSelectArea,
      @NonNull GridView contactSelectAreaGrid, @NonNull RelativeLayout contactsLayout,
      @NonNull ImageView imgHitLetter, @NonNull LetterIndexView livIndex,
      @NonNull RelativeLayout rlCtrl, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvHitLetter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSelect = btnSelect;
    this.contactListView = contactListView;
    this.contactSelectArea = contactSelectArea;
    this.contactSelectAreaGrid = contactSelectAreaGrid;
    this.contactsLayout = contactsLayout;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.rlCtrl = rlCtrl;
    this.rlRoot = rlRoot;
    this.tvHitLetter = tvHitLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent, which bind needs; the
    // optional attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_contacts_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsSelectBinding bind(@NonNull View rootView) {
    // Written only before each break; every path that skips a break returns, so the throw after
    // the block always has an id set.
    int id;
    missingId: {
      MyToolBar appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        id = R.id.app_bar_layout;
        break missingId;
      }

      Button btnSelect = rootView.findViewById(R.id.btnSelect);
      if (btnSelect == null) {
        id = R.id.btnSelect;
        break missingId;
      }

      ListView contactListView = rootView.findViewById(R.id.contact_list_view);
      if (contactListView == null) {
        id = R.id.contact_list_view;
        break missingId;
      }

      // The scroll area and the grid are checked as separate ids, and both must be present.
      HorizontalScrollView contactSelectArea = rootView.findViewById(R.id.contact_select_area);
      if (contactSelectArea == null) {
        id = R.id.contact_select_area;
        break missingId;
      }

      GridView contactSelectAreaGrid = rootView.findViewById(R.id.contact_select_area_grid);
      if (contactSelectAreaGrid == null) {
        id = R.id.contact_select_area_grid;
        break missingId;
      }

      RelativeLayout contactsLayout = rootView.findViewById(R.id.contactsLayout);
      if (contactsLayout == null) {
        id = R.id.contactsLayout;
        break missingId;
      }

      ImageView imgHitLetter = rootView.findViewById(R.id.img_hit_letter);
      if (imgHitLetter == null) {
        id = R.id.img_hit_letter;
        break missingId;
      }

      LetterIndexView livIndex = rootView.findViewById(R.id.liv_index);
      if (livIndex == null) {
        id = R.id.liv_index;
        break missingId;
      }

      RelativeLayout rlCtrl = rootView.findViewById(R.id.rlCtrl);
      if (rlCtrl == null) {
        id = R.id.rlCtrl;
        break missingId;
      }

      RelativeLayout rlRoot = rootView.findViewById(R.id.rlRoot);
      if (rlRoot == null) {
        id = R.id.rlRoot;
        break missingId;
      }

      TextView tvHitLetter = rootView.findViewById(R.id.tv_hit_letter);
      if (tvHitLetter == null) {
        id = R.id.tv_hit_letter;
        break missingId;
      }

      // The FrameLayout cast runs only after all eleven lookups succeed.
      return new NimContactsSelectBinding((FrameLayout) rootView, appBarLayout, btnSelect,
          contactListView, contactSelectArea, contactSelectAreaGrid, contactsLayout, imgHitLetter,
          livIndex, rlCtrl, rlRoot, tvHitLetter);
    }
    // Example: if only rlCtrl is missing, the first eight checks pass, id becomes R.id.rlCtrl, and
    // rlRoot and tv_hit_letter are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
