/*
 * Wraps the item_material_list_layout tree, a LinearLayout root with a title TextView and a
 * contact TextView. inflate builds the tree from the layout resource, optionally attaches it, and
 * calls bind; bind finds both children or throws, naming the first one missing.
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

public final class ItemMaterialListLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvTitle;

    private ItemMaterialListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContact, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContact = tvContact;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container to take layout parameters from
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's root itself; the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.item_material_list_layout, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // tvContact is checked before tvTitle; with both missing, id still holds R.id.tvContact
        // when the block is left, so only that one is reported.
        missingId: {
            id = R.id.tvContact;
            TextView tvContact = rootView.findViewById(id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast runs last; a root of another class throws ClassCastException
            // here.
            return new ItemMaterialListLayoutBinding((LinearLayout) rootView, tvContact, tvTitle);
        }
        // The missing id is turned into a package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
