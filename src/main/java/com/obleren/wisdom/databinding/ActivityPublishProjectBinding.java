/*
 * Holds typed references to the twenty views of the activity_publish_project layout under its
 * RelativeLayout root: five RelativeLayouts, two LinearLayouts, a Button, three EditTexts, a
 * RecyclerView, a MyToolBar and seven TextViews. Both inflate overloads end in bind. bind looks
 * each view up by id, throws NullPointerException naming the first id it cannot find, and
 * otherwise passes all twenty to the private constructor. Because that constructor has no other
 * caller, a finished instance always has every public field set to a non-null view, and getRoot()
 * returns the same root that bind searched.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityPublishProjectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the view bind received, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddFile;

  @NonNull
  public final RelativeLayout btnChoosePrice;

  @NonNull
  public final RelativeLayout btnEndTime;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final RelativeLayout btnStartTime;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProjectDescription;

  @NonNull
  public final EditText etProjectTitle;

  @NonNull
  public final LinearLayout llPublishParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlProjectArea;

  @NonNull
  public final RelativeLayout rlProjectType;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFileTips;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvProjectArea;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only instances are those bind builds after checking all twenty views. The
   * parameter order matches the alphabetical order of the lookups in bind.
   */
  private ActivityPublishProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAddFile, @NonNull RelativeLayout btnChoosePrice,
      @NonNull RelativeLayout btnEndTime, @NonNull Button btnPublish,
      @NonNull RelativeLayout btnStartTime, @NonNull EditText etPrice,
      @NonNull EditText etProjectDescription, @NonNull EditText etProjectTitle,
      @NonNull LinearLayout llPublishParent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlProjectArea, @NonNull RelativeLayout rlProjectType,
      @NonNull MyToolBar toolbar, @NonNull TextView tvEnd, @NonNull TextView tvFileTips,
      @NonNull TextView tvPriceHint, @NonNull TextView tvProjectArea,
      @NonNull TextView tvProjectType, @NonNull TextView tvStart, @NonNull TextView tvType) {
    // Each argument is stored as the reference received; nothing is checked again here.
    this.rootView = rootView;
    this.btnAddFile = btnAddFile;
    this.btnChoosePrice = btnChoosePrice;
    this.btnEndTime = btnEndTime;
    this.btnPublish = btnPublish;
    this.btnStartTime = btnStartTime;
    this.etPrice = etPrice;
    this.etProjectDescription = etProjectDescription;
    this.etProjectTitle = etProjectTitle;
    this.llPublishParent = llPublishParent;
    this.recyclerView = recyclerView;
    this.rlProjectArea = rlProjectArea;
    this.rlProjectType = rlProjectType;
    this.toolbar = toolbar;
    this.tvEnd = tvEnd;
    this.tvFileTips = tvFileTips;
    this.tvPriceHint = tvPriceHint;
    this.tvProjectArea = tvProjectArea;
    this.tvProjectType = tvProjectType;
    this.tvStart = tvStart;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // still returning the layout's own root. bind needs that root as its search root and as its
    // cast target.
    View root = inflater.inflate(R.layout.activity_publish_project, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishProjectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, from btnAddFile to tvType, and
      // stop at the first miss. So with btnPublish and tvEnd both absent, the exception names
      // btnPublish and tvEnd is never looked up.
      id = R.id.btnAddFile;
      LinearLayout btnAddFile = rootView.findViewById(id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.btnChoosePrice;
      RelativeLayout btnChoosePrice = rootView.findViewById(id);
      if (btnChoosePrice == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      RelativeLayout btnEndTime = rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      Button btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      RelativeLayout btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etProjectDescription;
      EditText etProjectDescription = rootView.findViewById(id);
      if (etProjectDescription == null) {
        break missingId;
      }

      id = R.id.etProjectTitle;
      EditText etProjectTitle = rootView.findViewById(id);
      if (etProjectTitle == null) {
        break missingId;
      }

      id = R.id.llPublishParent;
      LinearLayout llPublishParent = rootView.findViewById(id);
      if (llPublishParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlProjectArea;
      RelativeLayout rlProjectArea = rootView.findViewById(id);
      if (rlProjectArea == null) {
        break missingId;
      }

      id = R.id.rlProjectType;
      RelativeLayout rlProjectType = rootView.findViewById(id);
      if (rlProjectType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      id = R.id.tvPriceHint;
      TextView tvPriceHint = rootView.findViewById(id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tvProjectArea;
      TextView tvProjectArea = rootView.findViewById(id);
      if (tvProjectArea == null) {
        break missingId;
      }

      id = R.id.tvProjectType;
      TextView tvProjectType = rootView.findViewById(id);
      if (tvProjectType == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only when all twenty lookups succeeded. The cast also needs the inflated root to be a
      // RelativeLayout, or it throws ClassCastException after the lookups.
      return new ActivityPublishProjectBinding((RelativeLayout) rootView, btnAddFile,
          btnChoosePrice, btnEndTime, btnPublish, btnStartTime, etPrice, etProjectDescription,
          etProjectTitle, llPublishParent, recyclerView, rlProjectArea, rlProjectType, toolbar,
          tvEnd, tvFileTips, tvPriceHint, tvProjectArea, tvProjectType, tvStart, tvType);
    }
    // id still carries the id of the failing lookup. getResourceName turns it into the full
    // package:type/entry name that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
