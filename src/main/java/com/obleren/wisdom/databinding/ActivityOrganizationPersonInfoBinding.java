/*
 * Binds the activity_organization_person_info layout, a RelativeLayout root with nine required
 * children, to final fields: back controls, a send button, a background image, a round avatar, a
 * name label, a list, a toolbar container and a title. The inflate overloads build the views and
 * call bind. bind resolves each child by ID in turn and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. Only bind reaches the private
 * constructor, so no binding exists with a field unset.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrganizationPersonInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout used as the back control, distinct from the ivBack ImageView bound
   * separately.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final ImageView imageBg;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so a plain ImageView under
   * R.id.ivAvatar would fail with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView organizationPersonName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here R.id.toolbar resolves to a plain RelativeLayout, not a MyToolBar. The same ID constant
   * can mean different widget types in different layouts, and each binding's field type decides
   * which type is expected.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityOrganizationPersonInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull Button btnSendMessage, @NonNull ImageView imageBg,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull TextView organizationPersonName, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendMessage = btnSendMessage;
    this.imageBg = imageBg;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.organizationPersonName = organizationPersonName;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only lends layout parameters, and addView below
    // attaches only if asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_organization_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup sets id first, and any null breaks out to the error path with
    // that id. The order is btn_back, btn_send_message, image_bg, ivAvatar, iv_back,
    // organization_person_name, recycler_view, toolbar, tv_title. For example, if image_bg and
    // tv_title are both missing, only image_bg is reported.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.organization_person_name;
      TextView organizationPersonName = rootView.findViewById(id);
      if (organizationPersonName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The RelativeLayout cast on the root
      // is the last check.
      return new ActivityOrganizationPersonInfoBinding((RelativeLayout) rootView, btnBack,
          btnSendMessage, imageBg, ivAvatar, ivBack, organizationPersonName, recyclerView, toolbar,
          tvTitle);
    }
    // getResourceName gives the readable name of the ID left by the break, which becomes part of
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
