/*
 * Holds typed references to every view of the team info layout, so callers reach each view without
 * searching for it again. A caller gets an instance from one of the two inflate methods, which
 * both end in bind, or calls bind directly on a root it inflated itself. bind looks up each
 * required id once, in a fixed order. Each row built from the divider item layout is wrapped in
 * its own NimAdvancedTeamInfoDividerItemBinding, so that row's title, detail and divider are
 * reached through the nested object. If any lookup fails, no binding is built and a
 * NullPointerException naming the missing id is thrown, and because every reference is final a
 * binding stays tied to the one view tree it was built from.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.business.team.ui.TeamInfoGridView;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;
import com.obleren.wisdom.uikit.common.ui.widget.SwitchButton;

/**
 * The constructor is private, so instances only come from bind, and bind calls it only after every
 * view has been found.
 */
@SuppressWarnings("ALL")
public final class NimAdvancedTeamInfoActivityBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, because bind casts the view it receives to this type after
     * all child lookups have already succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button exitGroup;

    /**
     * Fields of this type are whole row layouts rather than single views: a row's own title,
     * detail and divider are read as, for example, teamAnnouncementLayout.itemTitle, and the row
     * view itself is teamAnnouncementLayout.getRoot().
     */
    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamAnnouncementLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamClearHistory;

    @NonNull
    public final TextView teamCreateTime;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamExtensionLayout;

    @NonNull
    public final HeadImageView teamHeadImage;

    @NonNull
    public final TextView teamId;

    @NonNull
    public final RelativeLayout teamInfoHeader;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamInfoUpdateLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamIntroduceLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamInviteLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamInviteeAuthenLayout;

    @NonNull
    public final LinearLayout teamMeetingLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamMeetingRecordLayout;

    @NonNull
    public final TeamInfoGridView teamMemberGridView;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamMemeberLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamMessageHistoryLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamMimeLayout;

    @NonNull
    public final TextView teamName;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamNameLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamNotificationConfigLayout;

    @NonNull
    public final NimAdvancedTeamInfoDividerItemBinding teamQrLayout;

    @NonNull
    public final SwitchButton teamTopToggle;

    @NonNull
    public final TextView tempTextCreate;

    @NonNull
    public final TextView tempTextWith;

    /**
     * Only stores the references and checks nothing, so the non-null promise of each field rests
     * on bind having tested every value before calling here.
     */
    private NimAdvancedTeamInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull Button exitGroup,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamAnnouncementLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamAuthenticationLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamClearHistory, @NonNull TextView teamCreateTime,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamExtensionLayout,
            @NonNull HeadImageView teamHeadImage, @NonNull TextView teamId,
            @NonNull RelativeLayout teamInfoHeader,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamInfoUpdateLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamIntroduceLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamInviteLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamInviteeAuthenLayout,
            @NonNull LinearLayout teamMeetingLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamMeetingRecordLayout,
            @NonNull TeamInfoGridView teamMemberGridView,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamMemeberLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamMessageHistoryLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamMimeLayout, @NonNull TextView teamName,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamNameLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamNotificationConfigLayout,
            @NonNull NimAdvancedTeamInfoDividerItemBinding teamQrLayout,
            @NonNull SwitchButton teamTopToggle, @NonNull TextView tempTextCreate,
            @NonNull TextView tempTextWith) {
        this.rootView = rootView;
        this.exitGroup = exitGroup;
        this.teamAnnouncementLayout = teamAnnouncementLayout;
        this.teamAuthenticationLayout = teamAuthenticationLayout;
        this.teamClearHistory = teamClearHistory;
        this.teamCreateTime = teamCreateTime;
        this.teamExtensionLayout = teamExtensionLayout;
        this.teamHeadImage = teamHeadImage;
        this.teamId = teamId;
        this.teamInfoHeader = teamInfoHeader;
        this.teamInfoUpdateLayout = teamInfoUpdateLayout;
        this.teamIntroduceLayout = teamIntroduceLayout;
        this.teamInviteLayout = teamInviteLayout;
        this.teamInviteeAuthenLayout = teamInviteeAuthenLayout;
        this.teamMeetingLayout = teamMeetingLayout;
        this.teamMeetingRecordLayout = teamMeetingRecordLayout;
        this.teamMemberGridView = teamMemberGridView;
        this.teamMemeberLayout = teamMemeberLayout;
        this.teamMessageHistoryLayout = teamMessageHistoryLayout;
        this.teamMimeLayout = teamMimeLayout;
        this.teamName = teamName;
        this.teamNameLayout = teamNameLayout;
        this.teamNotificationConfigLayout = teamNotificationConfigLayout;
        this.teamQrLayout = teamQrLayout;
        this.teamTopToggle = teamTopToggle;
        this.tempTextCreate = tempTextCreate;
        this.tempTextWith = tempTextWith;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, which is the view to hand to
     * setContentView or add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from any
     * container.
     */
    @NonNull
    public static NimAdvancedTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater while attaching with false lets the parent supply layout
     * params for the root, and the actual attach is done by addView below. If attachToParent is
     * true and parent is null, addView throws a NullPointerException.
     */
    @NonNull
    public static NimAdvancedTeamInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_advanced_team_info_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths pass through bind, so an inflated layout that lacks a required id
        // fails here exactly as a direct bind would.
        return bind(root);
    }

    /**
     * Lookups follow the field order. Each row view is handed to
     * NimAdvancedTeamInfoDividerItemBinding.bind as soon as it is found, so a row missing its own
     * title, detail or divider throws from that nested bind, naming the inner id, before any later
     * outer id is checked.
     */
    @NonNull
    public static NimAdvancedTeamInfoActivityBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.exit_group;
            // findViewById searches the whole subtree under rootView, not only its direct
            // children, so a required view may sit at any depth in the layout.
            Button exitGroup = rootView.findViewById(id);
            if (exitGroup == null) {
                break missingId;
            }

            // The row is fetched as a plain View because only its children need types. Wrapping it
            // in a nested binding limits the item_title, item_detail and divider lookups to this
            // row's subtree, so the many rows that share those ids each bind only their own
            // children.
            id = R.id.team_announcement_layout;
            View teamAnnouncementLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamAnnouncementLayout;
            if (teamAnnouncementLayout != null) {
                binding_teamAnnouncementLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAnnouncementLayout);
            } else {
                break missingId;
            }

            id = R.id.team_authentication_layout;
            View teamAuthenticationLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamAuthenticationLayout;
            if (teamAuthenticationLayout != null) {
                binding_teamAuthenticationLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamAuthenticationLayout);
            } else {
                break missingId;
            }

            id = R.id.team_clear_history;
            View teamClearHistory = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamClearHistory;
            if (teamClearHistory != null) {
                binding_teamClearHistory = NimAdvancedTeamInfoDividerItemBinding.bind(teamClearHistory);
            } else {
                break missingId;
            }

            // Example: if team_create_time is absent, exit_group and the announcement,
            // authentication and clear history rows are bound first. id is then set to this id,
            // the check fails, and control jumps to the throw below with id unchanged, so no later
            // lookup runs.
            id = R.id.team_create_time;
            TextView teamCreateTime = rootView.findViewById(id);
            if (teamCreateTime == null) {
                break missingId;
            }

            id = R.id.team_extension_layout;
            View teamExtensionLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamExtensionLayout;
            if (teamExtensionLayout != null) {
                binding_teamExtensionLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamExtensionLayout);
            } else {
                break missingId;
            }

            id = R.id.team_head_image;
            HeadImageView teamHeadImage = rootView.findViewById(id);
            if (teamHeadImage == null) {
                break missingId;
            }

            id = R.id.team_id;
            TextView teamId = rootView.findViewById(id);
            if (teamId == null) {
                break missingId;
            }

            id = R.id.team_info_header;
            RelativeLayout teamInfoHeader = rootView.findViewById(id);
            if (teamInfoHeader == null) {
                break missingId;
            }

            id = R.id.team_info_update_layout;
            View teamInfoUpdateLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamInfoUpdateLayout;
            if (teamInfoUpdateLayout != null) {
                binding_teamInfoUpdateLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInfoUpdateLayout);
            } else {
                break missingId;
            }

            id = R.id.team_introduce_layout;
            View teamIntroduceLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamIntroduceLayout;
            if (teamIntroduceLayout != null) {
                binding_teamIntroduceLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamIntroduceLayout);
            } else {
                break missingId;
            }

            id = R.id.team_invite_layout;
            View teamInviteLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamInviteLayout;
            if (teamInviteLayout != null) {
                binding_teamInviteLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInviteLayout);
            } else {
                break missingId;
            }

            id = R.id.team_invitee_authen_layout;
            View teamInviteeAuthenLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamInviteeAuthenLayout;
            if (teamInviteeAuthenLayout != null) {
                binding_teamInviteeAuthenLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamInviteeAuthenLayout);
            } else {
                break missingId;
            }

            // Unlike teamMeetingRecordLayout, this one is kept as a bare LinearLayout with no
            // nested binding, so callers reach its children only through the layout itself.
            id = R.id.team_meeting_layout;
            LinearLayout teamMeetingLayout = rootView.findViewById(id);
            if (teamMeetingLayout == null) {
                break missingId;
            }

            id = R.id.team_meeting_record_layout;
            View teamMeetingRecordLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamMeetingRecordLayout;
            if (teamMeetingRecordLayout != null) {
                binding_teamMeetingRecordLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamMeetingRecordLayout);
            } else {
                break missingId;
            }

            id = R.id.team_member_grid_view;
            TeamInfoGridView teamMemberGridView = rootView.findViewById(id);
            if (teamMemberGridView == null) {
                break missingId;
            }

            // Row ids here must match the layout file exactly as spelled, since a differently
            // spelled id in the layout leaves this lookup null and makes bind throw.
            id = R.id.team_memeber_layout;
            View teamMemeberLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamMemeberLayout;
            if (teamMemeberLayout != null) {
                binding_teamMemeberLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamMemeberLayout);
            } else {
                break missingId;
            }

            id = R.id.team_message_history_layout;
            View teamMessageHistoryLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamMessageHistoryLayout;
            if (teamMessageHistoryLayout != null) {
                binding_teamMessageHistoryLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamMessageHistoryLayout);
            } else {
                break missingId;
            }

            id = R.id.team_mime_layout;
            View teamMimeLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamMimeLayout;
            if (teamMimeLayout != null) {
                binding_teamMimeLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamMimeLayout);
            } else {
                break missingId;
            }

            id = R.id.team_name;
            TextView teamName = rootView.findViewById(id);
            if (teamName == null) {
                break missingId;
            }

            id = R.id.team_name_layout;
            View teamNameLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamNameLayout;
            if (teamNameLayout != null) {
                binding_teamNameLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamNameLayout);
            } else {
                break missingId;
            }

            id = R.id.team_notification_config_layout;
            View teamNotificationConfigLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamNotificationConfigLayout;
            if (teamNotificationConfigLayout != null) {
                binding_teamNotificationConfigLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamNotificationConfigLayout);
            } else {
                break missingId;
            }

            id = R.id.team_qr_layout;
            View teamQrLayout = rootView.findViewById(id);
            NimAdvancedTeamInfoDividerItemBinding binding_teamQrLayout;
            if (teamQrLayout != null) {
                binding_teamQrLayout = NimAdvancedTeamInfoDividerItemBinding.bind(teamQrLayout);
            } else {
                break missingId;
            }

            id = R.id.team_top_toggle;
            SwitchButton teamTopToggle = rootView.findViewById(id);
            if (teamTopToggle == null) {
                break missingId;
            }

            id = R.id.temp_text_create;
            TextView tempTextCreate = rootView.findViewById(id);
            if (tempTextCreate == null) {
                break missingId;
            }

            // This is the last of the 26 lookups, so reaching the return below means every field
            // of the new object is non-null.
            id = R.id.temp_text_with;
            TextView tempTextWith = rootView.findViewById(id);
            if (tempTextWith == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order. Many neighbouring
            // parameters share the type NimAdvancedTeamInfoDividerItemBinding, so swapping two of
            // them still compiles but silently binds the wrong rows. A root that is not a
            // LinearLayout fails this cast with a ClassCastException rather than the missing-view
            // error.
            return new NimAdvancedTeamInfoActivityBinding((LinearLayout) rootView, exitGroup,
                    binding_teamAnnouncementLayout, binding_teamAuthenticationLayout,
                    binding_teamClearHistory, teamCreateTime, binding_teamExtensionLayout,
                    teamHeadImage, teamId, teamInfoHeader, binding_teamInfoUpdateLayout,
                    binding_teamIntroduceLayout, binding_teamInviteLayout,
                    binding_teamInviteeAuthenLayout, teamMeetingLayout,
                    binding_teamMeetingRecordLayout, teamMemberGridView, binding_teamMemeberLayout,
                    binding_teamMessageHistoryLayout, binding_teamMimeLayout, teamName,
                    binding_teamNameLayout, binding_teamNotificationConfigLayout, binding_teamQrLayout,
                    teamTopToggle, tempTextCreate, tempTextWith);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // package:type/entry name, for example one ending in id/team_create_time, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so a caller that catches by type
        // must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
