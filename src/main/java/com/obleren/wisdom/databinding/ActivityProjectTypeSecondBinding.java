/*
 * Holds typed references for the activity_project_type_second layout: a title TextView, a
 * RecyclerView and the toolbar under a LinearLayout root. inflate creates the tree and delegates
 * to bind. bind is the only path to the private constructor and checks each required child before
 * building the instance.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityProjectTypeSecondBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView projectTypeSecondTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyToolBar toolbar;

    private ActivityProjectTypeSecondBinding(@NonNull LinearLayout rootView,
            @NonNull TextView projectTypeSecondTitle, @NonNull RecyclerView recyclerView,
            @NonNull MyToolBar toolbar) {
        this.rootView = rootView;
        this.projectTypeSecondTitle = projectTypeSecondTitle;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectTypeSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root comes back detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectTypeSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout root itself, not parent.
        // The caller's flag is then honored by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_project_type_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectTypeSecondBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups go title, recyclerView, toolbar and stop at the first null. For example, with
        // the title missing, id stays R.id.project_type_second_title and the other two are never
        // searched.
        missingId: {
            id = R.id.project_type_second_title;
            TextView projectTypeSecondTitle = rootView.findViewById(R.id.project_type_second_title);
            if (projectTypeSecondTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityProjectTypeSecondBinding((LinearLayout) rootView,
                    projectTypeSecondTitle, recyclerView, toolbar);
        }
        // The resolved resource name goes into the message, so a layout that lacks a view is easy
        // to spot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
