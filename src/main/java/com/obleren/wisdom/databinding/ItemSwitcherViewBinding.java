/*
 * Binds item_switcher_view: a LinearLayout root that also serves as switchLayout, with tagName and
 * titleName texts inside. inflate creates the tree and calls bind. bind takes the root as
 * switchLayout without any lookup, then finds the two texts by ID, throwing with the first missing
 * ID.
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

public final class ItemSwitcherViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind assigns the root itself here rather than
     * searching for a child.
     */
    @NonNull
    public final LinearLayout switchLayout;

    @NonNull
    public final TextView tagName;

    @NonNull
    public final TextView titleName;

    private ItemSwitcherViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout switchLayout, @NonNull TextView tagName,
            @NonNull TextView titleName) {
        this.rootView = rootView;
        this.switchLayout = switchLayout;
        this.tagName = tagName;
        this.titleName = titleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwitcherViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps root as the item view, which bind must cast to LinearLayout.
        View root = inflater.inflate(R.layout.item_switcher_view, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attaching to a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwitcherViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // No findViewById here: the root itself is used, so a non-LinearLayout root throws
            // ClassCastException before any ID is checked, and this step can never reach the
            // missing-view path.
            LinearLayout switchLayout = (LinearLayout) rootView;

            // First real lookup; if tagName and titleName are both absent, tagName is reported.
            id = R.id.tagName;
            TextView tagName = rootView.findViewById(id);
            if (tagName == null) {
                break missingId;
            }

            id = R.id.titleName;
            TextView titleName = rootView.findViewById(id);
            if (titleName == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as switchLayout.
            return new ItemSwitcherViewBinding((LinearLayout) rootView, switchLayout, tagName,
                    titleName);
        }
        // Only tagName or titleName can be named here, since switchLayout is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
