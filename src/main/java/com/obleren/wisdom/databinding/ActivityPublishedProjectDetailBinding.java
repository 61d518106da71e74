/*
 * Holds typed references to the views of the activity_published_project_detail layout, so callers
 * can reach each one without searching the view tree again. Both inflate overloads build that
 * layout and pass its root to bind. bind looks up every required ID in a fixed order, then either
 * hands all the views to the private constructor or throws an exception naming the first ID it
 * could not find. The constructor is reached only from bind, after all lookups succeed, so every
 * field of an instance is set and getRoot returns the same view that bind was given.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;
import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityPublishedProjectDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the view it receives to that
   * class; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnCancelProject;

  @NonNull
  public final Button btnGrabOrder;

  /**
   * Declared as LinearLayout to match what bind assigns from its lookup; if the layout element
   * under this ID becomes another class, this type and the one in bind must change together or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnModifyProject;

  @NonNull
  public final LinearLayout btnWithdrawProject;

  @NonNull
  public final RoundImageView ivUserPortrait;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llEditProject;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDateAndPrice;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvContactUser;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHintFile;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDate2;

  @NonNull
  public final TextView tvProjectArea;

  @NonNull
  public final TextView tvProjectDescription;

  @NonNull
  public final TextView tvProjectEndDate;

  @NonNull
  public final TextView tvProjectStartDate;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvPublishPrice;

  @NonNull
  public final TextView tvPublishPrice2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tyProjectStatus;

  /**
   * Held as a plain View, so any view class placed under this ID in the layout satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDividerFile;

  private ActivityPublishedProjectDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelOrder, @NonNull Button btnCancelProject,
      @NonNull Button btnGrabOrder, @NonNull LinearLayout btnModifyProject,
      @NonNull LinearLayout btnWithdrawProject, @NonNull RoundImageView ivUserPortrait,
      @NonNull LinearLayout llCircle, @NonNull LinearLayout llEditProject,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDateAndPrice,
      @NonNull RelativeLayout rlUserInfo, @NonNull MyToolBar toolbar,
      @NonNull TextView tvContactUser, @NonNull TextView tvHint2, @NonNull TextView tvHintFile,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderDate2,
      @NonNull TextView tvProjectArea, @NonNull TextView tvProjectDescription,
      @NonNull TextView tvProjectEndDate, @NonNull TextView tvProjectStartDate,
      @NonNull TextView tvProjectTitle, @NonNull TextView tvProjectType,
      @NonNull TextView tvPublishPrice, @NonNull TextView tvPublishPrice2,
      @NonNull TextView tvUserName, @NonNull TextView tyProjectStatus, @NonNull View viewDivider,
      @NonNull View viewDivider2, @NonNull View viewDividerFile) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnCancelProject = btnCancelProject;
    this.btnGrabOrder = btnGrabOrder;
    this.btnModifyProject = btnModifyProject;
    this.btnWithdrawProject = btnWithdrawProject;
    this.ivUserPortrait = ivUserPortrait;
    this.llCircle = llCircle;
    this.llEditProject = llEditProject;
    this.recyclerView = recyclerView;
    this.rlDateAndPrice = rlDateAndPrice;
    this.rlUserInfo = rlUserInfo;
    this.toolbar = toolbar;
    this.tvContactUser = tvContactUser;
    this.tvHint2 = tvHint2;
    this.tvHintFile = tvHintFile;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDate2 = tvOrderDate2;
    this.tvProjectArea = tvProjectArea;
    this.tvProjectDescription = tvProjectDescription;
    this.tvProjectEndDate = tvProjectEndDate;
    this.tvProjectStartDate = tvProjectStartDate;
    this.tvProjectTitle = tvProjectTitle;
    this.tvProjectType = tvProjectType;
    this.tvPublishPrice = tvPublishPrice;
    this.tvPublishPrice2 = tvPublishPrice2;
    this.tvUserName = tvUserName;
    this.tyProjectStatus = tyProjectStatus;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDividerFile = viewDividerFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so LayoutInflater has no container from which to build layout params
   * for the root element's layout_ attributes and leaves them unapplied.
   */
  @NonNull
  public static ActivityPublishedProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishedProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent instead of the
    // inflated view when it attaches, while bind needs the inflated root; a non-null parent still
    // supplies layout params for the root element.
    View root = inflater.inflate(R.layout.activity_published_project_detail, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    // The view is added before bind runs, so if bind throws, the inflated layout stays attached to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, since findViewById checks rootView
   * itself as well as its descendants; returns a full binding or throws, never null.
   */
  @NonNull
  public static ActivityPublishedProjectDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the failure message can name
    // the view that was not found.
    int id;
    // Leaving this block by break skips construction and falls through to the throw below; the
    // only other way out is the return at its end.
    missingId: {
      id = R.id.btnCancelOrder;
      // The result of findViewById is cast to the variable's type on assignment, so a view of
      // another class under this ID throws ClassCastException here instead of producing the
      // missing-ID error.
      Button btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btnCancelProject;
      Button btnCancelProject = rootView.findViewById(id);
      if (btnCancelProject == null) {
        // Example: if btnCancelOrder is found but btnCancelProject is not, id still holds
        // R.id.btnCancelProject when this break runs, so the exception names btnCancelProject and
        // no later ID is checked; only the first missing view in this order is ever reported.
        break missingId;
      }

      id = R.id.btnGrabOrder;
      Button btnGrabOrder = rootView.findViewById(id);
      if (btnGrabOrder == null) {
        break missingId;
      }

      id = R.id.btnModifyProject;
      LinearLayout btnModifyProject = rootView.findViewById(id);
      if (btnModifyProject == null) {
        break missingId;
      }

      id = R.id.btnWithdrawProject;
      LinearLayout btnWithdrawProject = rootView.findViewById(id);
      if (btnWithdrawProject == null) {
        break missingId;
      }

      id = R.id.ivUserPortrait;
      RoundImageView ivUserPortrait = rootView.findViewById(id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.llCircle;
      LinearLayout llCircle = rootView.findViewById(id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.llEditProject;
      LinearLayout llEditProject = rootView.findViewById(id);
      if (llEditProject == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlDateAndPrice;
      RelativeLayout rlDateAndPrice = rootView.findViewById(id);
      if (rlDateAndPrice == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContactUser;
      TextView tvContactUser = rootView.findViewById(id);
      if (tvContactUser == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvHintFile;
      TextView tvHintFile = rootView.findViewById(id);
      if (tvHintFile == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderDate2;
      TextView tvOrderDate2 = rootView.findViewById(id);
      if (tvOrderDate2 == null) {
        break missingId;
      }

      id = R.id.tvProjectArea;
      TextView tvProjectArea = rootView.findViewById(id);
      if (tvProjectArea == null) {
        break missingId;
      }

      id = R.id.tvProjectDescription;
      TextView tvProjectDescription = rootView.findViewById(id);
      if (tvProjectDescription == null) {
        break missingId;
      }

      id = R.id.tvProjectEndDate;
      TextView tvProjectEndDate = rootView.findViewById(id);
      if (tvProjectEndDate == null) {
        break missingId;
      }

      id = R.id.tvProjectStartDate;
      TextView tvProjectStartDate = rootView.findViewById(id);
      if (tvProjectStartDate == null) {
        break missingId;
      }

      id = R.id.tvProjectTitle;
      TextView tvProjectTitle = rootView.findViewById(id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tvProjectType;
      TextView tvProjectType = rootView.findViewById(id);
      if (tvProjectType == null) {
        break missingId;
      }

      id = R.id.tvPublishPrice;
      TextView tvPublishPrice = rootView.findViewById(id);
      if (tvPublishPrice == null) {
        break missingId;
      }

      id = R.id.tvPublishPrice2;
      TextView tvPublishPrice2 = rootView.findViewById(id);
      if (tvPublishPrice2 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tyProjectStatus;
      TextView tyProjectStatus = rootView.findViewById(id);
      if (tyProjectStatus == null) {
        break missingId;
      }

      // The divider IDs use underscores while the fields use camel case, so renaming an ID in the
      // layout means changing the R.id name here, not the field.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider_file;
      View viewDividerFile = rootView.findViewById(id);
      if (viewDividerFile == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here even when every ID was found.
      return new ActivityPublishedProjectDetailBinding((RelativeLayout) rootView, btnCancelOrder,
          btnCancelProject, btnGrabOrder, btnModifyProject, btnWithdrawProject, ivUserPortrait,
          llCircle, llEditProject, recyclerView, rlDateAndPrice, rlUserInfo, toolbar, tvContactUser,
          tvHint2, tvHintFile, tvOrderDate, tvOrderDate2, tvProjectArea, tvProjectDescription,
          tvProjectEndDate, tvProjectStartDate, tvProjectTitle, tvProjectType, tvPublishPrice,
          tvPublishPrice2, tvUserName, tyProjectStatus, viewDivider, viewDivider2, viewDividerFile);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example ending in
    // id/btnCancelProject, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
