/*
 * Binds item_topic_name, a RelativeLayout with a number text and a topic name text. inflate
 * creates the view tree and passes it to bind. bind finds both texts by ID and returns a binding,
 * or throws a NullPointerException naming the first ID it could not find.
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

public final class ItemTopicNameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTopicName;

    private ItemTopicNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNumber,
            @NonNull TextView tvTopicName) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
        this.tvTopicName = tvTopicName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller adds getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the item view. The parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_topic_name, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicNameBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // tvNumber is checked before tvTopicName, so when both are missing the message names
        // tvNumber.
        missingId: {
            id = R.id.tvNumber;
            // If the view under this ID is not a TextView, the cast on assignment throws
            // ClassCastException instead of reaching the error path.
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvTopicName;
            TextView tvTopicName = rootView.findViewById(id);
            if (tvTopicName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ItemTopicNameBinding((RelativeLayout) rootView, tvNumber, tvTopicName);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
