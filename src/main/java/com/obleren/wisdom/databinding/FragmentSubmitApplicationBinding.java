/*
 * Holds typed references to the views of the fragment_submit_application layout, so callers reach
 * them without repeated lookups. A caller either calls inflate, which builds the layout from
 * R.layout.fragment_submit_application and hands the new root to bind, or calls bind directly on a
 * root it already has. bind looks up twenty required child ids in a fixed order. Only when every
 * one is found does it pass them with the root to the private constructor. The first absent id
 * ends the lookup with a NullPointerException that names it. Every field is final, so one instance
 * stays tied to the single view tree it was built from.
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

/**
 * Implements ViewBinding so the root is reachable through getRoot. Because the constructor is
 * private, instances come only from bind.
 */
public final class FragmentSubmitApplicationBinding implements ViewBinding {
  /**
   * The exact view handed to bind, kept under its RelativeLayout type. It is private and reached
   * through getRoot, while the child views below are public fields.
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
   * Private, so an instance exists only after bind has found every child. The argument order must
   * match the call at the end of bind. Nine parameters are TextView and four are RelativeLayout,
   * so swapping two of the same type would still compile and silently wire the wrong view.
   */
  private FragmentSubmitApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAddFile, @NonNull RelativeLayout btnChooseStamp,
      @NonNull ImageView btnCutBack, @NonNull RelativeLayout btnEndTime,
      @NonNull RelativeLayout btnFileType, @NonNull ImageView btnIncrease,
      @NonNull RelativeLayout btnStartTime, @NonNull Button btnSubmit,
      @NonNull EditText etProjectName, @NonNull EditText etRecord,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvApprove, @NonNull TextView tvEnd,
      @NonNull TextView tvFileTips, @NonNull TextView tvFileType, @NonNull TextView tvPerson,
      @NonNull TextView tvProjectTitle, @NonNull TextView tvStamp, @NonNull TextView tvStampNum,
      @NonNull TextView tvStart) {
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

  /**
   * Returns the same object bind received, already narrowed to RelativeLayout by the cast in bind,
   * so a caller gets the layout's root without casting it again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching. With no container, the inflater
   * has nothing to resolve the root's XML layout parameters against.
   */
  @NonNull
  public static FragmentSubmitApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own top view
   * rather than parent, which is what bind needs. The parent, when given, still supplies the
   * layout parameters. Passing attachToParent as true requires a non-null parent, because the
   * parent is then used directly.
   */
  @NonNull
  public static FragmentSubmitApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_submit_application, parent, false);
    // Adding the root here, after inflation, instead of letting the inflater attach it keeps root
    // pointing at the new layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids. findViewById searches rootView and all
   * its descendants, so the ids may sit at any depth. rootView itself must be a RelativeLayout;
   * otherwise the cast at the end throws ClassCastException, but only after all twenty lookups
   * have succeeded.
   */
  @NonNull
  public static FragmentSubmitApplicationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the id that
      // failed. For example, if tvStamp is absent, the block exits with id equal to R.id.tvStamp
      // and the code after it reports that name.
      id = R.id.btnAddFile;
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

      // Reached only when all twenty lookups returned non-null. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentSubmitApplicationBinding((RelativeLayout) rootView, btnAddFile,
          btnChooseStamp, btnCutBack, btnEndTime, btnFileType, btnIncrease, btnStartTime, btnSubmit,
          etProjectName, etRecord, recyclerView, tvApprove, tvEnd, tvFileTips, tvFileType, tvPerson,
          tvProjectTitle, tvStamp, tvStampNum, tvStart);
    }
    // getResourceName gives the qualified name in the form package:id/entry. A missing tvStamp
    // therefore produces a message ending in :id/tvStamp.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so bind and both inflate methods declare no
    // exception and callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
