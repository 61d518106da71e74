package com.obleren.wisdom.chat.session;

import android.content.Context;

import com.obleren.wisdom.chat.location.activity.LocationAmapActivity;
import com.obleren.wisdom.uikit.api.model.location.LocationProvider;

/**
 * Places for the chat screens: picked on the map, and shown on it.
 */
public class NimLocationProvider implements LocationProvider {

    @Override
    public void requestLocation(Context context, Callback callback) {
        LocationAmapActivity.Companion.start(context, callback);
    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        LocationAmapActivity.Companion.show(context, longitude, latitude, address);
    }
}
