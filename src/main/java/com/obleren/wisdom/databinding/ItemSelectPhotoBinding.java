/*
 * Binds item_select_photo, a RelativeLayout cell with a photo view and a delete button image.
 * inflate creates the cell and passes it to bind. bind finds both children by ID and builds the
 * binding, or throws a NullPointerException naming the missing ID.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.SquareImageView;

/**
 * Binds item_select_photo. ivPhoto must be a SquareImageView from com.obleren.wisdom.view, not a
 * plain ImageView.
 */
public final class ItemSelectPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnDel;

    /**
     * Typed as SquareImageView, so callers get that class's members without casting.
     */
    @NonNull
    public final SquareImageView ivPhoto;

    private ItemSelectPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDel,
            @NonNull SquareImageView ivPhoto) {
        this.rootView = rootView;
        this.btnDel = btnDel;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places getRoot into its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so root is the cell itself and the parent only
        // shapes layout params.
        View root = inflater.inflate(R.layout.item_select_photo, parent, false);
        if (attachToParent) {
            // A null parent with a true flag throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectPhotoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Checks btnDel first and ivPhoto second; with both absent, btnDel is the one reported.
        missingId: {
            id = R.id.btnDel;
            ImageView btnDel = rootView.findViewById(id);
            if (btnDel == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            // The generic result is cast on assignment, so a plain ImageView under this ID throws
            // ClassCastException here instead of taking the missing-view path.
            SquareImageView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout.
            return new ItemSelectPhotoBinding((RelativeLayout) rootView, btnDel, ivPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
