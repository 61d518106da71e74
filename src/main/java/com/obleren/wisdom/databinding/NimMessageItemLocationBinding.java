/*
 * Binds the location message item layout, whose FrameLayout root holds an address text and a
 * MsgThumbImageView image. inflate hands the new view to bind, which looks up the address first
 * and the image second. bind returns a holder only when both exist and otherwise throws with the
 * missing id's resource name.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.MsgThumbImageView;

/**
 * 定位消息
 * */
public final class NimMessageItemLocationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView messageItemLocationAddress;

    /**
     * Declared as MsgThumbImageView, so the view with this id must be of that class; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MsgThumbImageView messageItemLocationImage;

    private NimMessageItemLocationBinding(@NonNull FrameLayout rootView,
            @NonNull TextView messageItemLocationAddress,
            @NonNull MsgThumbImageView messageItemLocationImage) {
        this.rootView = rootView;
        this.messageItemLocationAddress = messageItemLocationAddress;
        this.messageItemLocationImage = messageItemLocationImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMessageItemLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but left detached, so its layout params fit the parent. It is
        // added only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.nim_message_item_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMessageItemLocationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If the address is missing, the image is never looked up, so a layout lacking both views
        // reports the address id.
        missingId: {
            id = R.id.message_item_location_address;
            TextView messageItemLocationAddress = rootView.findViewById(id);
            if (messageItemLocationAddress == null) {
                break missingId;
            }

            id = R.id.message_item_location_image;
            MsgThumbImageView messageItemLocationImage = rootView.findViewById(id);
            if (messageItemLocationImage == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException, after both
            // children were found.
            return new NimMessageItemLocationBinding((FrameLayout) rootView,
                    messageItemLocationAddress, messageItemLocationImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
