// Stand-in for the search SDK's geocoder (com.baidu.mapapi.search.geocode.GeoCoder), which no registry
// serves. With no address data behind it, reverseGeoCode answers on the main thread with an address
// written from the point's coordinates, e.g. "31.230400°N, 121.473700°E".
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import java.util.Locale;

public class GeoCoder {
  private OnGetGeoCoderResultListener listener;
  private boolean destroyed;

  private GeoCoder() {}

  public static GeoCoder newInstance() {
    return new GeoCoder();
  }

  public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
    this.listener = listener;
  }

  /** False, with nothing reported, when the request has no point or the geocoder is destroyed. */
  public boolean reverseGeoCode(ReverseGeoCodeOption option) {
    if (destroyed || option == null || option.location == null) {
      return false;
    }
    final LatLng point = option.location;
    final ReverseGeoCodeResult result = new ReverseGeoCodeResult(addressOf(point), point);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!destroyed && listener != null) {
        listener.onGetReverseGeoCodeResult(result);
      }
    });
    return true;
  }

  public void destroy() {
    destroyed = true;
    listener = null;
  }

  private static String addressOf(LatLng point) {
    return String.format(Locale.US, "%.6f°%s, %.6f°%s",
        Math.abs(point.latitude), point.latitude < 0 ? "S" : "N",
        Math.abs(point.longitude), point.longitude < 0 ? "W" : "E");
  }
}
