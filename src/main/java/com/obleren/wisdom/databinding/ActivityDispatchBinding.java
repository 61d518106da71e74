/*
 * Builds a typed handle over the activity_dispatch layout, giving callers eighteen required views
 * as final fields. The inflate methods inflate the layout without attaching it, optionally add it
 * to a parent, and hand the root to bind. bind resolves each id in order, stops at the first one
 * it cannot find and throws a NullPointerException naming it. When all are found, it casts the
 * root to LinearLayout and builds the object.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

/**
 * Only bind can create an instance, through the private constructor, so any instance already had
 * all eighteen views found.
 */
public final class ActivityDispatchBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which narrows the View type declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDispatch;

  @NonNull
  public final LinearLayout dispatchMoneyLayout;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etPlan;

  /**
   * Each RadioButton is looked up by its own id, separately from the RadioGroups. Binding only
   * needs the ids to exist somewhere under the root, not inside a particular group.
   */
  @NonNull
  public final RadioButton radioExpertNo;

  @NonNull
  public final RadioButton radioExpertYes;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupExpert;

  @NonNull
  public final RadioButton radioTechniqueNo;

  @NonNull
  public final RadioButton radioTechniqueYes;

  @NonNull
  public final RelativeLayout techniqueLayout;

  @NonNull
  public final TextView titleExpert;

  @NonNull
  public final TextView titleTechnique;

  /**
   * A custom view class from the app's view package. The lookup only requires that the view under
   * the toolbar id be a MyToolBar.
   */
  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTechnique;

  /**
   * Parameters are positional and in field order. A view added to the layout needs a field, a
   * parameter, an assignment and a matching argument in bind.
   */
  private ActivityDispatchBinding(@NonNull LinearLayout rootView, @NonNull Button btnDispatch,
      @NonNull LinearLayout dispatchMoneyLayout, @NonNull EditText etMoney,
      @NonNull EditText etPlan, @NonNull RadioButton radioExpertNo,
      @NonNull RadioButton radioExpertYes, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupExpert, @NonNull RadioButton radioTechniqueNo,
      @NonNull RadioButton radioTechniqueYes, @NonNull RelativeLayout techniqueLayout,
      @NonNull TextView titleExpert, @NonNull TextView titleTechnique, @NonNull MyToolBar toolbar,
      @NonNull TextView tvEndTime, @NonNull TextView tvReportType, @NonNull TextView tvStartTime,
      @NonNull TextView tvTechnique) {
    this.rootView = rootView;
    this.btnDispatch = btnDispatch;
    this.dispatchMoneyLayout = dispatchMoneyLayout;
    this.etMoney = etMoney;
    this.etPlan = etPlan;
    this.radioExpertNo = radioExpertNo;
    this.radioExpertYes = radioExpertYes;
    this.radioGroup = radioGroup;
    this.radioGroupExpert = radioGroupExpert;
    this.radioTechniqueNo = radioTechniqueNo;
    this.radioTechniqueYes = radioTechniqueYes;
    this.techniqueLayout = techniqueLayout;
    this.titleExpert = titleExpert;
    this.titleTechnique = titleTechnique;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvReportType = tvReportType;
    this.tvStartTime = tvStartTime;
    this.tvTechnique = tvTechnique;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id holding
    // the failed lookup. For example, if etMoney and etPlan are both absent, only etMoney is
    // named.
    missingId: {
      id = R.id.btnDispatch;
      // The generic findViewById result is cast to Button at this assignment, so a view of the
      // wrong class under this id throws ClassCastException.
      Button btnDispatch = rootView.findViewById(id);
      if (btnDispatch == null) {
        break missingId;
      }

      id = R.id.dispatch_money_layout;
      LinearLayout dispatchMoneyLayout = rootView.findViewById(id);
      if (dispatchMoneyLayout == null) {
        break missingId;
      }

      id = R.id.etMoney;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.etPlan;
      EditText etPlan = rootView.findViewById(id);
      if (etPlan == null) {
        break missingId;
      }

      id = R.id.radioExpertNo;
      RadioButton radioExpertNo = rootView.findViewById(id);
      if (radioExpertNo == null) {
        break missingId;
      }

      id = R.id.radioExpertYes;
      RadioButton radioExpertYes = rootView.findViewById(id);
      if (radioExpertYes == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupExpert;
      RadioGroup radioGroupExpert = rootView.findViewById(id);
      if (radioGroupExpert == null) {
        break missingId;
      }

      id = R.id.radioTechniqueNo;
      RadioButton radioTechniqueNo = rootView.findViewById(id);
      if (radioTechniqueNo == null) {
        break missingId;
      }

      id = R.id.radioTechniqueYes;
      RadioButton radioTechniqueYes = rootView.findViewById(id);
      if (radioTechniqueYes == null) {
        break missingId;
      }

      id = R.id.techniqueLayout;
      RelativeLayout techniqueLayout = rootView.findViewById(id);
      if (techniqueLayout == null) {
        break missingId;
      }

      id = R.id.titleExpert;
      TextView titleExpert = rootView.findViewById(id);
      if (titleExpert == null) {
        break missingId;
      }

      id = R.id.titleTechnique;
      TextView titleTechnique = rootView.findViewById(id);
      if (titleTechnique == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      TextView tvReportType = rootView.findViewById(id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTechnique;
      TextView tvTechnique = rootView.findViewById(id);
      if (tvTechnique == null) {
        break missingId;
      }

      // Runs only after every one of the eighteen lookups returned a non-null view.
      return new ActivityDispatchBinding((LinearLayout) rootView, btnDispatch, dispatchMoneyLayout,
          etMoney, etPlan, radioExpertNo, radioExpertYes, radioGroup, radioGroupExpert,
          radioTechniqueNo, radioTechniqueYes, techniqueLayout, titleExpert, titleTechnique, toolbar,
          tvEndTime, tvReportType, tvStartTime, tvTechnique);
    }
    // getResourceName yields a name such as com.obleren.wisdom:id/etMoney for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so any caller of inflate or bind can see it without declaring
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
