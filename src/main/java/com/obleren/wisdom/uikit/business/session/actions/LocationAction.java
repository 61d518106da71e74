/*
 * Sends a location message: a click asks the UI kit's location provider for a place and sends it
 * once the provider answers.
 */
package com.obleren.wisdom.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.obleren.wisdom.R;
import com.obleren.wisdom.uikit.impl.NimUIKitImpl;

/**
 * Sends a place picked on the map.
 */
public class LocationAction extends BaseAction {

    public LocationAction() {
        super(android.R.drawable.ic_menu_mylocation, R.string.chat_action_location);
    }

    @Override
    public void onClick() {
        // With no provider set, the button does nothing.
        if (NimUIKitImpl.getLocationProvider() == null) {
            return;
        }
        // The provider hands back longitude first, but the builder takes latitude first, so the
        // order is swapped here.
        NimUIKitImpl.getLocationProvider().requestLocation(getActivity(), (longitude, latitude, address) ->
                sendMessage(MessageBuilder.createLocationMessage(getAccount(), getContainer().sessionType, latitude, longitude, address)));
    }
}
