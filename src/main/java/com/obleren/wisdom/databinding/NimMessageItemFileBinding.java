/*
 * Binds the file message item layout: an icon, a file name label, a status label and a transfer
 * progress bar, inside a RelativeLayout root. inflate creates the view and passes it to bind. bind
 * treats the root itself as the detail layout and looks up the four children by id, throwing with
 * the resource name of the first one it cannot find.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * 文件消息
 * */
public final class NimMessageItemFileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same RelativeLayout as rootView, because bind assigns the root to both fields.
     */
    @NonNull
    public final RelativeLayout messageItemFileDetailLayout;

    @NonNull
    public final ImageView messageItemFileIconImage;

    @NonNull
    public final TextView messageItemFileNameLabel;

    @NonNull
    public final TextView messageItemFileStatusLabel;

    @NonNull
    public final ProgressBar messageItemFileTransferProgressBar;

    /**
     * Both RelativeLayout parameters receive the same object from bind.
     */
    private NimMessageItemFileBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout messageItemFileDetailLayout,
            @NonNull ImageView messageItemFileIconImage,
            @NonNull TextView messageItemFileNameLabel,
            @NonNull TextView messageItemFileStatusLabel,
            @NonNull ProgressBar messageItemFileTransferProgressBar) {
        this.rootView = rootView;
        this.messageItemFileDetailLayout = messageItemFileDetailLayout;
        this.messageItemFileIconImage = messageItemFileIconImage;
        this.messageItemFileNameLabel = messageItemFileNameLabel;
        this.messageItemFileStatusLabel = messageItemFileStatusLabel;
        this.messageItemFileTransferProgressBar = messageItemFileTransferProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMessageItemFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params but detached; the view is attached afterwards
        // only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.nim_message_item_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMessageItemFileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException even if all ids exist.
            RelativeLayout messageItemFileDetailLayout = (RelativeLayout) rootView;

            id = R.id.message_item_file_icon_image;
            ImageView messageItemFileIconImage = rootView.findViewById(id);
            if (messageItemFileIconImage == null) {
                break missingId;
            }

            id = R.id.message_item_file_name_label;
            TextView messageItemFileNameLabel = rootView.findViewById(id);
            if (messageItemFileNameLabel == null) {
                break missingId;
            }

            id = R.id.message_item_file_status_label;
            TextView messageItemFileStatusLabel = rootView.findViewById(id);
            if (messageItemFileStatusLabel == null) {
                break missingId;
            }

            id = R.id.message_item_file_transfer_progress_bar;
            // The progress bar is the last lookup. If only it is absent, the icon, name and status
            // lookups all succeed, and the exception then names
            // message_item_file_transfer_progress_bar.
            ProgressBar messageItemFileTransferProgressBar = rootView.findViewById(id);
            if (messageItemFileTransferProgressBar == null) {
                break missingId;
            }

            return new NimMessageItemFileBinding((RelativeLayout) rootView,
                    messageItemFileDetailLayout, messageItemFileIconImage,
                    messageItemFileNameLabel, messageItemFileStatusLabel,
                    messageItemFileTransferProgressBar);
        }
        // Runs only after a break, using whichever id was assigned last inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
