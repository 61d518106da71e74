/*
 * Wraps the item_organization_person_info tree, a RelativeLayout root with a name TextView and a
 * title TextView. inflate builds the tree from the layout resource, adds it to a parent when
 * asked, and calls bind; bind finds both children in order or throws with the name of the first
 * one missing. The two fields are final and hold the views found in that tree.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemOrganizationPersonInfoBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemOrganizationName;

    @NonNull
    public final TextView itemOrganizationTitle;

    private ItemOrganizationPersonInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemOrganizationName, @NonNull TextView itemOrganizationTitle) {
        this.rootView = rootView;
        this.itemOrganizationName = itemOrganizationName;
        this.itemOrganizationTitle = itemOrganizationTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrganizationPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrganizationPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's RelativeLayout root; the parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.item_organization_person_info, parent, false);
        // Requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrganizationPersonInfoBinding bind(@NonNull View rootView) {
        int id;
        // The name view is checked before the title view; with both missing, the break leaves id
        // at R.id.item_organization_name and only that one is reported.
        missingId: {
            id = R.id.item_organization_name;
            TextView itemOrganizationName = rootView.findViewById(id);
            if (itemOrganizationName == null) {
                break missingId;
            }

            id = R.id.item_organization_title;
            TextView itemOrganizationTitle = rootView.findViewById(id);
            if (itemOrganizationTitle == null) {
                break missingId;
            }

            // The cast runs only once both lookups pass; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ItemOrganizationPersonInfoBinding((RelativeLayout) rootView, itemOrganizationName,
                    itemOrganizationTitle);
        }
        // The missing id is turned into a package:type/entry string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
