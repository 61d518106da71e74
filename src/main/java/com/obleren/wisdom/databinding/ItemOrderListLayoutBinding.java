/*
 * Wraps the item_order_list_layout tree, whose root is a CardView, and exposes five TextViews for
 * browse, number, price, status and title plus two plain views named line and line1. The inflate
 * overloads build the tree from the layout, optionally attach it, and then call bind. bind checks
 * the seven children in a fixed order and throws at the first one absent, so a returned binding
 * has every field set. The fields are final and keep pointing at the tree used to build them.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemOrderListLayoutBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView itemOrderBrowse;

    @NonNull
    public final TextView itemOrderNumber;

    @NonNull
    public final TextView itemOrderPrice;

    @NonNull
    public final TextView itemOrderStatus;

    @NonNull
    public final TextView itemOrderTitle;

    /**
     * line and line1 are typed as plain View, so any view class carrying those ids passes the
     * lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    private ItemOrderListLayoutBinding(@NonNull CardView rootView, @NonNull TextView itemOrderBrowse,
            @NonNull TextView itemOrderNumber, @NonNull TextView itemOrderPrice,
            @NonNull TextView itemOrderStatus, @NonNull TextView itemOrderTitle,
            @NonNull View line, @NonNull View line1) {
        this.rootView = rootView;
        this.itemOrderBrowse = itemOrderBrowse;
        this.itemOrderNumber = itemOrderNumber;
        this.itemOrderPrice = itemOrderPrice;
        this.itemOrderStatus = itemOrderStatus;
        this.itemOrderTitle = itemOrderTitle;
        this.line = line;
        this.line1 = line1;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent attaches nothing; the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the CardView root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_order_list_layout, parent, false);
        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run browse, number, price, status, title, line, line1; each assigns id first, so
        // a break leaves id pointing at the first missing view.
        missingId: {
            id = R.id.item_order_browse;
            TextView itemOrderBrowse = rootView.findViewById(id);
            if (itemOrderBrowse == null) {
                break missingId;
            }

            id = R.id.item_order_number;
            TextView itemOrderNumber = rootView.findViewById(id);
            if (itemOrderNumber == null) {
                break missingId;
            }

            id = R.id.item_order_price;
            TextView itemOrderPrice = rootView.findViewById(id);
            if (itemOrderPrice == null) {
                break missingId;
            }

            id = R.id.item_order_status;
            TextView itemOrderStatus = rootView.findViewById(id);
            if (itemOrderStatus == null) {
                break missingId;
            }

            id = R.id.item_order_title;
            TextView itemOrderTitle = rootView.findViewById(id);
            if (itemOrderTitle == null) {
                break missingId;
            }

            // Example: if both line views are missing but the five text views exist, the break
            // happens here with id equal to R.id.line, and line1 is never checked.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            // The CardView cast runs only after all seven lookups pass; a root of another class
            // throws ClassCastException here.
            return new ItemOrderListLayoutBinding((CardView) rootView, itemOrderBrowse, itemOrderNumber,
                    itemOrderPrice, itemOrderStatus, itemOrderTitle, line, line1);
        }
        // The exception message ends with the package:type/entry name of the missing id from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
