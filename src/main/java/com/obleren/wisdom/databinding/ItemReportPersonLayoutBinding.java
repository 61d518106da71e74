/*
 * Binds item_report_person_layout, whose RelativeLayout root contains the tvReason text. Inflation
 * goes through bind, which finds tvReason by ID and wraps it with the root, or throws naming the
 * ID when it is absent.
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
 * 举报原因
 *
 */
public final class ItemReportPersonLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvReason;

    private ItemReportPersonLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the returned root has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater here; passing the parent only lets it build
        // layout params for the root.
        View root = inflater.inflate(R.layout.item_report_person_layout, parent, false);
        if (attachToParent) {
            // Crashes with NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportPersonLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A break carries the current id to the error path. A successful lookup returns before
        // that path is reached.
        missingId: {
            id = R.id.tvReason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            // ClassCastException if the view passed in is not a RelativeLayout.
            return new ItemReportPersonLayoutBinding((RelativeLayout) rootView, tvReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
