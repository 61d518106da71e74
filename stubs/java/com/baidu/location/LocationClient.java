// Stand-in for the location SDK's client (com.baidu.location.LocationClient), which no registry serves.
//
// The stand-in's setting is the device's position: LocationClient.setStandInPosition(latitude,
// longitude, city) sets it for the whole process; by default it is Shanghai (31.2304, 121.4737,
// "上海市"). start() delivers one fix at that position, STAND_IN_RADIUS metres accurate, to the
// client's listeners on the main thread, and each started client gets a new fix whenever the position
// is set again (not one per scan span: the stand-in position does not move by itself). The fix names
// the city only if the client's option asked for addresses. SuggestionSearch places its suggestions
// at this position too.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
  static final float STAND_IN_RADIUS = 10f;

  private static double standInLatitude = 31.2304;
  private static double standInLongitude = 121.4737;
  private static String standInCity = "上海市";
  private static final List<LocationClient> STARTED = new ArrayList<>();

  private final Context context;
  private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
  private LocationClientOption locOption = new LocationClientOption();
  private boolean started;

  public LocationClient(Context context) {
    this.context = context;
  }

  /** Moves the stand-in device and sends every started client a fix at the new position. */
  public static void setStandInPosition(double latitude, double longitude, String city) {
    List<LocationClient> started;
    synchronized (STARTED) {
      standInLatitude = latitude;
      standInLongitude = longitude;
      standInCity = city;
      started = new ArrayList<>(STARTED);
    }
    for (LocationClient client : started) {
      client.postFix();
    }
  }

  /** The stand-in device's position, with its city. */
  public static BDLocation getStandInLocation() {
    synchronized (STARTED) {
      return new BDLocation(standInLatitude, standInLongitude, standInCity, STAND_IN_RADIUS);
    }
  }

  public void registerLocationListener(BDAbstractLocationListener listener) {
    if (listener != null && !listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public LocationClientOption getLocOption() {
    return locOption;
  }

  public void setLocOption(LocationClientOption locOption) {
    this.locOption = locOption;
  }

  public void start() {
    if (started) {
      return;
    }
    started = true;
    synchronized (STARTED) {
      STARTED.add(this);
    }
    postFix();
  }

  public void stop() {
    started = false;
    synchronized (STARTED) {
      STARTED.remove(this);
    }
  }

  public boolean isStarted() {
    return started;
  }

  /** Delivers a fix at the stand-in position on the main thread, if the client is still started then. */
  private void postFix() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!started) {
        return;
      }
      BDLocation here = getStandInLocation();
      boolean withAddress = locOption != null && locOption.isNeedAddress;
      BDLocation fix = new BDLocation(here.getLatitude(), here.getLongitude(),
          withAddress ? here.getCity() : null, here.getRadius());
      for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
        listener.onReceiveLocation(fix);
      }
    });
  }
}
