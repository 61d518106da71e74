package com.obleren.wisdom.uikit.api.model.location;

import android.content.Context;

/**
 * Where the chat screens get a place to send (the location action) and show a received one.
 */
public interface LocationProvider {

    interface Callback {
        void onSuccess(double longitude, double latitude, String address);
    }

    void requestLocation(Context context, Callback callback);

    void openMap(Context context, double longitude, double latitude, String address);
}
