/*
 * Inflates or wraps the report-list layout and keeps typed references to its RelativeLayout root
 * and four child views. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and builds the holder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id. All references are final, so a holder stays
 * tied to the one view tree it was built from.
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

public final class ActivityReportListBinding implements ViewBinding {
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

    private ActivityReportListBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater so the root's layout params are built for it, but always with
     * attach set to false, and attaches with addView afterwards. Passing attachToParent true with
     * a null parent therefore throws a NullPointerException at addView.
     */
    @NonNull
    public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_report_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.empty_layout;
            // The local's declared type drives findViewById's inferred type. A view with this id
            // but of another class throws ClassCastException here instead of yielding null.
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast runs only after all four lookups succeed, so a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new ActivityReportListBinding((RelativeLayout) rootView, emptyLayout,
                    recyclerView, refreshLayout, toolbar);
        }
        // Reached only through a break, when id holds the first lookup that returned null. For
        // example, a layout without the refresh view reports "<package>:id/refreshLayout". The
        // local shares the label's name, which Java allows because labels live in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
