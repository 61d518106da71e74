/*
 * Binds the activity_report_check layout: two Buttons, an EditText, the toolbar and a TextView
 * under a LinearLayout root. inflate produces the tree and forwards it to bind. bind resolves all
 * five children by ID and builds the instance through the private constructor, or throws when any
 * is missing. The fields are final, so one instance stays tied to the tree it was bound to.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

/**
 * 上报审核界面
 */
public final class ActivityReportCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnDegree;

    @NonNull
    public final EditText etAdvice;

    @NonNull
    public final MyToolBar toolbar;

    @NonNull
    public final TextView tvTextLength;

    private ActivityReportCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
            @NonNull Button btnDegree, @NonNull EditText etAdvice, @NonNull MyToolBar toolbar,
            @NonNull TextView tvTextLength) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDegree = btnDegree;
        this.etAdvice = etAdvice;
        this.toolbar = toolbar;
        this.tvTextLength = tvTextLength;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller must add getRoot to a window or container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the layout root bind expects. Attaching
        // happens in addView, which needs parent to be non-null when the flag is true.
        View root = inflater.inflate(R.layout.activity_report_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportCheckBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Five lookups run in field order, and a null result breaks with id still set to that
        // view's ID. With btnAgree present and btnDegree absent, the error names R.id.btnDegree
        // and the later three lookups are skipped.
        missingId: {
            id = R.id.btnAgree;
            Button btnAgree = rootView.findViewById(R.id.btnAgree);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btnDegree;
            Button btnDegree = rootView.findViewById(R.id.btnDegree);
            if (btnDegree == null) {
                break missingId;
            }

            id = R.id.etAdvice;
            EditText etAdvice = rootView.findViewById(R.id.etAdvice);
            if (etAdvice == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTextLength;
            TextView tvTextLength = rootView.findViewById(R.id.tvTextLength);
            if (tvTextLength == null) {
                break missingId;
            }

            // All five views were found; the cast requires the root passed to bind to be a
            // LinearLayout.
            return new ActivityReportCheckBinding((LinearLayout) rootView, btnAgree, btnDegree,
                    etAdvice, toolbar, tvTextLength);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
