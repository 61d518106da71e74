/*
 * Gives typed access to the views of the join-team screen: an apply button, member count and type
 * texts, a head image, the team name and a wrapping layout. Callers get an instance from inflate,
 * which loads the layout and hands its root to bind, or call bind on a root they inflated
 * themselves. bind checks the six ids in field order and builds the object only when every one is
 * found. The first absent id stops the checks and is reported by its resource name in a
 * NullPointerException.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

@SuppressWarnings("ALL")
public final class NimAdvancedTeamJoinActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button applyJoin;

    @NonNull
    public final TextView memberCount;

    @NonNull
    public final HeadImageView teamHeadImage;

    @NonNull
    public final TextView teamName;

    @NonNull
    public final TextView teamType;

    @NonNull
    public final LinearLayout teamWrap;

    /**
     * Stores the references without checking them, so bind must have tested every view before
     * calling here.
     */
    private NimAdvancedTeamJoinActivityBinding(@NonNull LinearLayout rootView,
            @NonNull Button applyJoin, @NonNull TextView memberCount,
            @NonNull HeadImageView teamHeadImage, @NonNull TextView teamName,
            @NonNull TextView teamType, @NonNull LinearLayout teamWrap) {
        this.rootView = rootView;
        this.applyJoin = applyJoin;
        this.memberCount = memberCount;
        this.teamHeadImage = teamHeadImage;
        this.teamName = teamName;
        this.teamType = teamType;
        this.teamWrap = teamWrap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdvancedTeamJoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so the root gets layout params from it, and the attach
     * itself is done by addView. If attachToParent is true and parent is null, addView throws a
     * NullPointerException.
     */
    @NonNull
    public static NimAdvancedTeamJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_advanced_team_join_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdvancedTeamJoinActivityBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Example: with apply_join present but member_count absent, id holds member_count's id
            // at the break. The message then names member_count, and team_head_image and the later
            // ids are never looked up.
            id = R.id.apply_join;
            Button applyJoin = rootView.findViewById(id);
            if (applyJoin == null) {
                break missingId;
            }

            id = R.id.member_count;
            TextView memberCount = rootView.findViewById(id);
            if (memberCount == null) {
                break missingId;
            }

            id = R.id.team_head_image;
            HeadImageView teamHeadImage = rootView.findViewById(id);
            if (teamHeadImage == null) {
                break missingId;
            }

            id = R.id.team_name;
            TextView teamName = rootView.findViewById(id);
            if (teamName == null) {
                break missingId;
            }

            id = R.id.team_type;
            TextView teamType = rootView.findViewById(id);
            if (teamType == null) {
                break missingId;
            }

            id = R.id.team_wrap;
            LinearLayout teamWrap = rootView.findViewById(id);
            if (teamWrap == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type throws a
            // ClassCastException instead of the missing-view error below.
            return new NimAdvancedTeamJoinActivityBinding((LinearLayout) rootView, applyJoin,
                    memberCount, teamHeadImage, teamName, teamType, teamWrap);
        }
        // Reached only through a break; id still holds the failing id, and getResourceName turns
        // it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
