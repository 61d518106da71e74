/*
 * Wraps the item_file_list tree, a LinearLayout root holding two ImageViews (a delete control and
 * a file image) and four TextViews for date, name, size and upload flag. inflate builds the tree
 * from the layout resource, optionally adds it to a parent, then delegates to bind. bind looks up
 * all six children in declaration order and throws on the first one absent, so a returned binding
 * never has a null field.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

public final class ItemFileListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as an ImageView even though it is named as a button; whatever click handling it
     * gets is set by callers on this view.
     */
    @NonNull
    public final ImageView btnFileDel;

    @NonNull
    public final ImageView ivFileImage;

    @NonNull
    public final TextView tvFileDate;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvUploadFlag;

    private ItemFileListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFileDel,
            @NonNull ImageView ivFileImage, @NonNull TextView tvFileDate,
            @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
            @NonNull TextView tvUploadFlag) {
        this.rootView = rootView;
        this.btnFileDel = btnFileDel;
        this.ivFileImage = ivFileImage;
        this.tvFileDate = tvFileDate;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvUploadFlag = tvUploadFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root; the parent, when given, only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.item_file_list, parent, false);
        // Requires a non-null parent when true; addView on null throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileListBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks is btnFileDel, ivFileImage, tvFileDate, tvFileName, tvFileSize,
        // tvUploadFlag; only the first missing one is reported, because the break leaves id at
        // that value.
        missingId: {
            id = R.id.btnFileDel;
            ImageView btnFileDel = rootView.findViewById(id);
            if (btnFileDel == null) {
                break missingId;
            }

            id = R.id.ivFileImage;
            ImageView ivFileImage = rootView.findViewById(id);
            if (ivFileImage == null) {
                break missingId;
            }

            id = R.id.tvFileDate;
            TextView tvFileDate = rootView.findViewById(id);
            if (tvFileDate == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            TextView tvFileName = rootView.findViewById(id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tvFileSize;
            TextView tvFileSize = rootView.findViewById(id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.tvUploadFlag;
            TextView tvUploadFlag = rootView.findViewById(id);
            if (tvUploadFlag == null) {
                break missingId;
            }

            // The root cast happens after all six lookups pass; a non-LinearLayout root throws
            // ClassCastException.
            return new ItemFileListBinding((LinearLayout) rootView, btnFileDel, ivFileImage,
                    tvFileDate, tvFileName, tvFileSize, tvUploadFlag);
        }
        // The exception text comes from getResourceName, for example ending in id/tvFileSize when
        // only the size view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
