/*
 * Binds item_simple_reply_list, a LinearLayout whose one required child is an emoji-capable text
 * view. inflate creates the tree and calls bind. bind looks up tvContent and returns the binding,
 * or throws naming that ID.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.EmojiTextView;
import com.obleren.wisdom.R;

public final class ItemSimpleReplyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmojiTextView tvContent;

    private ItemSimpleReplyListBinding(@NonNull LinearLayout rootView,
            @NonNull EmojiTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleReplyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleReplyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens through addView so the binding wraps this row and not the parent.
        View root = inflater.inflate(R.layout.item_simple_reply_list, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleReplyListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // With a single lookup, the only way to the error path is a missing tvContent.
        missingId: {
            id = R.id.tvContent;
            // A view under this ID that is not an EmojiTextView throws ClassCastException here.
            EmojiTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws.
            return new ItemSimpleReplyListBinding((LinearLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
