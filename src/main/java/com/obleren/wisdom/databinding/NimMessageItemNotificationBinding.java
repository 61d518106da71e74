/*
 * Binds the notification message item, whose views are inflated straight into a caller-supplied
 * parent rather than returned as a separate root. It has a single inflate overload, which requires
 * that parent, and the binding's root is the parent itself, so bind searches the parent for the
 * label.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * 通知消息
 * */
public final class NimMessageItemNotificationBinding implements ViewBinding {
    /**
     * Holds whatever view bind received; after inflate, this is the caller's parent ViewGroup, not
     * a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView messageItemNotificationLabel;

    private NimMessageItemNotificationBinding(@NonNull View rootView,
            @NonNull TextView messageItemNotificationLabel) {
        this.rootView = rootView;
        this.messageItemNotificationLabel = messageItemNotificationLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check despite the annotation, so a null parent fails with a
        // NullPointerException whose message names the argument before the inflater is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, the inflater adds the layout's views to parent,
        // which is why bind can then find the label inside parent.
        inflater.inflate(R.layout.nim_message_item_notification, parent);
        return bind(parent);
    }

    @NonNull
    public static NimMessageItemNotificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.message_item_notification_label;
            TextView messageItemNotificationLabel = rootView.findViewById(id);
            if (messageItemNotificationLabel == null) {
                break missingId;
            }

            // Only the label is required; rootView is stored without a cast, so any View type is
            // accepted as the root.
            return new NimMessageItemNotificationBinding(rootView, messageItemNotificationLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
