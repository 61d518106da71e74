/*
 * Binds item_search_friend: a LinearLayout root with a circular avatar image and a name text.
 * Callers either inflate, which creates the tree and binds it, or call bind on an existing tree,
 * for example a recycled row. bind checks both children and fails with the first missing ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 搜索的朋友列表
 *
 */
public final class ItemSearchFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final TextView tvName;

    private ItemSearchFriendBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params from the eventual container are applied only when
        // the caller adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root pointing at the item view itself. Letting the
        // inflater attach would return the parent, which bind cannot cast to LinearLayout.
        View root = inflater.inflate(R.layout.item_search_friend, parent, false);
        if (attachToParent) {
            // A null parent combined with a true flag throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchFriendBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Lookup order is ivHead, then tvName. If both are missing, the message reports ivHead.
        missingId: {
            id = R.id.ivHead;
            // A view with this ID that is not a CircleImageView causes ClassCastException instead
            // of the missing-view error.
            CircleImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Requires the passed root to be a LinearLayout.
            return new ItemSearchFriendBinding((LinearLayout) rootView, ivHead, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
