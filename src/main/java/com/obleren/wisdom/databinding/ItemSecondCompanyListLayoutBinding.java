/*
 * Binds item_second_company_list_layout, a RelativeLayout root holding two LinearLayout groups,
 * seven text fields and a VIP image. Both inflate overloads create the tree and pass it to bind.
 * bind resolves the ten children one by one in a fixed order and constructs the binding only when
 * all ten exist. The first gap stops the scan and is reported in a NullPointerException carrying
 * its resource name. Every field is final and non-null once construction succeeds.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemSecondCompanyListLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a LinearLayout field alongside the text views. findViewById searches the whole
     * subtree, so texts nested inside this group are still found directly from the root.
     */
    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyNum;

    @NonNull
    public final TextView tvPeopleNum;

    @NonNull
    public final TextView tvQualificationsName;

    @NonNull
    public final TextView tvQualificationsType;

    @NonNull
    public final TextView tvTechniqueNum;

    /**
     * Like infoLayout, typed as LinearLayout; a different element type under this ID makes bind
     * throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final ImageView vipImg;

    private ItemSecondCompanyListLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout infoLayout, @NonNull TextView tvAddress,
            @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNum,
            @NonNull TextView tvPeopleNum, @NonNull TextView tvQualificationsName,
            @NonNull TextView tvQualificationsType, @NonNull TextView tvTechniqueNum,
            @NonNull LinearLayout typeLayout, @NonNull ImageView vipImg) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
        this.tvAddress = tvAddress;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyNum = tvCompanyNum;
        this.tvPeopleNum = tvPeopleNum;
        this.tvQualificationsName = tvQualificationsName;
        this.tvQualificationsType = tvQualificationsType;
        this.tvTechniqueNum = tvTechniqueNum;
        this.typeLayout = typeLayout;
        this.vipImg = vipImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSecondCompanyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the caller adds getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSecondCompanyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the item view. The parent, if any, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_second_company_list_layout, parent, false);
        if (attachToParent) {
            // With a null parent this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSecondCompanyListLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookups follow the order infoLayout, tvAddress, tvCompanyName, tvCompanyNum,
        // tvPeopleNum, tvQualificationsName, tvQualificationsType, tvTechniqueNum, typeLayout,
        // vipImg. For example, if tvAddress and vipImg are both absent, the scan breaks at the
        // second step and only tvAddress appears in the message.
        missingId: {
            id = R.id.infoLayout;
            // The generic findViewById result is cast to the variable's type. Each lookup below
            // throws ClassCastException if the view under that ID is of an unrelated class.
            LinearLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tvCompanyNum;
            TextView tvCompanyNum = rootView.findViewById(id);
            if (tvCompanyNum == null) {
                break missingId;
            }

            id = R.id.tvPeopleNum;
            TextView tvPeopleNum = rootView.findViewById(id);
            if (tvPeopleNum == null) {
                break missingId;
            }

            id = R.id.tvQualificationsName;
            TextView tvQualificationsName = rootView.findViewById(id);
            if (tvQualificationsName == null) {
                break missingId;
            }

            id = R.id.tvQualificationsType;
            TextView tvQualificationsType = rootView.findViewById(id);
            if (tvQualificationsType == null) {
                break missingId;
            }

            id = R.id.tvTechniqueNum;
            TextView tvTechniqueNum = rootView.findViewById(id);
            if (tvTechniqueNum == null) {
                break missingId;
            }

            id = R.id.typeLayout;
            LinearLayout typeLayout = rootView.findViewById(id);
            if (typeLayout == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor means all ten children were found.
            id = R.id.vipImg;
            ImageView vipImg = rootView.findViewById(id);
            if (vipImg == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout at the top of the layout; otherwise
            // ClassCastException.
            return new ItemSecondCompanyListLayoutBinding((RelativeLayout) rootView, infoLayout, tvAddress, tvCompanyName, tvCompanyNum, tvPeopleNum, tvQualificationsName, tvQualificationsType, tvTechniqueNum, typeLayout, vipImg);
        }
        // id still holds the ID of the failed lookup, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
