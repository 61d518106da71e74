/*
 * Binds the item_reply_list layout: a LinearLayout root holding a circular avatar, an
 * emoji-capable content text and three plain texts for date, name and operation. The inflate
 * overloads create the view tree and hand it to bind. bind fetches the five children in a fixed
 * order and returns a binding only if all are present; the first absent one is reported in a
 * NullPointerException.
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

import com.vanniktech.emoji.EmojiTextView;
import com.obleren.wisdom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemReplyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final EmojiTextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOperation;

    private ItemReplyListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
            @NonNull EmojiTextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName,
            @NonNull TextView tvOperation) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvOperation = tvOperation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReplyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, because attaching through the inflater would return
        // the parent and bind would then search the wrong root.
        View root = inflater.inflate(R.layout.item_reply_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReplyListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // id is reassigned before every lookup. When a break leaves the block, id names the child
        // that was missing.
        missingId: {
            id = R.id.ivHead;
            // findViewById returns a generic type that is cast to the declared variable. If the
            // view with this ID is of another class, this line throws ClassCastException rather
            // than taking the missing-view path. The same holds for the EmojiTextView below.
            CircleImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvContent;
            EmojiTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Lookups run in declaration order, so if tvDate and tvOperation are both absent the
            // message names only tvDate.
            id = R.id.tvOperation;
            TextView tvOperation = rootView.findViewById(id);
            if (tvOperation == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new ItemReplyListBinding((LinearLayout) rootView, ivHead, tvContent, tvDate,
                    tvName, tvOperation);
        }
        // Reached only after a break; the resource name gives the XML ID in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
