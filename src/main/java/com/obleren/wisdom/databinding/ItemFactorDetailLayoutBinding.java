/*
 * Wraps the item_factor_detail_layout tree, a LinearLayout root holding five TextViews for detail,
 * name, position, title and type. inflate turns the layout resource into views, attaches them to a
 * parent when asked, and hands the root to bind. bind resolves the five children one after another
 * and stops at the first missing one, throwing with its resource name. A successful bind yields
 * final references that stay tied to that one tree.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemFactorDetailLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemFactorDetail;

    @NonNull
    public final TextView itemFactorDetailName;

    @NonNull
    public final TextView itemFactorDetailPosition;

    @NonNull
    public final TextView itemFactorDetailTitle;

    @NonNull
    public final TextView itemFactorDetailType;

    private ItemFactorDetailLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemFactorDetail, @NonNull TextView itemFactorDetailName,
            @NonNull TextView itemFactorDetailPosition, @NonNull TextView itemFactorDetailTitle,
            @NonNull TextView itemFactorDetailType) {
        this.rootView = rootView;
        this.itemFactorDetail = itemFactorDetail;
        this.itemFactorDetailName = itemFactorDetailName;
        this.itemFactorDetailPosition = itemFactorDetailPosition;
        this.itemFactorDetailTitle = itemFactorDetailTitle;
        this.itemFactorDetailType = itemFactorDetailType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFactorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build layout parameters
        // for the root, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFactorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned View is the layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.item_factor_detail_layout, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFactorDetailLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so at any break it holds the id of the view that
        // was just found to be missing.
        missingId: {
            id = R.id.item_factor_detail;
            TextView itemFactorDetail = rootView.findViewById(id);
            if (itemFactorDetail == null) {
                break missingId;
            }

            id = R.id.item_factor_detail_name;
            TextView itemFactorDetailName = rootView.findViewById(id);
            if (itemFactorDetailName == null) {
                break missingId;
            }

            id = R.id.item_factor_detail_position;
            TextView itemFactorDetailPosition = rootView.findViewById(id);
            if (itemFactorDetailPosition == null) {
                break missingId;
            }

            id = R.id.item_factor_detail_title;
            TextView itemFactorDetailTitle = rootView.findViewById(id);
            if (itemFactorDetailTitle == null) {
                break missingId;
            }

            // Example: if only the type view is absent, the first four lookups succeed, id becomes
            // R.id.item_factor_detail_type, and the throw below names that id.
            id = R.id.item_factor_detail_type;
            TextView itemFactorDetailType = rootView.findViewById(id);
            if (itemFactorDetailType == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all five children are found; any other root
            // class throws ClassCastException here.
            return new ItemFactorDetailLayoutBinding((LinearLayout) rootView, itemFactorDetail,
                    itemFactorDetailName, itemFactorDetailPosition, itemFactorDetailTitle, itemFactorDetailType);
        }
        // getResourceName gives the package:type/entry form of the missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
