/*
 * Gives typed, non-null references to the views of the project list layout. Both inflate overloads
 * build the tree from R.layout.activity_project_list and pass its root to bind. bind looks up the
 * four required children by ID and hands them to the private constructor. bind also accepts a tree
 * inflated elsewhere.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

/**
 * 项目列表页面
 */
public final class ActivityProjectListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MyToolBar toolbar;

    private ActivityProjectListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull MyToolBar toolbar) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so root stays the inflated
        // layout itself, which is what bind needs. When parent is given, it still supplies layout
        // params. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_project_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id naming the first
        // view not found. For example, if empty_layout exists but recyclerView does not, id is
        // R.id.recyclerView when the block is left.
        missingId: {
            id = R.id.empty_layout;
            LinearLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast fails if the root is not a
            // RelativeLayout.
            return new ActivityProjectListBinding((RelativeLayout) rootView, emptyLayout,
                    recyclerView, refreshLayout, toolbar);
        }
        // Turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
