/*
 * Binds the item_my_application_layout resource, one button, one image and eight text views under
 * a LinearLayout root, to final fields. inflate builds the tree, and bind resolves each child by
 * id in declaration order. bind throws on the first absent child and otherwise constructs the
 * binding with every reference in place. Fields are final and set once, so the binding keeps the
 * references found when it was bound.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemMyApplicationLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOperate;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvStampNum;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ItemMyApplicationLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnOperate,
      @NonNull ImageView ivAvatar, @NonNull TextView tvApprove, @NonNull TextView tvDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvPerson, @NonNull TextView tvProjectName,
      @NonNull TextView tvStampNum, @NonNull TextView tvStartTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.ivAvatar = ivAvatar;
    this.tvApprove = tvApprove;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvPerson = tvPerson;
    this.tvProjectName = tvProjectName;
    this.tvStampNum = tvStampNum;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyApplicationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyApplicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater returns the inflated root rather than
    // the parent while still using the parent for layout params.
    View root = inflater.inflate(R.layout.item_my_application_layout, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyApplicationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Example: in a tree missing tvPerson, btnOperate through tvEndTime are found, the break
      // leaves id as R.id.tvPerson, and tvProjectName onward are never looked up.
      id = R.id.btnOperate;
      Button btnOperate = rootView.findViewById(id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = rootView.findViewById(id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvStampNum;
      TextView tvStampNum = rootView.findViewById(id);
      if (tvStampNum == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast here, after all ten lookups; a root of another class throws
      // ClassCastException.
      return new ItemMyApplicationLayoutBinding((LinearLayout) rootView, btnOperate, ivAvatar,
          tvApprove, tvDate, tvEndTime, tvPerson, tvProjectName, tvStampNum, tvStartTime, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding is either complete or not created at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
