/*
 * Holds typed references to the views of the item_region_bottom_layout resource: a RelativeLayout
 * root, the ivMore image and the tvRegion text. Both inflate overloads end in bind. bind looks up
 * each child by ID and builds an instance only when every lookup succeeds; otherwise it throws,
 * naming the missing ID.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemRegionBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvRegion;

    private ItemRegionBottomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
            @NonNull TextView tvRegion) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.tvRegion = tvRegion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when the caller asks to, because attaching
        // inside inflate would return the parent instead of the inflated root. The parent still
        // supplies layout params, and addView below does the attaching.
        View root = inflater.inflate(R.layout.item_region_bottom_layout, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegionBottomLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was not found. Success returns from inside, so the code after the block runs only on a
        // miss.
        missingId: {
            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tvRegion;
            TextView tvRegion = rootView.findViewById(id);
            if (tvRegion == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a RelativeLayout.
            return new ItemRegionBottomLayoutBinding((RelativeLayout) rootView, ivMore, tvRegion);
        }
        // Turns the numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
