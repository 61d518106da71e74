package com.obleren.wisdom.chat.event;

import com.obleren.wisdom.uikit.api.model.main.OnlineStateContentProvider;

/**
 * Online-state texts; the IM reports no other account's state, so there is nothing to show.
 */
public class NimOnlineStateContentProvider implements OnlineStateContentProvider {

    @Override
    public String getSimpleDisplay(String account) {
        return "";
    }

    @Override
    public String getDetailDisplay(String account) {
        return "";
    }
}
