/*
 * Gives non-null access to the views of activity_project_type_three: a title TextView, a
 * RecyclerView and the toolbar, all under a LinearLayout root. Callers either inflate, which
 * creates the tree and forwards its root to bind, or call bind on an existing tree. Each route
 * ends in the private constructor once every child is found.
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

public final class ActivityProjectTypeThreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView projectTypeThreeTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyToolBar toolbar;

    private ActivityProjectTypeThreeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView projectTypeThreeTitle, @NonNull RecyclerView recyclerView,
            @NonNull MyToolBar toolbar) {
        this.rootView = rootView;
        this.projectTypeThreeTitle = projectTypeThreeTitle;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding the root manually after a detached inflate keeps the returned view equal to the
        // layout root, which bind casts to LinearLayout. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_project_type_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectTypeThreeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its target into id first, so a break reports the view that was
        // absent. A tree lacking only the toolbar ends with id equal to R.id.toolbar after the
        // other two succeed.
        missingId: {
            id = R.id.project_type_three_title;
            TextView projectTypeThreeTitle = rootView.findViewById(R.id.project_type_three_title);
            if (projectTypeThreeTitle == null) {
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

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
            // three children exist.
            return new ActivityProjectTypeThreeBinding((LinearLayout) rootView,
                    projectTypeThreeTitle, recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
