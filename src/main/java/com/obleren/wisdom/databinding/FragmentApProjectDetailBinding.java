/*
 * Gives typed access to the views of the fragment_ap_project_detail layout: a NestedScrollView
 * root, twenty LinearLayout containers, one RecyclerView and thirty-one TextViews. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up every view by ID and
 * calls the private constructor only once all of them are found, so callers read the public final
 * fields and getRoot from a fully filled object. A missing view ends construction with a
 * NullPointerException that names its resource, and no partly built binding is ever returned. The
 * object holds no other state and does nothing after construction.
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

public final class FragmentApProjectDetailBinding implements ViewBinding {
  /**
   * Same View object that was passed to bind, narrowed to NestedScrollView; getRoot returns it,
   * and it is the view a fragment would hand back as its content.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each LinearLayout field, from here through layoutTechnique, is filled from the view whose ID
   * matches the field name, or its snake_case form for the first three. For example, addressLayout
   * comes from R.id.address_layout and layoutRisk from R.id.layoutRisk. All of them are non-null
   * once the object exists.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout buildNatureLayout;

  @NonNull
  public final LinearLayout layoutBudgetPrice;

  @NonNull
  public final LinearLayout layoutContractPrice;

  @NonNull
  public final LinearLayout layoutDepartment;

  @NonNull
  public final LinearLayout layoutEndTime;

  @NonNull
  public final LinearLayout layoutEvaluate;

  @NonNull
  public final LinearLayout layoutFax;

  @NonNull
  public final LinearLayout layoutGuidePrice;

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
  public final LinearLayout layoutReportType;

  @NonNull
  public final LinearLayout layoutRisk;

  @NonNull
  public final LinearLayout layoutStartTime;

  @NonNull
  public final LinearLayout layoutTechnique;

  /**
   * The only RecyclerView in the binding; it carries no adapter or layout manager here, so the
   * caller has to set both before it shows items.
   */
  @NonNull
  public final RecyclerView taskList;

  /**
   * Each TextView field, from here through tvType, is found by the R.id entry of the same name,
   * for example tvAddress by R.id.tvAddress. The binding only holds the references and never
   * writes text into them.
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
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDraftContract;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEvaluateType;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvGuidePrice;

  @NonNull
  public final TextView tvIndustry;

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
  public final TextView tvRiskType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTechnique;

  @NonNull
  public final TextView tvType;

  private FragmentApProjectDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addressLayout, @NonNull LinearLayout areaLayout,
      @NonNull LinearLayout buildNatureLayout, @NonNull LinearLayout layoutBudgetPrice,
      @NonNull LinearLayout layoutContractPrice, @NonNull LinearLayout layoutDepartment,
      @NonNull LinearLayout layoutEndTime, @NonNull LinearLayout layoutEvaluate,
      @NonNull LinearLayout layoutFax, @NonNull LinearLayout layoutGuidePrice,
      @NonNull LinearLayout layoutMoney, @NonNull LinearLayout layoutPlan,
      @NonNull LinearLayout layoutPostal, @NonNull LinearLayout layoutProjectPlan,
      @NonNull LinearLayout layoutProjectPrice, @NonNull LinearLayout layoutProjectTask,
      @NonNull LinearLayout layoutReportType, @NonNull LinearLayout layoutRisk,
      @NonNull LinearLayout layoutStartTime, @NonNull LinearLayout layoutTechnique,
      @NonNull RecyclerView taskList, @NonNull TextView tvAddress, @NonNull TextView tvApartment,
      @NonNull TextView tvApproveApartment, @NonNull TextView tvApproveCode, @NonNull TextView tvArea,
      @NonNull TextView tvAttachment, @NonNull TextView tvBudgetPrice,
      @NonNull TextView tvBuildAddress, @NonNull TextView tvBuildNature, @NonNull TextView tvContact,
      @NonNull TextView tvContractPrice, @NonNull TextView tvCorporate,
      @NonNull TextView tvDepartment, @NonNull TextView tvDraftContract,
      @NonNull TextView tvEndTime, @NonNull TextView tvEvaluateType, @NonNull TextView tvFax,
      @NonNull TextView tvGuidePrice, @NonNull TextView tvIndustry, @NonNull TextView tvInvestSum,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPlan, @NonNull TextView tvPostal, @NonNull TextView tvReportType,
      @NonNull TextView tvRiskType, @NonNull TextView tvStartTime, @NonNull TextView tvSummary,
      @NonNull TextView tvTechnique, @NonNull TextView tvType) {
    // The parameter order matches the lookup order in bind and the argument order of the
    // constructor call there. Adding or removing a view means changing the field, the parameter,
    // this assignment, the lookup and that call together.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.areaLayout = areaLayout;
    this.buildNatureLayout = buildNatureLayout;
    this.layoutBudgetPrice = layoutBudgetPrice;
    this.layoutContractPrice = layoutContractPrice;
    this.layoutDepartment = layoutDepartment;
    this.layoutEndTime = layoutEndTime;
    this.layoutEvaluate = layoutEvaluate;
    this.layoutFax = layoutFax;
    this.layoutGuidePrice = layoutGuidePrice;
    this.layoutMoney = layoutMoney;
    this.layoutPlan = layoutPlan;
    this.layoutPostal = layoutPostal;
    this.layoutProjectPlan = layoutProjectPlan;
    this.layoutProjectPrice = layoutProjectPrice;
    this.layoutProjectTask = layoutProjectTask;
    this.layoutReportType = layoutReportType;
    this.layoutRisk = layoutRisk;
    this.layoutStartTime = layoutStartTime;
    this.layoutTechnique = layoutTechnique;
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
    this.tvDepartment = tvDepartment;
    this.tvDraftContract = tvDraftContract;
    this.tvEndTime = tvEndTime;
    this.tvEvaluateType = tvEvaluateType;
    this.tvFax = tvFax;
    this.tvGuidePrice = tvGuidePrice;
    this.tvIndustry = tvIndustry;
    this.tvInvestSum = tvInvestSum;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlan = tvPlan;
    this.tvPostal = tvPostal;
    this.tvReportType = tvReportType;
    this.tvRiskType = tvRiskType;
    this.tvStartTime = tvStartTime;
    this.tvSummary = tvSummary;
    this.tvTechnique = tvTechnique;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Declared with the covariant type NestedScrollView rather than View, so callers can use
    // scroll-view methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentApProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root gets no LayoutParams generated from a parent,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, LayoutInflater.inflate
    // returns the parent instead of the inflated root, and bind would then receive the wrong view.
    // The parent is still passed so that the root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.fragment_ap_project_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing, the exception comes after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentApProjectDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that the first missing view can be reported.
    int id;
    // The labelled block has a single exit that skips the break: the return at its end. Every
    // failed lookup breaks out with id still holding the ID that was not found, and control falls
    // through to the exception below.
    missingId: {
      id = R.id.address_layout;
      // findViewById searches rootView and all of its descendants. Because the method is generic,
      // the cast to LinearLayout happens at this assignment, so a view of another type with this
      // ID throws ClassCastException here rather than being reported as missing.
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first absent ID is reported. If both
      // area_layout and layoutFax were missing, the message would name area_layout alone.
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

      id = R.id.layoutEvaluate;
      LinearLayout layoutEvaluate = rootView.findViewById(id);
      if (layoutEvaluate == null) {
        break missingId;
      }

      id = R.id.layoutFax;
      LinearLayout layoutFax = rootView.findViewById(id);
      if (layoutFax == null) {
        break missingId;
      }

      id = R.id.layoutGuidePrice;
      LinearLayout layoutGuidePrice = rootView.findViewById(id);
      if (layoutGuidePrice == null) {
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

      id = R.id.layoutReportType;
      LinearLayout layoutReportType = rootView.findViewById(id);
      if (layoutReportType == null) {
        break missingId;
      }

      id = R.id.layoutRisk;
      LinearLayout layoutRisk = rootView.findViewById(id);
      if (layoutRisk == null) {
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

      // A view with this ID that is not a RecyclerView would fail at this assignment with
      // ClassCastException.
      id = R.id.taskList;
      RecyclerView taskList = rootView.findViewById(id);
      if (taskList == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern, and any subclass of TextView placed under
      // one of these IDs is accepted.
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

      id = R.id.tvEvaluateType;
      TextView tvEvaluateType = rootView.findViewById(id);
      if (tvEvaluateType == null) {
        break missingId;
      }

      id = R.id.tvFax;
      TextView tvFax = rootView.findViewById(id);
      if (tvFax == null) {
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

      id = R.id.tvRiskType;
      TextView tvRiskType = rootView.findViewById(id);
      if (tvRiskType == null) {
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

      // The cast requires the layout's root to be a NestedScrollView, or to be given as one when
      // bind is called directly; any other root type throws ClassCastException here, even after
      // every child lookup has succeeded.
      return new FragmentApProjectDetailBinding((NestedScrollView) rootView, addressLayout,
          areaLayout, buildNatureLayout, layoutBudgetPrice, layoutContractPrice, layoutDepartment,
          layoutEndTime, layoutEvaluate, layoutFax, layoutGuidePrice, layoutMoney, layoutPlan,
          layoutPostal, layoutProjectPlan, layoutProjectPrice, layoutProjectTask, layoutReportType,
          layoutRisk, layoutStartTime, layoutTechnique, taskList, tvAddress, tvApartment,
          tvApproveApartment, tvApproveCode, tvArea, tvAttachment, tvBudgetPrice, tvBuildAddress,
          tvBuildNature, tvContact, tvContractPrice, tvCorporate, tvDepartment, tvDraftContract,
          tvEndTime, tvEvaluateType, tvFax, tvGuidePrice, tvIndustry, tvInvestSum, tvMoney, tvName,
          tvPhone, tvPlan, tvPostal, tvReportType, tvRiskType, tvStartTime, tvSummary, tvTechnique,
          tvType);
    }
    // getResourceName turns the stored integer ID into a readable name of the form
    // package:id/entry. For example, a missing tvFax yields a message ending in id/tvFax.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it see the same exception type as a
    // null dereference would give.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
