/*
 * Binds the main contacts screen: a RelativeLayout root with a contact ListView, a
 * SwipeRefreshLayout, a LetterIndexView, hit-letter image and text, and an included loading frame.
 * inflate creates the tree from R.layout.nim_contacts and passes it to bind. bind checks the
 * required ids in a fixed order inside a labeled block; the first one not found records its id and
 * breaks out to a single throw, while success returns from inside the block.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.liv.LetterIndexView;

public final class NimContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView contactListView;

  /**
   * A nested binding for an included layout, built from the view found at contact_loading_frame
   * rather than held as a plain view.
   */
  @NonNull
  public final NimContactLoadingFrameBinding contactLoadingFrame;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The same object as the private rootView, exposed publicly under the layout's root id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvHitLetter;

  private NimContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView contactListView,
      @NonNull NimContactLoadingFrameBinding contactLoadingFrame,
      @NonNull ImageView imgHitLetter, @NonNull LetterIndexView livIndex,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvHitLetter) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.contactLoadingFrame = contactLoadingFrame;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.refreshLayout = refreshLayout;
    this.rlRoot = rlRoot;
    this.tvHitLetter = tvHitLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimContactsBinding bind(@NonNull View rootView) {
    // Set only on the break paths; every path without a break returns, so the code after the block
    // reads it only after a failed lookup.
    int id;
    missingId: {
      ListView contactListView = rootView.findViewById(R.id.contact_list_view);
      if (contactListView == null) {
        id = R.id.contact_list_view;
        break missingId;
      }

      View contactLoadingFrame = rootView.findViewById(R.id.contact_loading_frame);
      if (contactLoadingFrame == null) {
        id = R.id.contact_loading_frame;
        break missingId;
      }
      // The included view is handed to NimContactLoadingFrameBinding.bind as soon as it is found,
      // before the remaining ids are checked.
      NimContactLoadingFrameBinding binding_contactLoadingFrame = NimContactLoadingFrameBinding.bind(contactLoadingFrame);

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

      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      RelativeLayout rlRoot = (RelativeLayout) rootView;

      TextView tvHitLetter = rootView.findViewById(R.id.tv_hit_letter);
      if (tvHitLetter == null) {
        id = R.id.tv_hit_letter;
        break missingId;
      }

      return new NimContactsBinding((RelativeLayout) rootView, contactListView,
          binding_contactLoadingFrame, imgHitLetter, livIndex, refreshLayout, rlRoot, tvHitLetter);
    }
    // Reached only through a break; for example, with img_hit_letter and tv_hit_letter both
    // absent, id holds R.id.img_hit_letter because it is checked first, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
