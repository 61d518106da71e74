/*
 * Wraps the item_environment_function_layout view tree, whose root is a LinearLayout, and exposes
 * its image child and name child as fields. Callers get an instance either from inflate, which
 * builds the tree from the layout resource, or from bind, which finds the children inside a tree
 * that already exists. Both inflate overloads end in bind, so children are found and checked the
 * same way on every path. Once built, the instance holds fixed references and does no further
 * lookups.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemEnvironmentFunctionLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemEnvironmentImg;

    @NonNull
    public final TextView itemEnvironmentName;

    private ItemEnvironmentFunctionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemEnvironmentImg, @NonNull TextView itemEnvironmentName) {
        this.rootView = rootView;
        this.itemEnvironmentImg = itemEnvironmentImg;
        this.itemEnvironmentName = itemEnvironmentName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnvironmentFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnvironmentFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root
        // instead of the parent, while a non-null parent still supplies layout parameters;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_environment_function_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnvironmentFunctionLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; id keeps the
        // last resource id tried, so the message names the first child that was not found.
        missingId: {
            id = R.id.item_environment_img;
            ImageView itemEnvironmentImg = rootView.findViewById(id);
            if (itemEnvironmentImg == null) {
                break missingId;
            }

            id = R.id.item_environment_name;
            TextView itemEnvironmentName = rootView.findViewById(id);
            if (itemEnvironmentName == null) {
                break missingId;
            }

            // The root is cast only after both children are found; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemEnvironmentFunctionLayoutBinding((LinearLayout) rootView,
                    itemEnvironmentImg, itemEnvironmentName);
        }
        // getResourceName returns the package:type/entry form, so a missing name view gives a
        // message ending in id/item_environment_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
