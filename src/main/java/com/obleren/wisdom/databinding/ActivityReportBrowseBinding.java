/*
 * Typed view holder for the activity_report_browse layout: a RelativeLayout root with
 * empty_layout, a RecyclerView, a SwipeRefreshLayout and the toolbar. inflate builds the tree and
 * calls bind. bind looks up each of the four children by ID under the root and either builds the
 * instance with all of them or throws, naming the first one missing.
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
 * 上报浏览列表
 */
public final class ActivityReportBrowseBinding implements ViewBinding {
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

    private ActivityReportBrowseBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityReportBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is unattached and the caller decides
        // where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBrowseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false here and addView below keeps root as the inflated layout rather than parent,
        // so bind searches the right tree. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_report_browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBrowseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Order matters only for the error. Checks run empty_layout, recyclerView, refreshLayout,
        // toolbar, and the first null breaks with id on that ID, e.g. R.id.refreshLayout when only
        // the refresh layout is absent.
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

            return new ActivityReportBrowseBinding((RelativeLayout) rootView, emptyLayout,
                    recyclerView, refreshLayout, toolbar);
        }
        // getResourceName maps the int ID back to its name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
