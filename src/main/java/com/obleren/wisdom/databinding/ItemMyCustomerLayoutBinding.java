/*
 * Wraps the item_my_customer_layout tree, a RelativeLayout root with a circular avatar image from
 * the hdodenhof CircleImageView library and a user-name TextView. inflate creates the tree from
 * the layout resource, optionally adds it to a parent, and passes it to bind. bind resolves the
 * avatar and then the name, returning a binding only when both are present.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyCustomerLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field is typed CircleImageView, so the view with the ivAvatar id must be that class or a
     * subclass.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TextView tvUserName;

    private ItemMyCustomerLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivAvatar,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root; the parent, if any, only
        // gives layout parameters.
        View root = inflater.inflate(R.layout.item_my_customer_layout, parent, false);
        // A null parent here throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCustomerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivAvatar;
            // findViewById infers its return type from the target, so a view with this id that is
            // not a CircleImageView throws ClassCastException at this assignment.
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; a root that is not a RelativeLayout throws
            // ClassCastException on this cast.
            return new ItemMyCustomerLayoutBinding((RelativeLayout) rootView, ivAvatar, tvUserName);
        }
        // getResourceName yields a package:type/entry string, e.g. ending in id/tvUserName when
        // only the name view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
