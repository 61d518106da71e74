/*
 * Binds the audio/video call message item layout to typed fields: a content container, a state
 * text and a type image. The inflate overloads end in bind, which reuses the root itself as the
 * content container and resolves only the two children by id. If either is missing, it throws with
 * that id's resource name.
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

/**
 * 音视频消息
 * */
public final class NimMessageItemAvchatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind assigns the cast root to both fields, so
     * changes through either reference affect one view.
     */
    @NonNull
    public final LinearLayout messageItemAvchatContent;

    @NonNull
    public final TextView messageItemAvchatState;

    @NonNull
    public final ImageView messageItemAvchatTypeImg;

    private NimMessageItemAvchatBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout messageItemAvchatContent,
            @NonNull TextView messageItemAvchatState,
            @NonNull ImageView messageItemAvchatTypeImg) {
        this.rootView = rootView;
        this.messageItemAvchatContent = messageItemAvchatContent;
        this.messageItemAvchatState = messageItemAvchatState;
        this.messageItemAvchatTypeImg = messageItemAvchatTypeImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageItemAvchatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMessageItemAvchatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only so the layout params are resolved, without attaching the
        // view. The later addView runs only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.nim_message_item_avchat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMessageItemAvchatBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // No lookup happens here. A root that is not a LinearLayout fails at this cast with
            // ClassCastException before any id is checked.
            LinearLayout messageItemAvchatContent = (LinearLayout) rootView;

            id = R.id.message_item_avchat_state;
            TextView messageItemAvchatState = rootView.findViewById(id);
            if (messageItemAvchatState == null) {
                break missingId;
            }

            id = R.id.message_item_avchat_type_img;
            ImageView messageItemAvchatTypeImg = rootView.findViewById(id);
            if (messageItemAvchatTypeImg == null) {
                break missingId;
            }

            return new NimMessageItemAvchatBinding((LinearLayout) rootView,
                    messageItemAvchatContent, messageItemAvchatState, messageItemAvchatTypeImg);
        }
        // id still holds the state or the type image id, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
