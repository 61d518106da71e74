// Stand-in for the geocoder's listener (com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener),
// which no registry serves. The stand-in GeoCoder calls it on the main thread.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
  void onGetGeoCodeResult(GeoCodeResult result);

  void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
