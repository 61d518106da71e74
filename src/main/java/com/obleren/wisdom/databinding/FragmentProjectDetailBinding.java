/*
 * Binds the views of the fragment_project_detail layout, whose root is a NestedScrollView, to
 * typed final fields so callers can reach each child without their own lookups. Callers either use
 * one of the two inflate methods, which both end in bind, or pass an already inflated tree to bind
 * directly. bind looks up every child by id in a fixed order and builds the object only when all
 * of them are found. The first id that is not found aborts the build with a NullPointerException
 * that names it. Once built, the object only holds references and does no further lookups.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class FragmentProjectDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given, so a tree whose
   * root is not a NestedScrollView fails with a ClassCastException, and only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is non-null in any instance, because the private constructor is called
   * only from bind, after each lookup has returned a view. Callers can use these fields without
   * null checks.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout buildNatureLayout;

  @NonNull
  public final LinearLayout coverAreaLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout layoutBudgetPrice;

  @NonNull
  public final LinearLayout layoutContractPrice;

  @NonNull
  public final LinearLayout layoutDepartment;

  @NonNull
  public final LinearLayout layoutEndTime;

  @NonNull
  public final LinearLayout layoutFax;

  @NonNull
  public final LinearLayout layoutGreenArea;

  @NonNull
  public final LinearLayout layoutGuidePrice;

  @NonNull
  public final LinearLayout layoutInvestGreen;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final LinearLayout layoutPlan;

  @NonNull
  public final LinearLayout layoutPostal;

  @NonNull
  public final LinearLayout layoutProjectPlan;

  @NonNull
  public final LinearLayout layoutProjectPrice;

  @NonNull
  public final LinearLayout layoutProjectTask;

  @NonNull
  public final LinearLayout layoutRatio;

  @NonNull
  public final LinearLayout layoutReportType;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final LinearLayout layoutTechnique;

  @NonNull
  public final LinearLayout layoutWorkDays;

  /**
   * The only RecyclerView child. This class sets no adapter on it, so that is left to whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView taskList;

  /**
   * The TextView fields, like the LinearLayout fields above, point into the live view tree, so
   * text set through them shows directly on the inflated layout.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final TextView tvApproveApartment;

  @NonNull
  public final TextView tvApproveCode;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvBudgetPrice;

  @NonNull
  public final TextView tvBuildAddress;

  @NonNull
  public final TextView tvBuildNature;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContractPrice;

  @NonNull
  public final TextView tvCorporate;

  @NonNull
  public final TextView tvCoverArea;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDraftContract;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvGreenArea;

  @NonNull
  public final TextView tvGuidePrice;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvInvestGreen;

  @NonNull
  public final TextView tvInvestRatio;

  @NonNull
  public final TextView tvInvestSum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPostal;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTechnique;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWorkDays;

  /**
   * Private, so instances come only from bind. The constructor stores the root and each child
   * without checks and relies on bind having rejected nulls. The parameters come in long runs of
   * the same type, so a change to their order must be matched in bind's call, or two views are
   * swapped without any compile error.
   */
  private FragmentProjectDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addressLayout, @NonNull LinearLayout areaLayout,
      @NonNull LinearLayout buildNatureLayout, @NonNull LinearLayout coverAreaLayout,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout layoutBudgetPrice,
      @NonNull LinearLayout layoutContractPrice, @NonNull LinearLayout layoutDepartment,
      @NonNull LinearLayout layoutEndTime, @NonNull LinearLayout layoutFax,
      @NonNull LinearLayout layoutGreenArea, @NonNull LinearLayout layoutGuidePrice,
      @NonNull LinearLayout layoutInvestGreen, @NonNull LinearLayout layoutMoney,
      @NonNull LinearLayout layoutPlan, @NonNull LinearLayout layoutPostal,
      @NonNull LinearLayout layoutProjectPlan, @NonNull LinearLayout layoutProjectPrice,
      @NonNull LinearLayout layoutProjectTask, @NonNull LinearLayout layoutRatio,
      @NonNull LinearLayout layoutReportType, @NonNull LinearLayout layoutStartTime,
      @NonNull LinearLayout layoutTechnique, @NonNull LinearLayout layoutWorkDays,
      @NonNull RecyclerView taskList, @NonNull TextView tvAddress, @NonNull TextView tvApartment,
      @NonNull TextView tvApproveApartment, @NonNull TextView tvApproveCode, @NonNull TextView tvArea,
      @NonNull TextView tvAttachment, @NonNull TextView tvBudgetPrice,
      @NonNull TextView tvBuildAddress, @NonNull TextView tvBuildNature, @NonNull TextView tvContact,
      @NonNull TextView tvContractPrice, @NonNull TextView tvCorporate,
      @NonNull TextView tvCoverArea, @NonNull TextView tvDate, @NonNull TextView tvDepartment,
      @NonNull TextView tvDraftContract, @NonNull TextView tvEndTime, @NonNull TextView tvFax,
      @NonNull TextView tvGreenArea, @NonNull TextView tvGuidePrice, @NonNull TextView tvIndustry,
      @NonNull TextView tvInvestGreen, @NonNull TextView tvInvestRatio,
      @NonNull TextView tvInvestSum, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPlan, @NonNull TextView tvPostal,
      @NonNull TextView tvReportType, @NonNull TextView tvStartTime, @NonNull TextView tvSummary,
      @NonNull TextView tvTechnique, @NonNull TextView tvType, @NonNull TextView tvWorkDays) {
    // Assigned in declaration order with no checks. Nothing here reads or changes the views, so
    // constructing the object has no effect on what is displayed.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.areaLayout = areaLayout;
    this.buildNatureLayout = buildNatureLayout;
    this.coverAreaLayout = coverAreaLayout;
    this.dateLayout = dateLayout;
    this.layoutBudgetPrice = layoutBudgetPrice;
    this.layoutContractPrice = layoutContractPrice;
    this.layoutDepartment = layoutDepartment;
    this.layoutEndTime = layoutEndTime;
    this.layoutFax = layoutFax;
    this.layoutGreenArea = layoutGreenArea;
    this.layoutGuidePrice = layoutGuidePrice;
    this.layoutInvestGreen = layoutInvestGreen;
    this.layoutMoney = layoutMoney;
    this.layoutPlan = layoutPlan;
    this.layoutPostal = layoutPostal;
    this.layoutProjectPlan = layoutProjectPlan;
    this.layoutProjectPrice = layoutProjectPrice;
    this.layoutProjectTask = layoutProjectTask;
    this.layoutRatio = layoutRatio;
    this.layoutReportType = layoutReportType;
    this.layoutStartTime = layoutStartTime;
    this.layoutTechnique = layoutTechnique;
    this.layoutWorkDays = layoutWorkDays;
    this.taskList = taskList;
    this.tvAddress = tvAddress;
    this.tvApartment = tvApartment;
    this.tvApproveApartment = tvApproveApartment;
    this.tvApproveCode = tvApproveCode;
    this.tvArea = tvArea;
    this.tvAttachment = tvAttachment;
    this.tvBudgetPrice = tvBudgetPrice;
    this.tvBuildAddress = tvBuildAddress;
    this.tvBuildNature = tvBuildNature;
    this.tvContact = tvContact;
    this.tvContractPrice = tvContractPrice;
    this.tvCorporate = tvCorporate;
    this.tvCoverArea = tvCoverArea;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvDraftContract = tvDraftContract;
    this.tvEndTime = tvEndTime;
    this.tvFax = tvFax;
    this.tvGreenArea = tvGreenArea;
    this.tvGuidePrice = tvGuidePrice;
    this.tvIndustry = tvIndustry;
    this.tvInvestGreen = tvInvestGreen;
    this.tvInvestRatio = tvInvestRatio;
    this.tvInvestSum = tvInvestSum;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlan = tvPlan;
    this.tvPostal = tvPostal;
    this.tvReportType = tvReportType;
    this.tvStartTime = tvStartTime;
    this.tvSummary = tvSummary;
    this.tvTechnique = tvTechnique;
    this.tvType = tvType;
    this.tvWorkDays = tvWorkDays;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers get
   * the scroll container without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached anywhere and the root's XML layout
   * parameters have no parent to be resolved against. The caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the XML root's layout parameters are built for that parent type, but always
    // with attach set to false. The inflater then returns the inflated root itself rather than the
    // parent, and bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.fragment_project_detail, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout's own root. addView
    // places it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree that was inflated elsewhere. findViewById searches rootView and its
   * descendants, and when an id occurs more than once it returns whichever match it finds first.
   */
  @NonNull
  public static FragmentProjectDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block acts as a single exit. Each failed lookup breaks out to the shared throw
    // below, and full success returns from inside, so the code after the block runs only on
    // failure. Example: if every view through layoutFax is found but layoutGreenArea is not, id
    // holds R.id.layoutGreenArea at the break and the message ends with that resource's name.
    missingId: {
      id = R.id.address_layout;
      // findViewById is generic, and its result is cast to the local's declared type on
      // assignment. A view that exists under this id but is not a LinearLayout therefore fails
      // with a ClassCastException instead of the missing-view message.
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.area_layout;
      LinearLayout areaLayout = rootView.findViewById(id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.build_nature_layout;
      LinearLayout buildNatureLayout = rootView.findViewById(id);
      if (buildNatureLayout == null) {
        break missingId;
      }

      id = R.id.cover_area_layout;
      LinearLayout coverAreaLayout = rootView.findViewById(id);
      if (coverAreaLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      // The lookups follow the field order, not the on-screen order. That order only decides which
      // id gets reported when several are missing.
      id = R.id.layoutBudgetPrice;
      LinearLayout layoutBudgetPrice = rootView.findViewById(id);
      if (layoutBudgetPrice == null) {
        break missingId;
      }

      id = R.id.layoutContractPrice;
      LinearLayout layoutContractPrice = rootView.findViewById(id);
      if (layoutContractPrice == null) {
        break missingId;
      }

      id = R.id.layoutDepartment;
      LinearLayout layoutDepartment = rootView.findViewById(id);
      if (layoutDepartment == null) {
        break missingId;
      }

      id = R.id.layoutEndTime;
      LinearLayout layoutEndTime = rootView.findViewById(id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layoutFax;
      LinearLayout layoutFax = rootView.findViewById(id);
      if (layoutFax == null) {
        break missingId;
      }

      id = R.id.layoutGreenArea;
      LinearLayout layoutGreenArea = rootView.findViewById(id);
      if (layoutGreenArea == null) {
        break missingId;
      }

      id = R.id.layoutGuidePrice;
      LinearLayout layoutGuidePrice = rootView.findViewById(id);
      if (layoutGuidePrice == null) {
        break missingId;
      }

      id = R.id.layoutInvestGreen;
      LinearLayout layoutInvestGreen = rootView.findViewById(id);
      if (layoutInvestGreen == null) {
        break missingId;
      }

      id = R.id.layoutMoney;
      LinearLayout layoutMoney = rootView.findViewById(id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.layoutPlan;
      LinearLayout layoutPlan = rootView.findViewById(id);
      if (layoutPlan == null) {
        break missingId;
      }

      id = R.id.layoutPostal;
      LinearLayout layoutPostal = rootView.findViewById(id);
      if (layoutPostal == null) {
        break missingId;
      }

      id = R.id.layoutProjectPlan;
      LinearLayout layoutProjectPlan = rootView.findViewById(id);
      if (layoutProjectPlan == null) {
        break missingId;
      }

      id = R.id.layoutProjectPrice;
      LinearLayout layoutProjectPrice = rootView.findViewById(id);
      if (layoutProjectPrice == null) {
        break missingId;
      }

      id = R.id.layoutProjectTask;
      LinearLayout layoutProjectTask = rootView.findViewById(id);
      if (layoutProjectTask == null) {
        break missingId;
      }

      id = R.id.layoutRatio;
      LinearLayout layoutRatio = rootView.findViewById(id);
      if (layoutRatio == null) {
        break missingId;
      }

      id = R.id.layoutReportType;
      LinearLayout layoutReportType = rootView.findViewById(id);
      if (layoutReportType == null) {
        break missingId;
      }

      id = R.id.layoutStartTime;
      LinearLayout layoutStartTime = rootView.findViewById(id);
      if (layoutStartTime == null) {
        break missingId;
      }

      id = R.id.layoutTechnique;
      LinearLayout layoutTechnique = rootView.findViewById(id);
      if (layoutTechnique == null) {
        break missingId;
      }

      id = R.id.layoutWorkDays;
      LinearLayout layoutWorkDays = rootView.findViewById(id);
      if (layoutWorkDays == null) {
        break missingId;
      }

      // taskList must be a RecyclerView or a subclass of it. Any other view under this id passes
      // the null check but fails the cast.
      id = R.id.taskList;
      RecyclerView taskList = rootView.findViewById(id);
      if (taskList == null) {
        break missingId;
      }

      // The text views are looked up in alphabetical order of field name. A layout missing several
      // of them reports only the first in this order: with tvFax and tvPhone both absent, the
      // message names tvFax.
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvApartment;
      TextView tvApartment = rootView.findViewById(id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tvApproveApartment;
      TextView tvApproveApartment = rootView.findViewById(id);
      if (tvApproveApartment == null) {
        break missingId;
      }

      id = R.id.tvApproveCode;
      TextView tvApproveCode = rootView.findViewById(id);
      if (tvApproveCode == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = rootView.findViewById(id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvBudgetPrice;
      TextView tvBudgetPrice = rootView.findViewById(id);
      if (tvBudgetPrice == null) {
        break missingId;
      }

      id = R.id.tvBuildAddress;
      TextView tvBuildAddress = rootView.findViewById(id);
      if (tvBuildAddress == null) {
        break missingId;
      }

      id = R.id.tvBuildNature;
      TextView tvBuildNature = rootView.findViewById(id);
      if (tvBuildNature == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContractPrice;
      TextView tvContractPrice = rootView.findViewById(id);
      if (tvContractPrice == null) {
        break missingId;
      }

      id = R.id.tvCorporate;
      TextView tvCorporate = rootView.findViewById(id);
      if (tvCorporate == null) {
        break missingId;
      }

      id = R.id.tvCoverArea;
      TextView tvCoverArea = rootView.findViewById(id);
      if (tvCoverArea == null) {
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

      id = R.id.tvDraftContract;
      TextView tvDraftContract = rootView.findViewById(id);
      if (tvDraftContract == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFax;
      TextView tvFax = rootView.findViewById(id);
      if (tvFax == null) {
        break missingId;
      }

      id = R.id.tvGreenArea;
      TextView tvGreenArea = rootView.findViewById(id);
      if (tvGreenArea == null) {
        break missingId;
      }

      id = R.id.tvGuidePrice;
      TextView tvGuidePrice = rootView.findViewById(id);
      if (tvGuidePrice == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvInvestGreen;
      TextView tvInvestGreen = rootView.findViewById(id);
      if (tvInvestGreen == null) {
        break missingId;
      }

      id = R.id.tvInvestRatio;
      TextView tvInvestRatio = rootView.findViewById(id);
      if (tvInvestRatio == null) {
        break missingId;
      }

      id = R.id.tvInvestSum;
      TextView tvInvestSum = rootView.findViewById(id);
      if (tvInvestSum == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPostal;
      TextView tvPostal = rootView.findViewById(id);
      if (tvPostal == null) {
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

      id = R.id.tvSummary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTechnique;
      TextView tvTechnique = rootView.findViewById(id);
      if (tvTechnique == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required child exists, so control reaches
      // the constructor call below.
      id = R.id.tvWorkDays;
      TextView tvWorkDays = rootView.findViewById(id);
      if (tvWorkDays == null) {
        break missingId;
      }

      // rootView is cast only here, after every child lookup. The arguments must follow the
      // constructor's parameter order, which repeats the field order.
      return new FragmentProjectDetailBinding((NestedScrollView) rootView, addressLayout,
          areaLayout, buildNatureLayout, coverAreaLayout, dateLayout, layoutBudgetPrice,
          layoutContractPrice, layoutDepartment, layoutEndTime, layoutFax, layoutGreenArea,
          layoutGuidePrice, layoutInvestGreen, layoutMoney, layoutPlan, layoutPostal,
          layoutProjectPlan, layoutProjectPrice, layoutProjectTask, layoutRatio, layoutReportType,
          layoutStartTime, layoutTechnique, layoutWorkDays, taskList, tvAddress, tvApartment,
          tvApproveApartment, tvApproveCode, tvArea, tvAttachment, tvBudgetPrice, tvBuildAddress,
          tvBuildNature, tvContact, tvContractPrice, tvCorporate, tvCoverArea, tvDate, tvDepartment,
          tvDraftContract, tvEndTime, tvFax, tvGreenArea, tvGuidePrice, tvIndustry, tvInvestGreen,
          tvInvestRatio, tvInvestSum, tvMoney, tvName, tvPhone, tvPlan, tvPostal, tvReportType,
          tvStartTime, tvSummary, tvTechnique, tvType, tvWorkDays);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that id into text of the form package:type/entry, for example ending in id/tvFax.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, and no partially
    // filled binding is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
