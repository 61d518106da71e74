/*
 * Binds item_stamp_file_list_layout, a RelativeLayout row with a delete button, a file icon and
 * two texts for the file name and size. inflate creates the row and passes it to bind. bind looks
 * up the four children in declaration order and constructs the binding only when every one is
 * present. The first missing ID stops the scan and becomes part of the NullPointerException
 * message.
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

public final class ItemStampFileListLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView ivFileImage;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    private ItemStampFileListLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnDelete, @NonNull ImageView ivFileImage,
            @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.ivFileImage = ivFileImage;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStampFileListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStampFileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not allowed to attach, because it would then return the parent. The
        // manual addView keeps root as the row.
        View root = inflater.inflate(R.layout.item_stamp_file_list_layout, parent, false);
        if (attachToParent) {
            // With a null parent and a true flag this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStampFileListLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Order is btnDelete, ivFileImage, tvFileName, tvFileSize. If ivFileImage and tvFileSize
        // are both missing, only ivFileImage is reported because the scan stops at the first gap.
        missingId: {
            id = R.id.btnDelete;
            ImageView btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.ivFileImage;
            // Both image lookups cast the generic result to ImageView; a view of another class
            // under either ID throws ClassCastException.
            ImageView ivFileImage = rootView.findViewById(id);
            if (ivFileImage == null) {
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

            // ClassCastException if the root is not a RelativeLayout.
            return new ItemStampFileListLayoutBinding((RelativeLayout) rootView, btnDelete,
                    ivFileImage, tvFileName, tvFileSize);
        }
        // id holds the ID from the last assignment before the break, which is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
