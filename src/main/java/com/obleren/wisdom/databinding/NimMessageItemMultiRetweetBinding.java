/*
 * Binds the merged-forward message item: a ConstraintLayout root with a title, two message texts
 * and a separator view. inflate builds the layout and forwards it to bind. bind resolves the four
 * children in the order msg1, msg2, title, separator, and throws with the first missing id's
 * resource name.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * 多消息转发消息
 * */
public final class NimMessageItemMultiRetweetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView nimMessageItemTvMsg1;

    @NonNull
    public final TextView nimMessageItemTvMsg2;

    @NonNull
    public final TextView nimMessageItemTvTitle;

    /**
     * Typed as plain View, so a widget of any class with this id satisfies bind; only its absence
     * makes bind fail.
     */
    @NonNull
    public final View nimMessageItemVSeparator;

    /**
     * Three TextView parameters come first, in the same order bind passes them; swapping two of
     * them would still compile.
     */
    private NimMessageItemMultiRetweetBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView nimMessageItemTvMsg1,
            @NonNull TextView nimMessageItemTvMsg2,
            @NonNull TextView nimMessageItemTvTitle,
            @NonNull View nimMessageItemVSeparator) {
        this.rootView = rootView;
        this.nimMessageItemTvMsg1 = nimMessageItemTvMsg1;
        this.nimMessageItemTvMsg2 = nimMessageItemTvMsg2;
        this.nimMessageItemTvTitle = nimMessageItemTvTitle;
        this.nimMessageItemVSeparator = nimMessageItemVSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageItemMultiRetweetBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMessageItemMultiRetweetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; the view is attached afterwards only when
        // requested, with parent then required to be non-null.
        View root = inflater.inflate(R.layout.nim_message_item_multi_retweet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMessageItemMultiRetweetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This is the first lookup. A layout without nim_message_item_tv_msg1 fails here, and
            // the other three ids are not searched.
            id = R.id.nim_message_item_tv_msg1;
            TextView nimMessageItemTvMsg1 = rootView.findViewById(id);
            if (nimMessageItemTvMsg1 == null) {
                break missingId;
            }

            id = R.id.nim_message_item_tv_msg2;
            TextView nimMessageItemTvMsg2 = rootView.findViewById(id);
            if (nimMessageItemTvMsg2 == null) {
                break missingId;
            }

            id = R.id.nim_message_item_tv_title;
            TextView nimMessageItemTvTitle = rootView.findViewById(id);
            if (nimMessageItemTvTitle == null) {
                break missingId;
            }

            id = R.id.nim_message_item_v_separator;
            View nimMessageItemVSeparator = rootView.findViewById(id);
            if (nimMessageItemVSeparator == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the last check; a different root type throws
            // ClassCastException here.
            return new NimMessageItemMultiRetweetBinding((ConstraintLayout) rootView,
                    nimMessageItemTvMsg1, nimMessageItemTvMsg2, nimMessageItemTvTitle,
                    nimMessageItemVSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
