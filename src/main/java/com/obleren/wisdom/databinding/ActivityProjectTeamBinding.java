/*
 * Binds the project team layout, which holds the LinearLayout empty_layout, a RecyclerView, the
 * toolbar and the tvTeamNumber TextView. inflate turns R.layout.activity_project_team into a view
 * tree and hands its root to bind. bind resolves all four children by ID, so each final field is
 * set once from a lookup that succeeded.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

/**
 * 项目团队界面
 */
public final class ActivityProjectTeamBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyToolBar toolbar;

    @NonNull
    public final TextView tvTeamNumber;

    private ActivityProjectTeamBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout emptyLayout, @NonNull RecyclerView recyclerView,
            @NonNull MyToolBar toolbar, @NonNull TextView tvTeamNumber) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvTeamNumber = tvTeamNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the returned root is detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_project_team, parent, false);
        if (attachToParent) {
            // Only the caller's flag decides attaching; with true, the parent must be non-null or
            // addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectTeamBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the ID it was looking for. Checks run empty_layout, recyclerView, toolbar,
        // tvTeamNumber, so if the toolbar is absent, tvTeamNumber is never looked up.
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

            id = R.id.toolbar;
            MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTeamNumber;
            TextView tvTeamNumber = rootView.findViewById(R.id.tvTeamNumber);
            if (tvTeamNumber == null) {
                break missingId;
            }

            // All four views were found; the root cast assumes the layout's top element is a
            // RelativeLayout.
            return new ActivityProjectTeamBinding((RelativeLayout) rootView, emptyLayout,
                    recyclerView, toolbar, tvTeamNumber);
        }
        // Resource name lookup turns the failing id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
