package com.obleren.wisdom.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obleren.wisdom.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a kind of session adds to its chat screen: more actions, a background, and which messages it
 * lets go out (all, unless a subclass says otherwise).
 */
public class SessionCustomization implements Serializable {

    public ArrayList<BaseAction> actions;
    public String backgroundUri;
    public int backgroundColor;

    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }
}
