/*
 * Binds the role-selection layout: a ConstraintLayout root holding one Button, four TextViews and
 * a toolbar. inflate builds the tree from R.layout.activity_role_select and hands it to bind. bind
 * finds the six children by id in field order and returns the holder only if none is missing; the
 * first absent id is reported in a NullPointerException. Callers read the public final fields
 * directly, and getRoot returns the root for them to place.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityRoleSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    /**
     * cbCustomer, cbService and cbTechnical are declared as TextView, so only TextView methods are
     * reachable through them, whatever subclass the layout uses.
     */
    @NonNull
    public final TextView cbCustomer;

    @NonNull
    public final TextView cbService;

    @NonNull
    public final TextView cbTechnical;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final MyToolBar toolbar;

    private ActivityRoleSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull TextView cbCustomer, @NonNull TextView cbService,
            @NonNull TextView cbTechnical, @NonNull TextView textView2,
            @NonNull MyToolBar toolbar) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cbCustomer = cbCustomer;
        this.cbService = cbService;
        this.cbTechnical = cbTechnical;
        this.textView2 = textView2;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes the inflated root's layout params. Attaching happens through addView
     * after inflation, so attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ActivityRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_role_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoleSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.btnNext;
            // The explicit cast checks the found view's class. A view with this id that is not a
            // Button throws ClassCastException, while an absent one yields null and breaks out.
            Button btnNext = (Button) rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cbCustomer;
            TextView cbCustomer = (TextView) rootView.findViewById(id);
            if (cbCustomer == null) {
                break missingId;
            }

            id = R.id.cbService;
            TextView cbService = (TextView) rootView.findViewById(id);
            if (cbService == null) {
                break missingId;
            }

            id = R.id.cbTechnical;
            TextView cbTechnical = (TextView) rootView.findViewById(id);
            if (cbTechnical == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // R.id.toolbar is one constant shared by every layout that declares this id name. If
            // the tree holds more than one such view, findViewById returns whichever it reaches
            // first.
            MyToolBar toolbar = (MyToolBar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityRoleSelectBinding((ConstraintLayout) rootView, btnNext, cbCustomer,
                    cbService, cbTechnical, textView2, toolbar);
        }
        // With btnNext present but cbCustomer absent, id still holds R.id.cbCustomer when the
        // break runs. The message then ends in "<package>:id/cbCustomer", and the later four ids
        // are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
