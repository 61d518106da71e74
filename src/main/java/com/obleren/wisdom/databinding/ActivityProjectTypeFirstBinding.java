/*
 * Binds the activity_project_type_first layout, whose LinearLayout root holds a RecyclerView and
 * the toolbar. inflate builds the tree and passes it to bind, which resolves both children by ID
 * or throws.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityProjectTypeFirstBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyToolBar toolbar;

    private ActivityProjectTypeFirstBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull MyToolBar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProjectTypeFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectTypeFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding by hand keeps root as the inflated LinearLayout for
        // bind. When parent is non-null it still lends its layout params, and attaching with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_project_type_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProjectTypeFirstBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so breaking out leaves it on the missing view: if
        // recyclerView is found and toolbar is not, id is R.id.toolbar.
        missingId: {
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

            // Only reached with both views found; a root that is not a LinearLayout fails this
            // cast.
            return new ActivityProjectTypeFirstBinding((LinearLayout) rootView, recyclerView,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
