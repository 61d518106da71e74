/*
 * Binds the project state list layout to typed fields: a title TextView, a RecyclerView and the
 * toolbar. inflate builds the tree from R.layout.activity_project_state_list and calls bind. bind
 * finds each child by ID under the given root and builds the instance only if all three exist;
 * otherwise it throws.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

/**
 * 项目状态列表界面
 */
public final class ActivityProjectStateListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView projectStateTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyToolBar toolbar;

    private ActivityProjectStateListBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView projectStateTitle, @NonNull RecyclerView recyclerView,
            @NonNull MyToolBar toolbar) {
        this.rootView = rootView;
        this.projectStateTitle = projectStateTitle;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectStateListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout params from a parent;
        // the caller places it, for example through getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectStateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through addView instead of the inflater keeps root pointing at the inflated
        // layout rather than at parent, so bind searches the right tree.
        View root = inflater.inflate(R.layout.activity_project_state_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectStateListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and stop at the first null, and id then names that view. For
        // example, a missing recyclerView leaves id at R.id.recyclerView even though the title was
        // found.
        missingId: {
            id = R.id.project_state_title;
            TextView projectStateTitle = rootView.findViewById(R.id.project_state_title);
            if (projectStateTitle == null) {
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

            return new ActivityProjectStateListBinding((RelativeLayout) rootView, projectStateTitle,
                    recyclerView, toolbar);
        }
        // getResourceName resolves id to its full resource name, so the NullPointerException
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
