/*
 * Wraps the shared frame of a chat message row. Its RelativeLayout root holds a time text, a
 * nickname line with an icon, left and right portraits, a body with a content frame, an alert
 * image, a progress bar, a multi-select check box and a team acknowledgement text. The other
 * bindings in this package each cover a single per-type item layout; this one covers only the
 * common frame. inflate creates the row and hands it to bind. bind resolves all twelve children in
 * declaration order and either returns a fully populated holder or throws, naming the first id it
 * could not find.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.common.ui.imageview.HeadImageView;

/**
 * 普通消息父布局
 * */
public final class NimMessageItemBinding implements ViewBinding {
    /**
     * The row's RelativeLayout. getRoot returns it typed as RelativeLayout rather than View, so
     * callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView messageItemAlert;

    @NonNull
    public final LinearLayout messageItemBody;

    @NonNull
    public final FrameLayout messageItemContent;

    @NonNull
    public final AppCompatCheckBox messageItemMultiCheckBox;

    @NonNull
    public final ImageView messageItemNameIcon;

    @NonNull
    public final LinearLayout messageItemNameLayout;

    @NonNull
    public final TextView messageItemNickname;

    /**
     * Both portraits are separate required fields, so the layout must contain both the left and
     * the right HeadImageView for bind to succeed.
     */
    @NonNull
    public final HeadImageView messageItemPortraitLeft;

    @NonNull
    public final HeadImageView messageItemPortraitRight;

    @NonNull
    public final ProgressBar messageItemProgress;

    @NonNull
    public final TextView messageItemTime;

    @NonNull
    public final TextView teamAckMsg;

    /**
     * Thirteen views arrive here in the same order as the lookups in bind, and several parameters
     * share a type: three TextViews, two ImageViews, two LinearLayouts and two HeadImageViews. A
     * swapped pair among these would still compile, so keep the parameter list and the call in
     * bind in step when adding a view.
     */
    private NimMessageItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView messageItemAlert,
            @NonNull LinearLayout messageItemBody,
            @NonNull FrameLayout messageItemContent,
            @NonNull AppCompatCheckBox messageItemMultiCheckBox,
            @NonNull ImageView messageItemNameIcon,
            @NonNull LinearLayout messageItemNameLayout,
            @NonNull TextView messageItemNickname,
            @NonNull HeadImageView messageItemPortraitLeft,
            @NonNull HeadImageView messageItemPortraitRight,
            @NonNull ProgressBar messageItemProgress,
            @NonNull TextView messageItemTime,
            @NonNull TextView teamAckMsg) {
        this.rootView = rootView;
        this.messageItemAlert = messageItemAlert;
        this.messageItemBody = messageItemBody;
        this.messageItemContent = messageItemContent;
        this.messageItemMultiCheckBox = messageItemMultiCheckBox;
        this.messageItemNameIcon = messageItemNameIcon;
        this.messageItemNameLayout = messageItemNameLayout;
        this.messageItemNickname = messageItemNickname;
        this.messageItemPortraitLeft = messageItemPortraitLeft;
        this.messageItemPortraitRight = messageItemPortraitRight;
        this.messageItemProgress = messageItemProgress;
        this.messageItemTime = messageItemTime;
        this.teamAckMsg = teamAckMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve the row's layout params; the row is added to it
        // afterwards, and only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.nim_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMessageItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With twelve lookups in sequence, a layout that lacks only team_ack_msg still performs
        // the eleven earlier findViewById calls before breaking out with id set to team_ack_msg.
        missingId: {
            id = R.id.message_item_alert;
            // The generic findViewById result is cast to the declared type on assignment. A view
            // with this id but of another class therefore throws ClassCastException instead of
            // reaching the null check.
            ImageView messageItemAlert = rootView.findViewById(id);
            if (messageItemAlert == null) {
                break missingId;
            }

            id = R.id.message_item_body;
            LinearLayout messageItemBody = rootView.findViewById(id);
            if (messageItemBody == null) {
                break missingId;
            }

            id = R.id.message_item_content;
            FrameLayout messageItemContent = rootView.findViewById(id);
            if (messageItemContent == null) {
                break missingId;
            }

            id = R.id.message_item_multi_check_box;
            AppCompatCheckBox messageItemMultiCheckBox = rootView.findViewById(id);
            if (messageItemMultiCheckBox == null) {
                break missingId;
            }

            id = R.id.message_item_name_icon;
            ImageView messageItemNameIcon = rootView.findViewById(id);
            if (messageItemNameIcon == null) {
                break missingId;
            }

            id = R.id.message_item_name_layout;
            LinearLayout messageItemNameLayout = rootView.findViewById(id);
            if (messageItemNameLayout == null) {
                break missingId;
            }

            id = R.id.message_item_nickname;
            TextView messageItemNickname = rootView.findViewById(id);
            if (messageItemNickname == null) {
                break missingId;
            }

            id = R.id.message_item_portrait_left;
            HeadImageView messageItemPortraitLeft = rootView.findViewById(id);
            if (messageItemPortraitLeft == null) {
                break missingId;
            }

            id = R.id.message_item_portrait_right;
            HeadImageView messageItemPortraitRight = rootView.findViewById(id);
            if (messageItemPortraitRight == null) {
                break missingId;
            }

            id = R.id.message_item_progress;
            ProgressBar messageItemProgress = rootView.findViewById(id);
            if (messageItemProgress == null) {
                break missingId;
            }

            id = R.id.message_item_time;
            TextView messageItemTime = rootView.findViewById(id);
            if (messageItemTime == null) {
                break missingId;
            }

            id = R.id.team_ack_msg;
            TextView teamAckMsg = rootView.findViewById(id);
            if (teamAckMsg == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a wrong root type is reported
            // only once all twelve lookups have passed.
            return new NimMessageItemBinding((RelativeLayout) rootView, messageItemAlert,
                    messageItemBody, messageItemContent, messageItemMultiCheckBox,
                    messageItemNameIcon, messageItemNameLayout, messageItemNickname,
                    messageItemPortraitLeft, messageItemPortraitRight, messageItemProgress,
                    messageItemTime, teamAckMsg);
        }
        // Reached only through a break; id is the last value assigned inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
