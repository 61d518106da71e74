/*
 * Binds the application detail layout to typed fields: a RelativeLayout root plus twenty-five
 * children found by id. The children are one RelativeLayout, three LinearLayouts, a Button, three
 * ImageViews, a RecyclerView, a MyToolBar and fifteen TextViews. inflate builds the tree from
 * R.layout.activity_application_detail and hands the root to bind, which checks the children one
 * by one in the order the fields are declared. Only when all are found does it call the private
 * constructor; the first missing one ends the checks and makes bind throw NullPointerException
 * with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityApplicationDetailBinding implements ViewBinding {
  /**
   * The root of the tree; getRoot returns it, and it is the only field that bind does not look up
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout btnDelete;

  /**
   * Unlike btnDelete and btnUpdate, which are LinearLayouts, this is a Button, and the lookup's
   * assignment cast requires that type under its id.
   */
  @NonNull
  public final Button btnStamp;

  @NonNull
  public final LinearLayout btnUpdate;

  @NonNull
  public final ImageView ivApprove;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LinearLayout recordLayout;

  /**
   * bind only finds this view; nothing here sets an adapter or layout manager, which a
   * RecyclerView needs before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvApproveState;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFileType;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvStampName;

  @NonNull
  public final TextView tvStampNum;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitName;

  @NonNull
  public final TextView tvSubmitState;

  @NonNull
  public final TextView tvSubmitTime;

  /**
   * Twenty-six parameters in the same order as the fields. Many share a type, so swapping two
   * TextView arguments would still compile but bind the wrong views; bind's call must keep this
   * exact order.
   */
  private ActivityApplicationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout btnDelete,
      @NonNull Button btnStamp, @NonNull LinearLayout btnUpdate, @NonNull ImageView ivApprove,
      @NonNull ImageView ivStatus, @NonNull ImageView ivSubmit,
      @NonNull LinearLayout recordLayout, @NonNull RecyclerView recyclerView,
      @NonNull MyToolBar toolbar, @NonNull TextView tvApprove, @NonNull TextView tvApproveState,
      @NonNull TextView tvDeviceType, @NonNull TextView tvEndTime, @NonNull TextView tvFileType,
      @NonNull TextView tvProjectName, @NonNull TextView tvRecord, @NonNull TextView tvStampName,
      @NonNull TextView tvStampNum, @NonNull TextView tvStartTime, @NonNull TextView tvStatus,
      @NonNull TextView tvSubmit, @NonNull TextView tvSubmitName, @NonNull TextView tvSubmitState,
      @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnDelete = btnDelete;
    this.btnStamp = btnStamp;
    this.btnUpdate = btnUpdate;
    this.ivApprove = ivApprove;
    this.ivStatus = ivStatus;
    this.ivSubmit = ivSubmit;
    this.recordLayout = recordLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvApprove = tvApprove;
    this.tvApproveState = tvApproveState;
    this.tvDeviceType = tvDeviceType;
    this.tvEndTime = tvEndTime;
    this.tvFileType = tvFileType;
    this.tvProjectName = tvProjectName;
    this.tvRecord = tvRecord;
    this.tvStampName = tvStampName;
    this.tvStampNum = tvStampNum;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvSubmitName = tvSubmitName;
    this.tvSubmitState = tvSubmitState;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and its layout attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, which bind needs; passing true
    // would make it return parent instead.
    View root = inflater.inflate(R.layout.activity_application_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any break skips the constructor call and falls through to the throw below, so reaching the
    // return means every lookup passed.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      LinearLayout btnDelete = rootView.findViewById(R.id.btnDelete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnStamp;
      Button btnStamp = rootView.findViewById(R.id.btnStamp);
      if (btnStamp == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      LinearLayout btnUpdate = rootView.findViewById(R.id.btnUpdate);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivApprove;
      ImageView ivApprove = rootView.findViewById(R.id.ivApprove);
      if (ivApprove == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(R.id.ivStatus);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = rootView.findViewById(R.id.ivSubmit);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      LinearLayout recordLayout = rootView.findViewById(R.id.recordLayout);
      if (recordLayout == null) {
        break missingId;
      }

      // recyclerView is the ninth lookup; if it is missing, the sixteen views after it are never
      // looked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // From here every lookup is a TextView cast by assignment, so a view of another type under
      // one of these ids throws ClassCastException rather than the missing-view error.
      id = R.id.tvApprove;
      TextView tvApprove = rootView.findViewById(R.id.tvApprove);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tvApproveState;
      TextView tvApproveState = rootView.findViewById(R.id.tvApproveState);
      if (tvApproveState == null) {
        break missingId;
      }

      id = R.id.tvDeviceType;
      TextView tvDeviceType = rootView.findViewById(R.id.tvDeviceType);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(R.id.tvEndTime);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFileType;
      TextView tvFileType = rootView.findViewById(R.id.tvFileType);
      if (tvFileType == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(R.id.tvProjectName);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(R.id.tvRecord);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvStampName;
      TextView tvStampName = rootView.findViewById(R.id.tvStampName);
      if (tvStampName == null) {
        break missingId;
      }

      id = R.id.tvStampNum;
      TextView tvStampNum = rootView.findViewById(R.id.tvStampNum);
      if (tvStampNum == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(R.id.tvStartTime);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmitName;
      TextView tvSubmitName = rootView.findViewById(R.id.tvSubmitName);
      if (tvSubmitName == null) {
        break missingId;
      }

      id = R.id.tvSubmitState;
      TextView tvSubmitState = rootView.findViewById(R.id.tvSubmitState);
      if (tvSubmitState == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = rootView.findViewById(R.id.tvSubmitTime);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found, so a root of
      // another type throws ClassCastException instead of the NullPointerException below.
      return new ActivityApplicationDetailBinding((RelativeLayout) rootView, bottomLayout,
          btnDelete, btnStamp, btnUpdate, ivApprove, ivStatus, ivSubmit, recordLayout, recyclerView,
          toolbar, tvApprove, tvApproveState, tvDeviceType, tvEndTime, tvFileType, tvProjectName,
          tvRecord, tvStampName, tvStampNum, tvStartTime, tvStatus, tvSubmit, tvSubmitName,
          tvSubmitState, tvSubmitTime);
    }
    // Worked case: if bottomLayout through tvStampName all exist but tvStampNum does not, id holds
    // R.id.tvStampNum at the break, and the message ends with a resource name ending in
    // :id/tvStampNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
