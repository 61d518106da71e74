package com.obleren.wisdom.ui.live.widget;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one row of InteractionAdapter, kept as the row's tag.
 */
public class InteractionMemberViewHolder {
    public ImageView memberAvatar;
    public TextView memberName;
    public Button memberLinkBtn;
}
