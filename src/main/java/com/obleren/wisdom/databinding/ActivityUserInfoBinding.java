/*
 * Binds the views of layout activity_user_info to typed, final fields so callers can reach
 * thirteen child views without their own lookups. Both inflate overloads build the view tree and
 * hand its root to bind. Code that already holds an inflated tree can call bind directly. bind
 * finds each child by id, checks it is present, and only then calls the private constructor, so a
 * returned binding never holds a null view.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root stays private and is reached through getRoot, the one method the ViewBinding interface
 * declares; every other view is a public final field set once in the constructor.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnArea;

  @NonNull
  public final LinearLayout btnDepartment;

  @NonNull
  public final LinearLayout btnIndustry;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout btnToQR;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * This layout must declare a MyToolBar under R.id.toolbar; ActivityVideoRecordPlayBinding reads
   * the same id as a RelativeLayout, so each class's field type fits only its own layout.
   */
  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvArea;

  /**
   * Declared as EditText, so this view takes text input, unlike tvArea, tvDepartment and
   * tvIndustry, which are plain TextView.
   */
  @NonNull
  public final EditText tvCompany;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvNickName;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnArea,
      @NonNull LinearLayout btnDepartment, @NonNull LinearLayout btnIndustry,
      @NonNull Button btnSubmit, @NonNull LinearLayout btnToQR, @NonNull CircleImageView ivHead,
      @NonNull MyToolBar toolbar, @NonNull TextView tvArea, @NonNull EditText tvCompany,
      @NonNull TextView tvDepartment, @NonNull TextView tvIndustry, @NonNull EditText tvName,
      @NonNull EditText tvNickName) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.btnDepartment = btnDepartment;
    this.btnIndustry = btnIndustry;
    this.btnSubmit = btnSubmit;
    this.btnToQR = btnToQR;
    this.ivHead = ivHead;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvCompany = tvCompany;
    this.tvDepartment = tvDepartment;
    this.tvIndustry = tvIndustry;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and
    // nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root rather than the parent; a
    // non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // If btnArea and btnDepartment exist but btnIndustry does not, the block exits with id equal
    // to R.id.btnIndustry, and the later lookups never run.
    missingId: {
      id = R.id.btnArea;
      // findViewById searches rootView and its descendants, and its generic return is cast to the
      // declared type; a view of another class under this id throws ClassCastException here.
      LinearLayout btnArea = rootView.findViewById(id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.btnDepartment;
      LinearLayout btnDepartment = rootView.findViewById(id);
      if (btnDepartment == null) {
        break missingId;
      }

      id = R.id.btnIndustry;
      LinearLayout btnIndustry = rootView.findViewById(id);
      if (btnIndustry == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnToQR;
      LinearLayout btnToQR = rootView.findViewById(id);
      if (btnToQR == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      EditText tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      EditText tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root throws ClassCastException even when
      // all thirteen children were found.
      return new ActivityUserInfoBinding((LinearLayout) rootView, btnArea, btnDepartment,
          btnIndustry, btnSubmit, btnToQR, ivHead, toolbar, tvArea, tvCompany, tvDepartment,
          tvIndustry, tvName, tvNickName);
    }
    // Turns the numeric id into its resource name, such as "com.obleren.wisdom:id/tvName", so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, so a layout lacking three views reports just the
    // earliest in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
