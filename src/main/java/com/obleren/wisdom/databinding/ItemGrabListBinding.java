/*
 * Wraps the item_grab_list tree, whose root is a LinearLayout that is also exposed as the public
 * rootLayout field, together with six TextViews for date, detail, grab, money, register code and
 * state. inflate builds the tree, optionally attaches it to a parent, and passes the root to bind.
 * bind casts the root first, then looks up the six children in order and throws at the first one
 * missing. rootLayout and getRoot() return the same object, so callers may use either.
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

public final class ItemGrabListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the very same object as rootView; it is not looked up by id, so no child needs a
     * rootLayout id for bind to succeed.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvGrab;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvRegisterCode;

    @NonNull
    public final TextView tvState;

    private ItemGrabListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rootLayout, @NonNull TextView tvDate,
            @NonNull TextView tvDetail, @NonNull TextView tvGrab, @NonNull TextView tvMoney,
            @NonNull TextView tvRegisterCode, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvGrab = tvGrab;
        this.tvMoney = tvMoney;
        this.tvRegisterCode = tvRegisterCode;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGrabListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGrabListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned View is the layout's root LinearLayout, not the
        // parent.
        View root = inflater.inflate(R.layout.item_grab_list, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGrabListBinding bind(@NonNull View rootView) {
        // The root view itself is the rootLayout view
        LinearLayout rootLayout = (LinearLayout) rootView;

        // Because the cast above runs before any lookup, a root that is not a LinearLayout throws
        // ClassCastException before a missing child can be reported.
        int id;
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvGrab;
            TextView tvGrab = rootView.findViewById(id);
            if (tvGrab == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvRegisterCode;
            TextView tvRegisterCode = rootView.findViewById(id);
            if (tvRegisterCode == null) {
                break missingId;
            }

            // The last check; if only tvState is missing, id holds R.id.tvState at the break and
            // the message names it.
            id = R.id.tvState;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as rootLayout, so both fields
            // hold the same instance.
            return new ItemGrabListBinding((LinearLayout) rootView, rootLayout, tvDate, tvDetail,
                    tvGrab, tvMoney, tvRegisterCode, tvState);
        }
        // getResourceName turns the id into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
