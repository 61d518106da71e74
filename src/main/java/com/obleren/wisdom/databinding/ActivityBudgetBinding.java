/*
 * Binds 37 child views of the activity_budget form layout to public final fields under a
 * LinearLayout root: text inputs, labels, a switch, a toolbar and several clickable containers.
 * Both inflate overloads inflate the layout and pass its root to bind. Bind resolves each id in a
 * fixed order, stops at the first one that is missing and throws with its resource name. Only when
 * all 37 are found does bind call the private constructor, so every field of a binding is non-null
 * and refers to a view inside the one root it was built from.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several btn fields are LinearLayout containers rather than buttons, and btnToFileList is an
   * ImageView; only btnSubmit is a Button, so changing a view's class in the layout must be
   * matched by the field type here.
   */
  @NonNull
  public final LinearLayout btnCreateType;

  @NonNull
  public final LinearLayout btnIndustryType;

  @NonNull
  public final LinearLayout btnProjectRegion;

  @NonNull
  public final LinearLayout btnProjectType;

  @NonNull
  public final LinearLayout btnShowPicker;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView btnToFileList;

  /**
   * The 19 EditText fields from here to etWorkDays are in alphabetical order, the same order bind
   * looks them up and the constructor receives them.
   */
  @NonNull
  public final EditText etApproveApartment;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContactAddress;

  @NonNull
  public final EditText etCorporate;

  @NonNull
  public final EditText etCreateAddress;

  @NonNull
  public final EditText etCreateArea;

  @NonNull
  public final EditText etCreateUnit;

  @NonNull
  public final EditText etEnvironmentSum;

  @NonNull
  public final EditText etFax;

  @NonNull
  public final EditText etGreenArea;

  @NonNull
  public final EditText etInvestSum;

  @NonNull
  public final EditText etLatitude;

  @NonNull
  public final EditText etLongitude;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRegisterNumber;

  @NonNull
  public final EditText etWorkDays;

  /**
   * A SwitchButton from a widget library rather than an Android framework class; the layout must
   * use that class at this id.
   */
  @NonNull
  public final SwitchButton toggleContrast;

  /**
   * The lookup only searches this root, so the toolbar id shared with other layouts does not
   * clash.
   */
  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final TextView tvComputeRatio;

  @NonNull
  public final TextView tvCreateType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvFileNum;

  @NonNull
  public final TextView tvIndustryType;

  @NonNull
  public final TextView tvProjectRegion;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvSummary;

  /**
   * Takes 38 arguments in field order; because long runs share a type, such as the 19 EditTexts, a
   * swapped pair compiles and binds the wrong view, so this list, the field list and the call in
   * bind must stay aligned.
   */
  private ActivityBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCreateType, @NonNull LinearLayout btnIndustryType,
      @NonNull LinearLayout btnProjectRegion, @NonNull LinearLayout btnProjectType,
      @NonNull LinearLayout btnShowPicker, @NonNull Button btnSubmit,
      @NonNull ImageView btnToFileList, @NonNull EditText etApproveApartment,
      @NonNull EditText etContact, @NonNull EditText etContactAddress,
      @NonNull EditText etCorporate, @NonNull EditText etCreateAddress,
      @NonNull EditText etCreateArea, @NonNull EditText etCreateUnit,
      @NonNull EditText etEnvironmentSum, @NonNull EditText etFax, @NonNull EditText etGreenArea,
      @NonNull EditText etInvestSum, @NonNull EditText etLatitude, @NonNull EditText etLongitude,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etPostalCode,
      @NonNull EditText etPrice, @NonNull EditText etRegisterNumber, @NonNull EditText etWorkDays,
      @NonNull SwitchButton toggleContrast, @NonNull MyToolBar toolbar,
      @NonNull TextView tvComputeRatio, @NonNull TextView tvCreateType, @NonNull TextView tvDate,
      @NonNull TextView tvDepartment, @NonNull TextView tvFileNum,
      @NonNull TextView tvIndustryType, @NonNull TextView tvProjectRegion,
      @NonNull TextView tvProjectType, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.btnCreateType = btnCreateType;
    this.btnIndustryType = btnIndustryType;
    this.btnProjectRegion = btnProjectRegion;
    this.btnProjectType = btnProjectType;
    this.btnShowPicker = btnShowPicker;
    this.btnSubmit = btnSubmit;
    this.btnToFileList = btnToFileList;
    this.etApproveApartment = etApproveApartment;
    this.etContact = etContact;
    this.etContactAddress = etContactAddress;
    this.etCorporate = etCorporate;
    this.etCreateAddress = etCreateAddress;
    this.etCreateArea = etCreateArea;
    this.etCreateUnit = etCreateUnit;
    this.etEnvironmentSum = etEnvironmentSum;
    this.etFax = etFax;
    this.etGreenArea = etGreenArea;
    this.etInvestSum = etInvestSum;
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etPrice = etPrice;
    this.etRegisterNumber = etRegisterNumber;
    this.etWorkDays = etWorkDays;
    this.toggleContrast = toggleContrast;
    this.toolbar = toolbar;
    this.tvComputeRatio = tvComputeRatio;
    this.tvCreateType = tvCreateType;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvFileNum = tvFileNum;
    this.tvIndustryType = tvIndustryType;
    this.tvProjectRegion = tvProjectRegion;
    this.tvProjectType = tvProjectType;
    this.tvSummary = tvSummary;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the LinearLayout root itself, which bind
    // casts; the parent only lends layout params. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_budget, parent, false);
    if (attachToParent) {
      // addView runs only after inflation, so the view is attached with the layout params the
      // parent produced.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is itself a LinearLayout and whose subtree holds all 37 ids; inflate
   * uses it, and it can be called directly on an already inflated view.
   */
  @NonNull
  public static ActivityBudgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets every lookup share one exit: a break skips the return and falls
    // through to the throw below, with id left at the failed lookup.
    missingId: {
      id = R.id.btnCreateType;
      // findViewById searches rootView and its descendants and casts to the declared type, so a
      // view with this id but another class throws ClassCastException rather than reaching the
      // missing-id path.
      LinearLayout btnCreateType = rootView.findViewById(id);
      if (btnCreateType == null) {
        break missingId;
      }

      id = R.id.btnIndustryType;
      LinearLayout btnIndustryType = rootView.findViewById(id);
      if (btnIndustryType == null) {
        break missingId;
      }

      id = R.id.btnProjectRegion;
      LinearLayout btnProjectRegion = rootView.findViewById(id);
      if (btnProjectRegion == null) {
        break missingId;
      }

      id = R.id.btnProjectType;
      LinearLayout btnProjectType = rootView.findViewById(id);
      if (btnProjectType == null) {
        break missingId;
      }

      id = R.id.btnShowPicker;
      LinearLayout btnShowPicker = rootView.findViewById(id);
      if (btnShowPicker == null) {
        break missingId;
      }

      // Of the btn ids, only this one must resolve to a Button.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnToFileList;
      ImageView btnToFileList = rootView.findViewById(id);
      if (btnToFileList == null) {
        break missingId;
      }

      // etApproveApartment starts the EditText run; each one below follows the same find, check
      // and break steps, so a new field needs a lookup here, a constructor parameter and an
      // argument in the same position.
      id = R.id.etApproveApartment;
      EditText etApproveApartment = rootView.findViewById(id);
      if (etApproveApartment == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContactAddress;
      EditText etContactAddress = rootView.findViewById(id);
      if (etContactAddress == null) {
        break missingId;
      }

      id = R.id.etCorporate;
      EditText etCorporate = rootView.findViewById(id);
      if (etCorporate == null) {
        break missingId;
      }

      id = R.id.etCreateAddress;
      EditText etCreateAddress = rootView.findViewById(id);
      if (etCreateAddress == null) {
        break missingId;
      }

      id = R.id.etCreateArea;
      EditText etCreateArea = rootView.findViewById(id);
      if (etCreateArea == null) {
        break missingId;
      }

      id = R.id.etCreateUnit;
      EditText etCreateUnit = rootView.findViewById(id);
      if (etCreateUnit == null) {
        break missingId;
      }

      id = R.id.etEnvironmentSum;
      EditText etEnvironmentSum = rootView.findViewById(id);
      if (etEnvironmentSum == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if etFax and tvDate are both absent, the block exits here
      // and the message names only etFax; once etFax is present, the next bind reports tvDate.
      id = R.id.etFax;
      EditText etFax = rootView.findViewById(id);
      if (etFax == null) {
        break missingId;
      }

      id = R.id.etGreenArea;
      EditText etGreenArea = rootView.findViewById(id);
      if (etGreenArea == null) {
        break missingId;
      }

      id = R.id.etInvestSum;
      EditText etInvestSum = rootView.findViewById(id);
      if (etInvestSum == null) {
        break missingId;
      }

      id = R.id.etLatitude;
      EditText etLatitude = rootView.findViewById(id);
      if (etLatitude == null) {
        break missingId;
      }

      id = R.id.etLongitude;
      EditText etLongitude = rootView.findViewById(id);
      if (etLongitude == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      EditText etPostalCode = rootView.findViewById(id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etRegisterNumber;
      EditText etRegisterNumber = rootView.findViewById(id);
      if (etRegisterNumber == null) {
        break missingId;
      }

      id = R.id.etWorkDays;
      EditText etWorkDays = rootView.findViewById(id);
      if (etWorkDays == null) {
        break missingId;
      }

      // Needs a SwitchButton at this id; a framework Switch with the same id would fail the cast.
      id = R.id.toggleContrast;
      SwitchButton toggleContrast = rootView.findViewById(id);
      if (toggleContrast == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvComputeRatio;
      TextView tvComputeRatio = rootView.findViewById(id);
      if (tvComputeRatio == null) {
        break missingId;
      }

      id = R.id.tvCreateType;
      TextView tvCreateType = rootView.findViewById(id);
      if (tvCreateType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvFileNum;
      TextView tvFileNum = rootView.findViewById(id);
      if (tvFileNum == null) {
        break missingId;
      }

      id = R.id.tvIndustryType;
      TextView tvIndustryType = rootView.findViewById(id);
      if (tvIndustryType == null) {
        break missingId;
      }

      id = R.id.tvProjectRegion;
      TextView tvProjectRegion = rootView.findViewById(id);
      if (tvProjectRegion == null) {
        break missingId;
      }

      id = R.id.tvProjectType;
      TextView tvProjectType = rootView.findViewById(id);
      if (tvProjectType == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 37 ids resolved.
      id = R.id.tvSummary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even though all 37
      // lookups already passed.
      return new ActivityBudgetBinding((LinearLayout) rootView, btnCreateType, btnIndustryType,
          btnProjectRegion, btnProjectType, btnShowPicker, btnSubmit, btnToFileList,
          etApproveApartment, etContact, etContactAddress, etCorporate, etCreateAddress,
          etCreateArea, etCreateUnit, etEnvironmentSum, etFax, etGreenArea, etInvestSum,
          etLatitude, etLongitude, etName, etPhone, etPostalCode, etPrice, etRegisterNumber,
          etWorkDays, toggleContrast, toolbar, tvComputeRatio, tvCreateType, tvDate, tvDepartment,
          tvFileNum, tvIndustryType, tvProjectRegion, tvProjectType, tvSummary);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in id/etFax,
    // which makes the message readable without the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout and binding out of step shows up on the first
    // bind rather than at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
