/*
 * Binds the three child views of one row layout, a title, a detail text and a divider, so the row
 * can be filled through typed fields. An instance is built either by inflate, which loads a fresh
 * row and passes it to bind, or by bind on a row that already sits inside a larger tree, as
 * NimAdvancedTeamInfoActivityBinding does for each of its rows.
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

@SuppressWarnings("ALL")
public final class NimAdvancedTeamInfoDividerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView itemDetail;

    @NonNull
    public final TextView itemTitle;

    private NimAdvancedTeamInfoDividerItemBinding(@NonNull LinearLayout rootView,
            @NonNull View divider, @NonNull TextView itemDetail, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.itemDetail = itemDetail;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdvancedTeamInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdvancedTeamInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Each call inflates a new, separate row. Attaching is done by addView, which throws a
        // NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.nim_advanced_team_info_divider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdvancedTeamInfoDividerItemBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.divider;
            // The lookup starts at this row's root, so when many rows in one screen share these
            // ids, each binding gets only its own row's children.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_detail;
            TextView itemDetail = rootView.findViewById(id);
            if (itemDetail == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with a ClassCastException, even
            // though all three children were found.
            return new NimAdvancedTeamInfoDividerItemBinding((LinearLayout) rootView, divider,
                    itemDetail, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
