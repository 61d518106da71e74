// Stand-in for the map controller (com.baidu.mapapi.map.BaiduMap), which no registry serves. It draws
// no tiles but keeps what a map holds: map type, control settings, camera status, overlays, the info
// window and the device location data. onMapLoaded is posted on the main thread once its MapView is
// attached to a window. Its MapView hands it taps and long presses, which it turns into marker
// clicks and map long clicks through a Web Mercator projection of the current camera status
// (the camera starts over Shanghai at zoom DEFAULT_ZOOM).
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
  public static final int MAP_TYPE_NORMAL = 1;
  public static final int MAP_TYPE_SATELLITE = 2;

  static final float DEFAULT_ZOOM = 12f;
  private static final float MIN_ZOOM = 3f;
  private static final float MAX_ZOOM = 21f;
  /** Pixels (per unit of density) the whole world spans at zoom 0. */
  private static final double TILE_SIZE = 256;
  private static final double MAX_LATITUDE = 85.05112878;

  private int mapType = MAP_TYPE_NORMAL;
  private final UiSettings uiSettings = new UiSettings();
  private MapStatus status = new MapStatus(new LatLng(31.2304, 121.4737), DEFAULT_ZOOM, 0f);
  private final List<Overlay> overlays = new ArrayList<>();
  private InfoWindow infoWindow;
  private boolean myLocationEnabled;
  private MyLocationConfiguration myLocationConfiguration;
  private MyLocationData myLocationData;
  private OnMapLoadedCallback onMapLoadedCallback;
  private OnMapLongClickListener onMapLongClickListener;
  private OnMarkerClickListener onMarkerClickListener;
  private boolean loaded;
  private boolean destroyed;

  BaiduMap() {}

  public int getMapType() {
    return mapType;
  }

  /** Types other than MAP_TYPE_NORMAL and MAP_TYPE_SATELLITE are ignored. */
  public void setMapType(int mapType) {
    if (mapType == MAP_TYPE_NORMAL || mapType == MAP_TYPE_SATELLITE) {
      this.mapType = mapType;
    }
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  /** Moves the camera at once; zoom stays within the map's levels. */
  public void animateMapStatus(MapStatusUpdate update) {
    if (update == null) {
      return;
    }
    MapStatus next = update.applyTo(status);
    float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
    status = new MapStatus(next.target, zoom, next.overlook);
  }

  public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
    onMapLoadedCallback = callback;
    if (loaded) {
      postMapLoaded();
    }
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  public void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    myLocationConfiguration = configuration;
  }

  public void setMyLocationData(MyLocationData data) {
    myLocationData = data;
  }

  public Overlay addOverlay(OverlayOptions options) {
    Overlay overlay = options.createOverlay();
    overlay.attachTo(this);
    overlays.add(overlay);
    return overlay;
  }

  /** Takes every overlay and the info window off the map. */
  public void clear() {
    for (Overlay overlay : new ArrayList<>(overlays)) {
      overlay.attachTo(null);
    }
    overlays.clear();
    infoWindow = null;
  }

  public void setOnMapLongClickListener(OnMapLongClickListener listener) {
    onMapLongClickListener = listener;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    onMarkerClickListener = listener;
  }

  public void showInfoWindow(InfoWindow infoWindow) {
    this.infoWindow = infoWindow;
  }

  public void hideInfoWindow() {
    infoWindow = null;
  }

  void removeOverlay(Overlay overlay) {
    overlays.remove(overlay);
  }

  /** The map's view is on screen: the map counts as loaded from now on. */
  void onShown() {
    if (!loaded && !destroyed) {
      loaded = true;
      postMapLoaded();
    }
  }

  void destroy() {
    destroyed = true;
    clear();
    onMapLoadedCallback = null;
    onMapLongClickListener = null;
    onMarkerClickListener = null;
  }

  /** A tap at (x, y) on a width x height view: the topmost clickable marker whose icon is there is clicked. */
  boolean tapAt(float x, float y, int width, int height, float density) {
    if (onMarkerClickListener == null) {
      return false;
    }
    float iconHalfWidth = 16 * density;
    for (int i = overlays.size() - 1; i >= 0; i--) {
      if (!(overlays.get(i) instanceof Marker)) {
        continue;
      }
      Marker marker = (Marker) overlays.get(i);
      double[] point = toScreen(marker.getPosition(), width, height, density);
      // The icon stands on its point: as wide as it is high, above the point.
      boolean onIcon = Math.abs(x - point[0]) <= iconHalfWidth && y <= point[1] && y >= point[1] - 2 * iconHalfWidth;
      if (marker.isClickable() && onIcon) {
        return onMarkerClickListener.onMarkerClick(marker);
      }
    }
    return false;
  }

  /** A long press at (x, y) on a width x height view reports the point under it. */
  void longPressAt(float x, float y, int width, int height, float density) {
    if (onMapLongClickListener != null) {
      onMapLongClickListener.onMapLongClick(fromScreen(x, y, width, height, density));
    }
  }

  private void postMapLoaded() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!destroyed && onMapLoadedCallback != null) {
        onMapLoadedCallback.onMapLoaded();
      }
    });
  }

  private double worldSize(float density) {
    return TILE_SIZE * density * Math.pow(2, status.zoom);
  }

  private double[] toScreen(LatLng point, int width, int height, float density) {
    double world = worldSize(density);
    return new double[] {
        width / 2.0 + (mercatorX(point.longitude) - mercatorX(status.target.longitude)) * world,
        height / 2.0 + (mercatorY(point.latitude) - mercatorY(status.target.latitude)) * world};
  }

  private LatLng fromScreen(float x, float y, int width, int height, float density) {
    double world = worldSize(density);
    double mx = mercatorX(status.target.longitude) + (x - width / 2.0) / world;
    double my = mercatorY(status.target.latitude) + (y - height / 2.0) / world;
    double longitude = ((mx * 360 - 180) % 360 + 540) % 360 - 180;
    double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
    return new LatLng(latitude, longitude);
  }

  /** 0 at longitude -180 to 1 at +180. */
  private static double mercatorX(double longitude) {
    return (longitude + 180) / 360;
  }

  /** 0 at the top of the Web Mercator world to 1 at the bottom. */
  private static double mercatorY(double latitude) {
    double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
    return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
  }

  public interface OnMapLoadedCallback {
    void onMapLoaded();
  }

  public interface OnMapLongClickListener {
    void onMapLongClick(LatLng point);
  }

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }
}
