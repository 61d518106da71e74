/*
 * Binds the views of the activity_submit_application layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root straight to bind. bind looks
 * up twenty-one child views by id in a fixed order. It builds the binding only if every one is
 * found, and otherwise throws, naming the first id that was absent. Every field is final, so if
 * views are later removed or replaced, the fields still point at the objects found at bind time.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivitySubmitApplicationBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and handed out through getRoot. bind casts it to
   * RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddFile;

  @NonNull
  public final RelativeLayout btnChooseStamp;

  @NonNull
  public final ImageView btnCutBack;

  @NonNull
  public final RelativeLayout btnEndTime;

  @NonNull
  public final RelativeLayout btnFileType;

  @NonNull
  public final ImageView btnIncrease;

  @NonNull
  public final RelativeLayout btnStartTime;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFileTips;

  @NonNull
  public final TextView tvFileType;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvStamp;

  @NonNull
  public final TextView tvStampNum;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * the tree. The constructor itself does no checks and only stores the references.
   */
  private ActivitySubmitApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAddFile, @NonNull RelativeLayout btnChooseStamp,
      @NonNull ImageView btnCutBack, @NonNull RelativeLayout btnEndTime,
      @NonNull RelativeLayout btnFileType, @NonNull ImageView btnIncrease,
      @NonNull RelativeLayout btnStartTime, @NonNull Button btnSubmit,
      @NonNull EditText etProjectName, @NonNull EditText etRecord,
      @NonNull RecyclerView recyclerView, @NonNull MyToolBar toolbar, @NonNull TextView tvApprove,
      @NonNull TextView tvEnd, @NonNull TextView tvFileTips, @NonNull TextView tvFileType,
      @NonNull TextView tvPerson, @NonNull TextView tvProjectTitle, @NonNull TextView tvStamp,
      @NonNull TextView tvStampNum, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnAddFile = btnAddFile;
    this.btnChooseStamp = btnChooseStamp;
    this.btnCutBack = btnCutBack;
    this.btnEndTime = btnEndTime;
    this.btnFileType = btnFileType;
    this.btnIncrease = btnIncrease;
    this.btnStartTime = btnStartTime;
    this.btnSubmit = btnSubmit;
    this.etProjectName = etProjectName;
    this.etRecord = etRecord;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvApprove = tvApprove;
    this.tvEnd = tvEnd;
    this.tvFileTips = tvFileTips;
    this.tvFileType = tvFileType;
    this.tvPerson = tvPerson;
    this.tvProjectTitle = tvProjectTitle;
    this.tvStamp = tvStamp;
    this.tvStampNum = tvStampNum;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, so an activity can hand it to
    // setContentView. Every other field is this view or a descendant of it, because bind found
    // each of them through rootView.findViewById.
    return rootView;
  }

  @NonNull
  public static ActivitySubmitApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is created detached, and its layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the returned view stays the layout root. Attaching, if asked for, happens
    // next through addView. parent must then be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_submit_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so a layout that lacks any expected id fails here rather than
    // later, at first use.
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitApplicationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so when a view is null the break leaves id holding
    // exactly the id that failed. Reaching the return means all twenty-one were found. Lookups run
    // in field order, so with two views missing, say tvStamp and tvStart, only tvStamp is
    // reported.
    missingId: {
      id = R.id.btnAddFile;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type. A view with this id but of another class therefore fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout btnAddFile = rootView.findViewById(id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.btnChooseStamp;
      RelativeLayout btnChooseStamp = rootView.findViewById(id);
      if (btnChooseStamp == null) {
        break missingId;
      }

      id = R.id.btnCutBack;
      ImageView btnCutBack = rootView.findViewById(id);
      if (btnCutBack == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      RelativeLayout btnEndTime = rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnFileType;
      RelativeLayout btnFileType = rootView.findViewById(id);
      if (btnFileType == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      ImageView btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      RelativeLayout btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etProjectName;
      EditText etProjectName = rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.etRecord;
      EditText etRecord = rootView.findViewById(id);
      if (etRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The layout must declare a MyToolBar, or a subclass of it, under this id for the assignment
      // cast to hold.
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = rootView.findViewById(id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvFileTips;
      TextView tvFileTips = rootView.findViewById(id);
      if (tvFileTips == null) {
        break missingId;
      }

      id = R.id.tvFileType;
      TextView tvFileType = rootView.findViewById(id);
      if (tvFileType == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvProjectTitle;
      TextView tvProjectTitle = rootView.findViewById(id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tvStamp;
      TextView tvStamp = rootView.findViewById(id);
      if (tvStamp == null) {
        break missingId;
      }

      id = R.id.tvStampNum;
      TextView tvStampNum = rootView.findViewById(id);
      if (tvStampNum == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast to RelativeLayout means a root of another type throws ClassCastException here,
      // even when all the ids are present.
      return new ActivitySubmitApplicationBinding((RelativeLayout) rootView, btnAddFile,
          btnChooseStamp, btnCutBack, btnEndTime, btnFileType, btnIncrease, btnStartTime, btnSubmit,
          etProjectName, etRecord, recyclerView, toolbar, tvApprove, tvEnd, tvFileTips, tvFileType,
          tvPerson, tvProjectTitle, tvStamp, tvStampNum, tvStart);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id to search for. It can itself throw Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the non-null contract of every field. A caller binding a tree
    // that may lack these views has to catch it or check first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
