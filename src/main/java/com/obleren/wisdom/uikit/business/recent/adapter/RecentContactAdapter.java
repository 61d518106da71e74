/*
 * Binds each recent session to a list row. convert fills the row from the RecentContact and SDK
 * lookups. digest builds the one-line preview: it loads the last message, asks the callback about
 * custom and tip messages, and adds the sender and the mention mark. bindUnread shows the unread
 * count and links its drag gesture to DropManager.
 */
package com.obleren.wisdom.uikit.business.recent.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.obleren.wisdom.R;
import com.obleren.wisdom.databinding.NimRecentContactListItemBinding;
import com.obleren.wisdom.uikit.business.recent.RecentContactsCallback;
import com.obleren.wisdom.uikit.business.recent.TeamMemberAitHelper;
import com.obleren.wisdom.uikit.business.session.helper.MessageDigest;
import com.obleren.wisdom.uikit.business.uinfo.UserInfoHelper;
import com.obleren.wisdom.uikit.common.CommonUtil;
import com.obleren.wisdom.uikit.common.ui.drop.DropFake;
import com.obleren.wisdom.uikit.common.ui.drop.DropManager;
import com.obleren.wisdom.uikit.common.util.sys.TimeUtil;
import com.obleren.wisdom.uikit.impl.NimUIKitImpl;

import java.util.Collections;
import java.util.List;

/**
 * The rows of the session list: avatar, name, the last message's digest and time, and the unread
 * bubble, which can be dragged away to mark the session read. Sticky sessions (tag 1) are tinted.
 */
public class RecentContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    /**
     * Tag bit that CommonUtil.isTagSet checks to tint sticky sessions.
     */
    private static final long RECENT_TAG_STICKY = 1;

    /**
     * Set after construction through setCallback and may stay null; digest checks for that.
     */
    private RecentContactsCallback callback;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        super(R.layout.nim_recent_contact_list_item, data);
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecentContact recent) {
        // The binding is made on each bind from the recycled item view, so every view below is set
        // on every call, hidden ones included.
        NimRecentContactListItemBinding binding = NimRecentContactListItemBinding.bind(holder.itemView);
        boolean team = recent.getSessionType() == SessionTypeEnum.Team;
        // Color 0 is transparent. It must be set for non-sticky rows too, or a recycled row that
        // was sticky keeps its tint.
        holder.itemView.setBackgroundColor(CommonUtil.isTagSet(recent, RECENT_TAG_STICKY)
                ? ContextCompat.getColor(getContext(), R.color.chat_recent_sticky_bg) : 0);
        if (team) {
            binding.imgHead.loadTeamIconByTeam(NimUIKitImpl.getTeamProvider().getTeamById(recent.getContactId()));
        } else {
            binding.imgHead.loadBuddyAvatar(recent.getContactId());
        }
        binding.tvNickname.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        binding.tvMessage.setText(digest(recent, team));
        binding.tvDateTime.setText(TimeUtil.getTimeShowString(recent.getTime(), true));
        binding.imgMsgStatus.setVisibility(recent.getMsgStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        binding.imgMsgStatus.setImageResource(R.mipmap.ic_dialog_tip_error);
        // The live icon shows only when the extension holds Boolean true under "isLive". A missing
        // extension or any other value hides it.
        boolean live = recent.getExtension() != null && Boolean.TRUE.equals(recent.getExtension().get("isLive"));
        binding.ivLiveState.setVisibility(live ? View.VISIBLE : View.GONE);
        // Online state applies only to personal sessions with the feature on. Null or empty text
        // hides the label.
        String onlineState = !team && NimUIKitImpl.enableOnlineState()
                ? NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(recent.getContactId()) : null;
        binding.tvOnlineState.setText(onlineState);
        binding.tvOnlineState.setVisibility(TextUtils.isEmpty(onlineState) ? View.GONE : View.VISIBLE);
        bindUnread(binding.unreadNumberTip, recent);
    }

    private void bindUnread(DropFake tip, RecentContact recent) {
        int unread = recent.getUnreadCount();
        tip.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 read "99+": 150 shows "99+" and 99 shows "99". Zero hides the bubble.
        tip.setText(unread > 99 ? "99+" : String.valueOf(unread));
        // A new listener is set on each bind, so it captures this row's RecentContact and not one
        // the recycled view showed before.
        tip.setTouchListener(new DropFake.ITouchListener() {
            @Override
            public void onDown() {
                DropManager.getInstance().down(recent);
            }

            @Override
            public void onUp(boolean explosive) {
                // Only a drag that ends in an explosion clears the session's unread count in the
                // SDK. DropManager is told of the release either way.
                if (explosive) {
                    NIMClient.getService(MsgService.class).clearUnreadCount(recent.getContactId(), recent.getSessionType());
                }
                DropManager.getInstance().up(explosive);
            }
        });
    }

    /** The last message in a line; in teams with its sender, after a mark of an unread mention. */
    private String digest(RecentContact recent, boolean team) {
        // Loads the last message by its uuid with a blocking query, on the thread that binds the
        // row. An id that finds nothing gives an empty preview.
        List<IMMessage> found = NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(recent.getRecentMessageId()));
        if (found.isEmpty()) {
            return "";
        }
        IMMessage last = found.get(0);
        String digest;
        switch (last.getMsgType()) {
            case custom:
                // The callback describes custom attachments. With no callback the preview is
                // empty, while a tip falls back to its raw content.
                digest = callback == null ? "" : callback.getDigestOfAttachment(recent, last.getAttachment());
                break;
            case tip:
                digest = callback == null ? last.getContent() : callback.getDigestOfTipMsg(recent);
                break;
            default:
                digest = MessageDigest.of(last);
                break;
        }
        // In teams, messages from others get their sender's name in front, but tips do not. A last
        // message "hi" from a member shown as Ann reads "Ann: hi".
        if (team && last.getFromAccount() != null && !last.getFromAccount().equals(NimUIKitImpl.getAccount())
                && last.getMsgType() != MsgTypeEnum.tip) {
            digest = UserInfoHelper.getUserDisplayName(last.getFromAccount()) + ": " + digest;
        }
        // The mention mark goes in front of everything, giving mark, then sender, then text, for
        // as long as the session's extension holds the ait flag.
        if (TeamMemberAitHelper.hasAitExtension(recent)) {
            digest = getContext().getString(R.string.chat_recent_ait_mark) + digest;
        }
        return digest;
    }
}
