package com.obleren.wisdom.chat.location.helper;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obleren.wisdom.chat.location.model.NimLocation;

/**
 * Asks the Baidu location service for the device's position with its address and hands each fix
 * to the listener as a {@link NimLocation}, until {@link #stop()}.
 */
public class NimLocationManager {

    public interface NimLocationListener {
        void onLocationChanged(NimLocation location);
    }

    private final LocationClient client;
    private final NimLocationListener listener;

    public NimLocationManager(Context context, NimLocationListener listener) {
        this.listener = listener;
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation fix) {
                NimLocation location = null;
                if (isFix(fix)) {
                    location = new NimLocation(fix.getLatitude(), fix.getLongitude());
                    location.nimAddress.cityName = fix.getCity();
                }
                if (NimLocationManager.this.listener != null) {
                    NimLocationManager.this.listener.onLocationChanged(location);
                }
            }
        });
    }

    /**
     * Whether the service found a position: a satellite, network or offline fix. A failed fix
     * carries placeholder coordinates.
     */
    public static boolean isFix(BDLocation fix) {
        return fix != null && (fix.getLocType() == BDLocation.TypeGpsLocation
                || fix.getLocType() == BDLocation.TypeNetWorkLocation
                || fix.getLocType() == BDLocation.TypeOffLineLocation);
    }

    /** Starts locating; a client already started keeps delivering fixes. */
    public void request() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
