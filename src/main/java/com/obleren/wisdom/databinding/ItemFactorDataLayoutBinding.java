/*
 * Wraps the item_factor_data_layout tree, whose root is a RelativeLayout, and exposes a data text,
 * a type text and a point view as fields. Both inflate overloads build the tree from the layout
 * and pass its root to bind. bind looks up the three children in a fixed order and either returns
 * a binding that holds all three or throws naming the first one it could not find. The fields are
 * final, so a binding always points at the views it was built with.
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

public final class ItemFactorDataLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemFactorData;

    /**
     * Typed as a plain View, so a view of any class carrying the item_factor_point id satisfies
     * the lookup.
     */
    @NonNull
    public final View itemFactorPoint;

    @NonNull
    public final TextView itemFactorType;

    private ItemFactorDataLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemFactorData, @NonNull View itemFactorPoint, @NonNull TextView itemFactorType) {
        this.rootView = rootView;
        this.itemFactorData = itemFactorData;
        this.itemFactorPoint = itemFactorPoint;
        this.itemFactorType = itemFactorType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFactorDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFactorDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, and the parent is
        // used only for layout parameters.
        View root = inflater.inflate(R.layout.item_factor_data_layout, parent, false);
        // Attaching needs a non-null parent; a null parent here throws a NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFactorDataLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run data, point, type; if data and type are both absent, only data is reported,
        // because the first miss leaves the block with id still set to it.
        missingId: {
            id = R.id.item_factor_data;
            TextView itemFactorData = rootView.findViewById(id);
            if (itemFactorData == null) {
                break missingId;
            }

            id = R.id.item_factor_point;
            View itemFactorPoint = rootView.findViewById(id);
            if (itemFactorPoint == null) {
                break missingId;
            }

            id = R.id.item_factor_type;
            TextView itemFactorType = rootView.findViewById(id);
            if (itemFactorType == null) {
                break missingId;
            }

            // The cast comes after every lookup succeeds, so a root of another class throws
            // ClassCastException only once all ids are present.
            return new ItemFactorDataLayoutBinding((RelativeLayout) rootView, itemFactorData,
                    itemFactorPoint, itemFactorType);
        }
        // The resource name is resolved from the same root's resources, giving a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
