/*
 * Binds each message of a shared, oldest-first list to a row. Tips become a centred label holding
 * the message digest. Every other message fills a common frame: a time line, avatar side, team
 * sender name, and sending or failed state. A body view is then chosen by attachment type: article
 * or company, live, and service cards for custom messages; picture, video and location views;
 * plain text; and a fallback label. Tapping the failed alert hands the message to the listener,
 * and long-pressing text copies it when the proxy allows long clicks.
 */
package com.obleren.wisdom.uikit.business.session.module.list;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obleren.wisdom.chat.attachment.ArticleAttachment;
import com.obleren.wisdom.chat.attachment.CompanyAttachment;
import com.obleren.wisdom.chat.attachment.LiveAttachment;
import com.obleren.wisdom.chat.attachment.MultiRetweetAttachment;
import com.obleren.wisdom.chat.attachment.ServiceAttachment;
import com.obleren.wisdom.chat.attachment.StickerAttachment;
import com.obleren.wisdom.databinding.NimMessageItemArticleBinding;
import com.obleren.wisdom.databinding.NimMessageItemBinding;
import com.obleren.wisdom.databinding.NimMessageItemLiveBinding;
import com.obleren.wisdom.databinding.NimMessageItemLocationBinding;
import com.obleren.wisdom.databinding.NimMessageItemNotificationBinding;
import com.obleren.wisdom.databinding.NimMessageItemPictureBinding;
import com.obleren.wisdom.databinding.NimMessageItemServiceBinding;
import com.obleren.wisdom.databinding.NimMessageItemTextBinding;
import com.obleren.wisdom.databinding.NimMessageItemUnknownBinding;
import com.obleren.wisdom.databinding.NimMessageItemVideoBinding;
import com.obleren.wisdom.R;
import com.obleren.wisdom.entity.CustomMessage;
import com.obleren.wisdom.ui.file.ShowImageActivity;
import com.obleren.wisdom.ui.file.ShowVideoActivity;
import com.obleren.wisdom.uikit.business.session.emoji.MoonUtil;
import com.obleren.wisdom.uikit.business.session.helper.MessageDigest;
import com.obleren.wisdom.uikit.business.session.module.Container;
import com.obleren.wisdom.uikit.business.uinfo.UserInfoHelper;
import com.obleren.wisdom.uikit.common.util.sys.TimeUtil;
import com.obleren.wisdom.uikit.impl.NimUIKitImpl;

import java.util.List;

/**
 * The rows of a chat: tips in the middle, and messages in a frame with the sender's avatar on their
 * side (own ones on the right), the sender's name in teams, a time line where five minutes passed,
 * and the sending or failed state. A failed message is sent again by tapping its alert.
 */
class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.Holder> {

    private static final int TYPE_TIP = 0;
    private static final int TYPE_MESSAGE = 1;
    /**
     * Five minutes in milliseconds. A time line shows only when a message is more than this after
     * the one above it.
     */
    private static final long TIME_GAP = 5 * 60 * 1000;

    interface Listener {
        void onResend(IMMessage message);
    }

    private final Container container;
    private final List<IMMessage> items;
    private final Listener listener;

    MsgAdapter(Container container, List<IMMessage> items, Listener listener) {
        this.container = container;
        this.items = items;
        this.listener = listener;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept as a plain ViewBinding; onBindViewHolder tells the tip binding from the frame
         * binding with instanceof.
         */
        final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only tips get their own row type; all other kinds share the frame, and the body view is
        // picked at bind time.
        return items.get(position).getMsgType() == MsgTypeEnum.tip ? TYPE_TIP : TYPE_MESSAGE;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_MESSAGE) {
            return new Holder(NimMessageItemBinding.inflate(inflater, parent, false));
        }
        FrameLayout tip = new FrameLayout(parent.getContext());
        tip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(NimMessageItemNotificationBinding.inflate(inflater, tip));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IMMessage message = items.get(position);
        // Tips show just the digest, without avatar, time or state.
        if (holder.binding instanceof NimMessageItemNotificationBinding) {
            ((NimMessageItemNotificationBinding) holder.binding).messageItemNotificationLabel.setText(MessageDigest.of(message));
            return;
        }
        NimMessageItemBinding frame = (NimMessageItemBinding) holder.binding;
        // A message without a sender account counts as someone else's, so it is drawn on the left.
        boolean mine = message.getFromAccount() != null && message.getFromAccount().equals(NimUIKitImpl.getAccount());
        long time = message.getTime();
        // The first row always shows its time. Example: the row above at 10:00:00 and this one at
        // 10:05:00 differ by exactly 300000 ms, so no line shows; at 10:05:01 it does.
        boolean showTime = position == 0 || time - items.get(position - 1).getTime() > TIME_GAP;
        frame.messageItemTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        // The text is set even when the line is hidden, so a rebind that shows it never displays
        // stale text.
        frame.messageItemTime.setText(TimeUtil.getTimeShowString(time, true));
        frame.messageItemPortraitLeft.setVisibility(mine ? View.GONE : View.VISIBLE);
        frame.messageItemPortraitRight.setVisibility(mine ? View.VISIBLE : View.GONE);
        frame.messageItemBody.setGravity(mine ? Gravity.END : Gravity.START);
        (mine ? frame.messageItemPortraitRight : frame.messageItemPortraitLeft).loadBuddyAvatar(message.getFromAccount());
        // Names show only for others' messages in team sessions; in other rows the text is cleared
        // so recycled rows keep no old name.
        boolean showName = !mine && container.sessionType == SessionTypeEnum.Team;
        frame.messageItemNameLayout.setVisibility(showName ? View.VISIBLE : View.GONE);
        frame.messageItemNickname.setText(showName ? UserInfoHelper.getUserDisplayName(message.getFromAccount()) : "");
        frame.messageItemNameIcon.setVisibility(View.GONE);
        frame.messageItemMultiCheckBox.setVisibility(View.GONE);
        frame.teamAckMsg.setVisibility(View.GONE);
        // Progress shows while sending and the alert only on failure. A status update replaces the
        // item and rebinds the row, which switches them.
        frame.messageItemProgress.setVisibility(message.getStatus() == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        frame.messageItemAlert.setVisibility(message.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        // Set on every bind, so the listener always gets the message of the row's current binding.
        frame.messageItemAlert.setOnClickListener(v -> listener.onResend(message));
        // The body is rebuilt on each bind, since a recycled frame may hold a view made for
        // another kind of message.
        frame.messageItemContent.removeAllViews();
        frame.messageItemContent.addView(content(frame.messageItemContent, message).getRoot());
    }

    private ViewBinding content(ViewGroup parent, IMMessage message) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Custom attachments are only looked at for custom messages. The picture, video and
        // location checks below read getAttachment directly.
        MsgAttachment attachment = message.getMsgType() == MsgTypeEnum.custom ? message.getAttachment() : null;
        // Article and company attachments share one card; the article flag picks which type to
        // read title, introduction and image URL from.
        if (attachment instanceof ArticleAttachment || attachment instanceof CompanyAttachment) {
            NimMessageItemArticleBinding card = NimMessageItemArticleBinding.inflate(inflater, parent, false);
            boolean article = attachment instanceof ArticleAttachment;
            card.messageItemArticleTitle.setText(article ? ((ArticleAttachment) attachment).getTitle() : ((CompanyAttachment) attachment).getTitle());
            card.messageItemArticleIntroduce.setText(article
                    ? ((ArticleAttachment) attachment).getIntroduction() : ((CompanyAttachment) attachment).getIntroduction());
            Glide.with(parent).load(article ? ((ArticleAttachment) attachment).getImage_url() : ((CompanyAttachment) attachment).getImage_url())
                    .into(card.messageItemArticleImage);
            return card;
        }
        if (attachment instanceof LiveAttachment) {
            NimMessageItemLiveBinding card = NimMessageItemLiveBinding.inflate(inflater, parent, false);
            CustomMessage live = ((LiveAttachment) attachment).getMessage();
            // No payload gives an empty title. Actions 1 and 4 get one label and any other action
            // the second.
            card.nimMessageItemLiveTitle.setText(live == null ? "" : live.getAction() == 1 || live.getAction() == 4 ? "[视频会议]" : "[会议通知]");
            card.nimMessageItemLiveAuthorName.setText(UserInfoHelper.getUserDisplayName(message.getFromAccount()));
            card.nimMessageItemLiveDate.setText(TimeUtil.getTimeShowString(message.getTime(), true));
            return card;
        }
        if (attachment instanceof ServiceAttachment) {
            NimMessageItemServiceBinding card = NimMessageItemServiceBinding.inflate(inflater, parent, false);
            card.tvContent.setText(message.getContent());
            return card;
        }
        // Checks run in this order, so a message is drawn by the first branch that matches;
        // anything left over falls to the unknown view at the end.
        if (message.getAttachment() instanceof ImageAttachment) {
            NimMessageItemPictureBinding picture = NimMessageItemPictureBinding.inflate(inflater, parent, false);
            ImageAttachment image = (ImageAttachment) message.getAttachment();
            // The local file path wins, and the thumbnail path is used when there is none. The
            // same path is passed to the full-screen viewer.
            String path = image.getPath() != null ? image.getPath() : image.getThumbPath();
            picture.messageItemThumbThumbnail.loadAsPath(path, R.mipmap.icon_article_gray_img);
            picture.getRoot().setOnClickListener(v -> ShowImageActivity.Companion.start(parent.getContext(), path));
            return picture;
        }
        if (message.getAttachment() instanceof VideoAttachment) {
            NimMessageItemVideoBinding video = NimMessageItemVideoBinding.inflate(inflater, parent, false);
            String path = ((VideoAttachment) message.getAttachment()).getPath();
            video.messageItemThumbThumbnail.loadAsPath(path, R.mipmap.icon_article_gray_img);
            video.getRoot().setOnClickListener(v -> ShowVideoActivity.Companion.start(parent.getContext(), path));
            return video;
        }
        if (message.getAttachment() instanceof LocationAttachment) {
            NimMessageItemLocationBinding place = NimMessageItemLocationBinding.inflate(inflater, parent, false);
            LocationAttachment location = (LocationAttachment) message.getAttachment();
            place.messageItemLocationAddress.setText(location.getAddress());
            // A null path with a placeholder, so the location row always shows the placeholder
            // icon.
            place.messageItemLocationImage.loadAsPath(null, R.mipmap.icon_location_more_gray);
            place.getRoot().setOnClickListener(v -> {
                // Tapping does nothing when no location provider is set.
                if (NimUIKitImpl.getLocationProvider() != null) {
                    NimUIKitImpl.getLocationProvider().openMap(parent.getContext(), location.getLongitude(), location.getLatitude(), location.getAddress());
                }
            });
            return place;
        }
        // Emoji in text are Unicode, so MoonUtil only sets the content on the text view.
        if (message.getMsgType() == MsgTypeEnum.text) {
            NimMessageItemTextBinding text = NimMessageItemTextBinding.inflate(inflater, parent, false);
            MoonUtil.identifyFaceExpression(parent.getContext(), text.nimMessageItemTextBody, message.getContent(), 0);
            text.nimMessageItemTextBody.setOnLongClickListener(v -> copy(parent.getContext(), message.getContent()));
            return text;
        }
        NimMessageItemUnknownBinding unknown = NimMessageItemUnknownBinding.inflate(inflater, parent, false);
        // Sticker and forwarded-history attachments get their own labels; anything else uses the
        // message digest, which is empty for kinds it does not cover.
        unknown.messageItemUnsupportTitle.setText(attachment instanceof StickerAttachment ? "[贴图]"
                : attachment instanceof MultiRetweetAttachment ? "[聊天记录]" : MessageDigest.of(message));
        unknown.messageItemUnsupportDesc.setText("");
        return unknown;
    }

    private boolean copy(Context context, String text) {
        // Returning false leaves the long press unconsumed when the proxy turns long clicks off,
        // so nothing is copied.
        if (!container.proxy.isLongClickEnabled()) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
        return true;
    }
}
