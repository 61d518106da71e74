package com.obleren.wisdom.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the chat panels ask of the screen that holds them.
 */
public interface ModuleProxy {

    /** Sends a message the input panel made; true when it was taken care of. */
    boolean sendMessage(IMMessage msg);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);
}
