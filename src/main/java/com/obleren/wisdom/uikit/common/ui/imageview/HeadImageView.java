/*
 * Takes the avatar URL from the user info provider or from the team, and falls back to a default
 * drawable that differs for users and teams. loadAvatar does the work: an empty URL shows the
 * default at once, and any other URL is loaded through Glide and cropped to a circle, with the
 * default shown while loading and on failure.
 */
package com.obleren.wisdom.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.impl.NimUIKitImpl;

/**
 * A round avatar: a user's or a team's picture from the IM profile, or the default picture where
 * there is none.
 */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadBuddyAvatar(String account) {
        NimUserInfo info = NimUIKitImpl.getUserInfoProvider().getUserInfo(account);
        loadAvatar(info == null ? null : info.getAvatar(), R.mipmap.icon_avatar_default);
    }

    public void loadTeamIconByTeam(Team team) {
        loadAvatar(team == null ? null : team.getIcon(), R.mipmap.icon_contact_group);
    }

    public void loadAvatar(String url, @DrawableRes int defaultResId) {
        if (TextUtils.isEmpty(url)) {
            // Cancels any load still bound to this view, so an earlier load that finishes late
            // cannot overwrite the default.
            Glide.with(getContext()).clear(this);
            setImageResource(defaultResId);
        } else {
            Glide.with(getContext()).load(url).circleCrop().placeholder(defaultResId).error(defaultResId).into(this);
        }
    }
}
