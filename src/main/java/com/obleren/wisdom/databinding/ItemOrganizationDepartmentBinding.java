/*
 * Wraps the item_organization_department tree, a RelativeLayout root with one TextView for the
 * department name. inflate builds the tree, optionally attaches it to a parent, and passes it to
 * bind, which finds the name view or throws naming its id.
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

public final class ItemOrganizationDepartmentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView departmentName;

    private ItemOrganizationDepartmentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView departmentName) {
        this.rootView = rootView;
        this.departmentName = departmentName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrganizationDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is not attached and has no container for layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrganizationDepartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root instead of the parent; attaching happens
        // below when requested.
        View root = inflater.inflate(R.layout.item_organization_department, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrganizationDepartmentBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup exists, so any failure always reports R.id.department_name.
        missingId: {
            id = R.id.department_name;
            TextView departmentName = rootView.findViewById(id);
            if (departmentName == null) {
                break missingId;
            }

            // The RelativeLayout cast runs after the lookup succeeds; a root of another class
            // throws ClassCastException.
            return new ItemOrganizationDepartmentBinding((RelativeLayout) rootView, departmentName);
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
