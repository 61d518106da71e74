// Stand-in for the map view (com.baidu.mapapi.map.MapView), which no registry serves. A plain View that
// draws no tiles; it owns the BaiduMap, tells it when it is on screen (the map has then loaded) and
// hands it taps (marker clicks) and long presses (map long clicks).
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {
  private final BaiduMap map = new BaiduMap();
  private final GestureDetector gestures;
  private boolean zoomControlsShown = true;
  private boolean resumed;

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override public boolean onSingleTapUp(MotionEvent e) {
        return map.tapAt(e.getX(), e.getY(), getWidth(), getHeight(), density());
      }

      @Override public void onLongPress(MotionEvent e) {
        map.longPressAt(e.getX(), e.getY(), getWidth(), getHeight(), density());
      }
    });
  }

  public void showZoomControls(boolean show) {
    zoomControlsShown = show;
  }

  public BaiduMap getMap() {
    return map;
  }

  public void onResume() {
    resumed = true;
  }

  public void onPause() {
    resumed = false;
  }

  /** Ends the map: its overlays and listeners are dropped. */
  public void onDestroy() {
    resumed = false;
    map.destroy();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    map.onShown();
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    return gestures.onTouchEvent(event) || super.onTouchEvent(event);
  }

  private float density() {
    return getResources().getDisplayMetrics().density;
  }
}
