/*
 * Binds the safety-budget layout: a LinearLayout root with 32 child views, namely five
 * LinearLayouts, a Button, an ImageView, fifteen EditTexts, a SwitchButton, a toolbar and eight
 * TextViews. inflate builds the tree from R.layout.activity_safety_budget and passes it to bind.
 * bind looks up all 32 ids in alphabetical field order and constructs the holder only when each is
 * found. A missing view stops the walk and raises a NullPointerException carrying its resource
 * name. The holder only exposes views; reading input or wiring clicks is left to the caller.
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

/**
 * Once constructed, every public field is non-null, because bind refuses to build the holder while
 * any lookup returns null. Code reading these fields need not null-check them.
 */
public final class ActivitySafetyBudgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five btn* fields declared as LinearLayout are containers, not Button widgets. Only View
     * and LinearLayout methods are reachable through them, so click handling goes through View's
     * listener API.
     */
    @NonNull
    public final LinearLayout btnCreateType;

    @NonNull
    public final LinearLayout btnProjectEvaluate;

    @NonNull
    public final LinearLayout btnProjectRegion;

    @NonNull
    public final LinearLayout btnProjectRisk;

    @NonNull
    public final LinearLayout btnProjectType;

    @NonNull
    public final Button btnSubmit;

    /**
     * btnToFileList is an ImageView despite its prefix. It has no text API, and casting it to
     * Button would throw ClassCastException.
     */
    @NonNull
    public final ImageView btnToFileList;

    /**
     * The fifteen et* fields are EditTexts. Their content comes from getText(), which returns an
     * Editable rather than a String, so callers convert with toString() before parsing or
     * comparing.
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
    public final EditText etCreateUnit;

    @NonNull
    public final EditText etFax;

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

    /**
     * toggleContrast's class comes from the com.suke.widget library. It is bound by the same id
     * lookup as platform views, so the layout must declare that exact class under this id, or the
     * cast in bind fails.
     */
    @NonNull
    public final SwitchButton toggleContrast;

    @NonNull
    public final MyToolBar toolbar;

    /**
     * All fields, like bind's lookups and the constructor's parameters, run in alphabetical order
     * by name. Inserting a new field in that order keeps the three lists easy to match.
     */
    @NonNull
    public final TextView tvCreateType;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvFileNum;

    @NonNull
    public final TextView tvProjectEvaluate;

    @NonNull
    public final TextView tvProjectRegion;

    @NonNull
    public final TextView tvProjectRisk;

    @NonNull
    public final TextView tvProjectType;

    @NonNull
    public final TextView tvSummary;

    /**
     * Private, so an instance is only obtainable through bind, directly or via inflate. The 33
     * parameters are positional and many share a type, so swapping two EditText arguments would
     * still compile and silently cross the fields.
     */
    private ActivitySafetyBudgetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnCreateType, @NonNull LinearLayout btnProjectEvaluate,
            @NonNull LinearLayout btnProjectRegion, @NonNull LinearLayout btnProjectRisk,
            @NonNull LinearLayout btnProjectType, @NonNull Button btnSubmit,
            @NonNull ImageView btnToFileList, @NonNull EditText etApproveApartment,
            @NonNull EditText etContact, @NonNull EditText etContactAddress,
            @NonNull EditText etCorporate, @NonNull EditText etCreateAddress,
            @NonNull EditText etCreateUnit, @NonNull EditText etFax, @NonNull EditText etInvestSum,
            @NonNull EditText etLatitude, @NonNull EditText etLongitude,
            @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etPostalCode,
            @NonNull EditText etPrice, @NonNull EditText etRegisterNumber,
            @NonNull SwitchButton toggleContrast, @NonNull MyToolBar toolbar,
            @NonNull TextView tvCreateType, @NonNull TextView tvDepartment,
            @NonNull TextView tvFileNum, @NonNull TextView tvProjectEvaluate,
            @NonNull TextView tvProjectRegion, @NonNull TextView tvProjectRisk,
            @NonNull TextView tvProjectType, @NonNull TextView tvSummary) {
        this.rootView = rootView;
        this.btnCreateType = btnCreateType;
        this.btnProjectEvaluate = btnProjectEvaluate;
        this.btnProjectRegion = btnProjectRegion;
        this.btnProjectRisk = btnProjectRisk;
        this.btnProjectType = btnProjectType;
        this.btnSubmit = btnSubmit;
        this.btnToFileList = btnToFileList;
        this.etApproveApartment = etApproveApartment;
        this.etContact = etContact;
        this.etContactAddress = etContactAddress;
        this.etCorporate = etCorporate;
        this.etCreateAddress = etCreateAddress;
        this.etCreateUnit = etCreateUnit;
        this.etFax = etFax;
        this.etInvestSum = etInvestSum;
        this.etLatitude = etLatitude;
        this.etLongitude = etLongitude;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etPostalCode = etPostalCode;
        this.etPrice = etPrice;
        this.etRegisterNumber = etRegisterNumber;
        this.toggleContrast = toggleContrast;
        this.toolbar = toolbar;
        this.tvCreateType = tvCreateType;
        this.tvDepartment = tvDepartment;
        this.tvFileNum = tvFileNum;
        this.tvProjectEvaluate = tvProjectEvaluate;
        this.tvProjectRegion = tvProjectRegion;
        this.tvProjectRisk = tvProjectRisk;
        this.tvProjectType = tvProjectType;
        this.tvSummary = tvSummary;
    }

    /**
     * The return type narrows ViewBinding's View to LinearLayout, so callers get the root's
     * concrete class without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes produce no LayoutParams. The root only
     * gets params once a caller adds it to a container.
     */
    @NonNull
    public static ActivitySafetyBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for layout params and attaches manually through addView. attachToParent
     * true therefore needs a non-null parent, or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivitySafetyBudgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_safety_budget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView may be any view whose subtree contains these 32 ids. The walk stops at the first
     * null, and only the final cast requires the root itself to be a LinearLayout.
     */
    @NonNull
    public static ActivitySafetyBudgetBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.btnCreateType;
            // Each explicit cast checks the class as well as presence. A view found under this id
            // but of another class throws ClassCastException rather than taking the missing-id
            // path.
            LinearLayout btnCreateType = (LinearLayout) rootView.findViewById(id);
            if (btnCreateType == null) {
                break missingId;
            }

            id = R.id.btnProjectEvaluate;
            LinearLayout btnProjectEvaluate = (LinearLayout) rootView.findViewById(id);
            if (btnProjectEvaluate == null) {
                break missingId;
            }

            id = R.id.btnProjectRegion;
            LinearLayout btnProjectRegion = (LinearLayout) rootView.findViewById(id);
            if (btnProjectRegion == null) {
                break missingId;
            }

            id = R.id.btnProjectRisk;
            LinearLayout btnProjectRisk = (LinearLayout) rootView.findViewById(id);
            if (btnProjectRisk == null) {
                break missingId;
            }

            id = R.id.btnProjectType;
            LinearLayout btnProjectType = (LinearLayout) rootView.findViewById(id);
            if (btnProjectType == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = (Button) rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btnToFileList;
            ImageView btnToFileList = (ImageView) rootView.findViewById(id);
            if (btnToFileList == null) {
                break missingId;
            }

            id = R.id.etApproveApartment;
            EditText etApproveApartment = (EditText) rootView.findViewById(id);
            if (etApproveApartment == null) {
                break missingId;
            }

            id = R.id.etContact;
            EditText etContact = (EditText) rootView.findViewById(id);
            if (etContact == null) {
                break missingId;
            }

            id = R.id.etContactAddress;
            EditText etContactAddress = (EditText) rootView.findViewById(id);
            if (etContactAddress == null) {
                break missingId;
            }

            id = R.id.etCorporate;
            EditText etCorporate = (EditText) rootView.findViewById(id);
            if (etCorporate == null) {
                break missingId;
            }

            id = R.id.etCreateAddress;
            EditText etCreateAddress = (EditText) rootView.findViewById(id);
            if (etCreateAddress == null) {
                break missingId;
            }

            id = R.id.etCreateUnit;
            EditText etCreateUnit = (EditText) rootView.findViewById(id);
            if (etCreateUnit == null) {
                break missingId;
            }

            id = R.id.etFax;
            EditText etFax = (EditText) rootView.findViewById(id);
            if (etFax == null) {
                break missingId;
            }

            id = R.id.etInvestSum;
            EditText etInvestSum = (EditText) rootView.findViewById(id);
            if (etInvestSum == null) {
                break missingId;
            }

            id = R.id.etLatitude;
            EditText etLatitude = (EditText) rootView.findViewById(id);
            if (etLatitude == null) {
                break missingId;
            }

            id = R.id.etLongitude;
            EditText etLongitude = (EditText) rootView.findViewById(id);
            if (etLongitude == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = (EditText) rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = (EditText) rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etPostalCode;
            EditText etPostalCode = (EditText) rootView.findViewById(id);
            if (etPostalCode == null) {
                break missingId;
            }

            id = R.id.etPrice;
            EditText etPrice = (EditText) rootView.findViewById(id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.etRegisterNumber;
            EditText etRegisterNumber = (EditText) rootView.findViewById(id);
            if (etRegisterNumber == null) {
                break missingId;
            }

            id = R.id.toggleContrast;
            // The cast only succeeds if the layout declares this exact library class, or a
            // subclass of it, under this id.
            SwitchButton toggleContrast = (SwitchButton) rootView.findViewById(id);
            if (toggleContrast == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // R.id.toolbar is a single app-wide constant. If an included layout also carries a
            // toolbar id, findViewById returns the first one it reaches in the tree.
            MyToolBar toolbar = (MyToolBar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCreateType;
            TextView tvCreateType = (TextView) rootView.findViewById(id);
            if (tvCreateType == null) {
                break missingId;
            }

            id = R.id.tvDepartment;
            TextView tvDepartment = (TextView) rootView.findViewById(id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tvFileNum;
            TextView tvFileNum = (TextView) rootView.findViewById(id);
            if (tvFileNum == null) {
                break missingId;
            }

            id = R.id.tvProjectEvaluate;
            TextView tvProjectEvaluate = (TextView) rootView.findViewById(id);
            if (tvProjectEvaluate == null) {
                break missingId;
            }

            id = R.id.tvProjectRegion;
            TextView tvProjectRegion = (TextView) rootView.findViewById(id);
            if (tvProjectRegion == null) {
                break missingId;
            }

            id = R.id.tvProjectRisk;
            TextView tvProjectRisk = (TextView) rootView.findViewById(id);
            if (tvProjectRisk == null) {
                break missingId;
            }

            id = R.id.tvProjectType;
            TextView tvProjectType = (TextView) rootView.findViewById(id);
            if (tvProjectType == null) {
                break missingId;
            }

            id = R.id.tvSummary;
            TextView tvSummary = (TextView) rootView.findViewById(id);
            if (tvSummary == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, after all 32 lookups. The arguments follow the
            // constructor's order exactly, which the compiler only partly checks because many
            // share a type.
            return new ActivitySafetyBudgetBinding((LinearLayout) rootView, btnCreateType,
                    btnProjectEvaluate, btnProjectRegion, btnProjectRisk, btnProjectType, btnSubmit,
                    btnToFileList, etApproveApartment, etContact, etContactAddress, etCorporate,
                    etCreateAddress, etCreateUnit, etFax, etInvestSum, etLatitude, etLongitude,
                    etName, etPhone, etPostalCode, etPrice, etRegisterNumber, toggleContrast,
                    toolbar, tvCreateType, tvDepartment, tvFileNum, tvProjectEvaluate,
                    tvProjectRegion, tvProjectRisk, tvProjectType, tvSummary);
        }
        // Runs only after a break. If the first seven lookups succeed but etApproveApartment is
        // absent, id holds R.id.etApproveApartment, so the error names it and the 24 later ids are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so it passes straight through inflate to whichever
        // caller asked for the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
