/*
 * Gives typed access to the five text views of the live room message item: author, author name,
 * date, date title and title. Both inflate overloads create the layout and finish in bind. bind
 * searches the root for each id in turn and returns a holder only when all five are present. A
 * missing view ends in a NullPointerException that names its resource.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;

/**
 * 直播间消息
 * */
public final class NimMessageItemLiveBinding implements ViewBinding {
    /**
     * RelativeLayout root returned by getRoot and searched by bind for all five ids.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView nimMessageItemLiveAuthor;

    @NonNull
    public final TextView nimMessageItemLiveAuthorName;

    @NonNull
    public final TextView nimMessageItemLiveDate;

    @NonNull
    public final TextView nimMessageItemLiveDateTitle;

    @NonNull
    public final TextView nimMessageItemLiveTitle;

    /**
     * Five TextView parameters in a row. Their order must match the argument order in bind,
     * because a swap would still compile and bind the wrong text view to a field.
     */
    private NimMessageItemLiveBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView nimMessageItemLiveAuthor,
            @NonNull TextView nimMessageItemLiveAuthorName,
            @NonNull TextView nimMessageItemLiveDate,
            @NonNull TextView nimMessageItemLiveDateTitle,
            @NonNull TextView nimMessageItemLiveTitle) {
        this.rootView = rootView;
        this.nimMessageItemLiveAuthor = nimMessageItemLiveAuthor;
        this.nimMessageItemLiveAuthorName = nimMessageItemLiveAuthorName;
        this.nimMessageItemLiveDate = nimMessageItemLiveDate;
        this.nimMessageItemLiveDateTitle = nimMessageItemLiveDateTitle;
        this.nimMessageItemLiveTitle = nimMessageItemLiveTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes no parent, so the root's layout params are not resolved
        // against any container, and the view is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMessageItemLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false resolves layout params without attaching; the addView below
        // needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.nim_message_item_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMessageItemLiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.nim_message_item_live_author;
            // The result is cast to TextView on assignment, so a view with this id of another
            // class throws ClassCastException before the null check.
            TextView nimMessageItemLiveAuthor = rootView.findViewById(id);
            if (nimMessageItemLiveAuthor == null) {
                break missingId;
            }

            id = R.id.nim_message_item_live_author_name;
            TextView nimMessageItemLiveAuthorName = rootView.findViewById(id);
            if (nimMessageItemLiveAuthorName == null) {
                break missingId;
            }

            id = R.id.nim_message_item_live_date;
            TextView nimMessageItemLiveDate = rootView.findViewById(id);
            if (nimMessageItemLiveDate == null) {
                break missingId;
            }

            id = R.id.nim_message_item_live_date_title;
            TextView nimMessageItemLiveDateTitle = rootView.findViewById(id);
            if (nimMessageItemLiveDateTitle == null) {
                break missingId;
            }

            id = R.id.nim_message_item_live_title;
            TextView nimMessageItemLiveTitle = rootView.findViewById(id);
            if (nimMessageItemLiveTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after all five lookups, so a wrong root type is
            // detected last.
            return new NimMessageItemLiveBinding((RelativeLayout) rootView,
                    nimMessageItemLiveAuthor, nimMessageItemLiveAuthorName, nimMessageItemLiveDate,
                    nimMessageItemLiveDateTitle, nimMessageItemLiveTitle);
        }
        // id holds the first of the five ids whose lookup returned null, converted to its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
