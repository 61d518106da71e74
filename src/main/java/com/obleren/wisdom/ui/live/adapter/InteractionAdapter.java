/*
 * Feeds a list view of live-room interaction members. Each row shows a round avatar and either the
 * member's name or, when the member is selected, a link button. Rows reuse inflated views, with an
 * InteractionMemberViewHolder kept in the view tag. A click on an enabled link button hands that
 * row's member to the MemberLinkListener given at construction.
 */
package com.obleren.wisdom.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.obleren.wisdom.R;
import com.obleren.wisdom.ui.live.constant.MicStateEnum;
import com.obleren.wisdom.ui.live.widget.InteractionMember;
import com.obleren.wisdom.ui.live.widget.InteractionMemberViewHolder;

import java.util.List;

public class InteractionAdapter extends BaseAdapter{
    /**
     * Held as passed, not copied, so changes to the caller's list show up after the adapter is
     * notified.
     */
    private List<InteractionMember> memberList;
    private LayoutInflater inflater;
    private Context context;
    private MemberLinkListener memberLinkListener;
    public interface MemberLinkListener{
        void onClick(InteractionMember member);
    }

    public InteractionAdapter(List<InteractionMember> memberList, Context context, MemberLinkListener memberLinkListener) {
        inflater = LayoutInflater.from(context);
        this.memberList = memberList;
        this.memberLinkListener = memberLinkListener;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView are never asked for a position.
        return memberList != null ? memberList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return memberList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow rows, not members, when the list changes.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InteractionMemberViewHolder holder;
        if (convertView == null) {
            // The row is inflated with no parent, so layout params on the root of the row layout
            // are not applied from a parent.
            convertView = inflater.inflate(R.layout.interaction_member_item, null);
            holder = new InteractionMemberViewHolder();
            holder.memberAvatar = convertView.findViewById(R.id.member_avatar);
            holder.memberName = convertView.findViewById(R.id.member_name);
            holder.memberLinkBtn = convertView.findViewById(R.id.vedio_link_btn);
            convertView.setTag(holder);
        }else {
            holder = (InteractionMemberViewHolder) convertView.getTag();
        }
        // Selected members swap the name for the link button. Unselected rows hide the button, so
        // a recycled view cannot show one left over from an earlier row.
        if (memberList.get(position).isSelected()){
            holder.memberName.setVisibility(View.GONE);
            holder.memberLinkBtn.setVisibility(View.VISIBLE);
            // While connecting, the button shows a waiting text and is disabled, so no click
            // reaches the listener until the state changes.
            if(memberList.get(position).getMicStateEnum() == MicStateEnum.CONNECTING){
                holder.memberLinkBtn.setText("正在连接中");
                holder.memberLinkBtn.setEnabled(false);
            }else {
                holder.memberLinkBtn.setEnabled(true);
                // A VIDEO channel gets the video label. Any other channel type gets the audio
                // label.
                if(memberList.get(position).getAvChatType() == ChannelType.VIDEO){
                    holder.memberLinkBtn.setText(R.string.video_link);
                }else {
                    holder.memberLinkBtn.setText(R.string.audio_link);
                }
                // The lambda captures the position and reads the list when clicked, so it reports
                // whichever member is at that index at click time.
                holder.memberLinkBtn.setOnClickListener(view -> memberLinkListener.onClick(memberList.get(position)));
            }
        }else {
            holder.memberName.setVisibility(View.VISIBLE);
            holder.memberLinkBtn.setVisibility(View.GONE);
        }
        // The name is set on every bind, even when hidden, so it is already correct if the row
        // later becomes unselected.
        holder.memberName.setText(memberList.get(position).getName());
//设置默认头像和错误捕获
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default);

        // Loads with the adapter's own context. The default avatar appears while loading and
        // replaces any failed or missing image.
        Glide.with(context)
                .load(memberList.get(position).getAvatar())
                .apply(options)
                .into(holder.memberAvatar);
        return convertView;
    }


}
