// Stand-in for XToast's SpringDraggable (com.hjq.xtoast.draggable): the window follows the finger
// and, when let go, slides to the nearer side of the screen. A touch that does not move is left to
// the window's views (taps still click).
package com.hjq.xtoast.draggable;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Records the window's screen corner and the finger at ACTION_DOWN, then moves that corner by the
 * finger's raw offset once past touch slop; on release, with screen 1080, width 200 and x 300, the
 * centre is 400 < 540, so the window slides to 0.
 */
public class SpringDraggable extends BaseDraggable {
  private static final long SPRING_MILLIS = 300;

  private float downRawX;
  private float downRawY;
  private float startX;
  private float startY;
  private boolean dragging;

  @Override public boolean onTouch(View v, MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        int[] onScreen = new int[2];
        v.getLocationOnScreen(onScreen);
        startX = onScreen[0];
        startY = onScreen[1];
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        dragging = false;
        return false;
      case MotionEvent.ACTION_MOVE:
        float dx = event.getRawX() - downRawX;
        float dy = event.getRawY() - downRawY;
        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        dragging |= Math.hypot(dx, dy) > slop;
        if (dragging) {
          updateLocation(startX + dx, startY + dy);
        }
        return dragging;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        boolean wasDragging = dragging;
        dragging = false;
        if (wasDragging) {
          springToSide(v, startX + event.getRawX() - downRawX, startY + event.getRawY() - downRawY);
        }
        return wasDragging;
      default:
        return dragging;
    }
  }

  private void springToSide(View v, float x, float y) {
    int screenWidth = v.getResources().getDisplayMetrics().widthPixels;
    float side = x + v.getWidth() / 2f < screenWidth / 2f ? 0 : screenWidth - v.getWidth();
    ValueAnimator animator = ValueAnimator.ofFloat(x, side);
    animator.setDuration(SPRING_MILLIS);
    animator.addUpdateListener(animation -> updateLocation((float) animation.getAnimatedValue(), y));
    animator.start();
  }
}
