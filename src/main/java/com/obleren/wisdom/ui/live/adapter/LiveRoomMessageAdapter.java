/*
 * Binds live-room chat rows of two kinds. Type 1 rows announce a member entering or leaving, read
 * from a custom attachment. Type 2 rows show a sender name and a message body with emoji handling.
 * Both kinds resolve display names through getUserInfo and fall back to the raw account when no
 * user info is returned.
 */
package com.obleren.wisdom.ui.live.adapter;

import android.text.style.ImageSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obleren.wisdom.R;
import com.obleren.wisdom.chat.attachment.LiveAttachment;
import com.obleren.wisdom.entity.CustomMessage;
import com.obleren.wisdom.ui.live.widget.LiveMessage;
import com.obleren.wisdom.uikit.business.session.emoji.MoonUtil;

import java.util.List;

/**
 * <p class="note">功能：直播间聊天adapter</p>
 */
public class LiveRoomMessageAdapter extends BaseMultiItemQuickAdapter<LiveMessage, BaseViewHolder> {

    public LiveRoomMessageAdapter(List<LiveMessage> data) {
        super(data);
        // Layouts are chosen by each LiveMessage's item type, which must be 1 or 2 for a layout to
        // exist.
        addItemType(1, R.layout.item_live_room_welcome_layout);
        addItemType(2, R.layout.item_live_room_message_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMessage item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Assumes every type-1 message carries a LiveAttachment; any other attachment
                // makes this cast throw. getInfo() is also used without a null check.
                LiveAttachment attachment = (LiveAttachment) item.getMessage().getAttachment();
                CustomMessage customMessage = attachment.getMessage();
                if (customMessage != null) {
                    NimUserInfo userInfo = getUserInfo(customMessage.getInfo().getOpeAccId());
                    // When the member is unknown, the account is shown as the name.
                    String name = userInfo != null ? userInfo.getName() : customMessage.getInfo().getOpeAccId();
                    // action 2: 进入会议室, action 3: 离开会议室
                    if (customMessage.getAction() == 2) {
                        // Any action other than 2 or 3 sets no text on the tip view.
                        helper.setText(R.id.item_live_welcome_tip, String.format("欢迎%s进入会议室", name));
                    } else if (customMessage.getAction() == 3) {
                        helper.setText(R.id.item_live_welcome_tip, String.format("%s离开了会议室", name));
                    }
                }
                break;
            case 2:
                NimUserInfo userInfo = getUserInfo(item.getMessage().getFromAccount());
                // When the sender is unknown, the account is shown as the name.
                helper.setText(R.id.item_live_room_name, userInfo != null ? userInfo.getName() : item.getMessage().getFromAccount());

                TextView tvContent = helper.getView(R.id.item_live_room_message);
                // The body goes through MoonUtil with bottom-aligned image spans, not through a
                // plain setText.
                MoonUtil.identifyFaceExpression(getContext(), tvContent, item.getMessage().getContent(), ImageSpan.ALIGN_BOTTOM);
                break;
            // Other view types are left unbound.
            default:
                break;
        }
    }

    /**
     * Result may be null; callers must handle it.
     */
    private NimUserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

}
