// Stand-in for XToast (com.hjq.xtoast.XToast): a small floating window of an inflated layout.
// Made from an Activity it floats over that Activity's content (added to its window's decor view);
// made from the Application it is an overlay window of its own (WindowManager,
// TYPE_APPLICATION_OVERLAY), which needs the SYSTEM_ALERT_WINDOW permission on a device. Gravity
// and the x / y offsets place it, a draggable moves it, and a duration takes it off again.
package com.hjq.xtoast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.xtoast.draggable.BaseDraggable;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {
  private final Context context;
  private final Activity activity;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable cancelTask = this::cancel;
  private final WindowView windowView;
  private View contentView;
  private int gravity = Gravity.CENTER;
  private int xOffset;
  private int yOffset;
  private int duration;
  private boolean showing;

  public XToast(Activity activity) {
    this(activity, activity);
  }

  public XToast(Application application) {
    this(application, null);
  }

  private XToast(Context context, Activity activity) {
    this.context = context;
    this.activity = activity;
    windowView = new WindowView(context);
  }

  /** The window's content: the layout is inflated now. */
  public X setView(int layoutId) {
    contentView = LayoutInflater.from(context).inflate(layoutId, windowView, false);
    windowView.removeAllViews();
    windowView.addView(contentView);
    update();
    return (X) this;
  }

  /** A Gravity value; the offsets count from the edges it names. */
  public X setGravity(int gravity) {
    this.gravity = gravity;
    update();
    return (X) this;
  }

  public X setXOffset(int xOffset) {
    this.xOffset = xOffset;
    update();
    return (X) this;
  }

  public X setYOffset(int yOffset) {
    this.yOffset = yOffset;
    update();
    return (X) this;
  }

  /** Milliseconds after show() until the window goes; 0 keeps it until cancel(). */
  public X setDuration(int duration) {
    this.duration = duration;
    return (X) this;
  }

  public X setDraggable(BaseDraggable draggable) {
    windowView.draggable = draggable;
    if (draggable != null) {
      draggable.start(this);
    }
    return (X) this;
  }

  /** Calls the listener when the view with this id in the content is tapped. */
  public X setOnClickListener(int viewId, OnClickListener<? extends View> listener) {
    View view = findViewById(viewId);
    view.setOnClickListener(v -> ((OnClickListener<View>) listener).onClick(this, v));
    return (X) this;
  }

  public X setImageDrawable(int viewId, int drawableId) {
    ImageView view = findViewById(viewId);
    view.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
    return (X) this;
  }

  public X setText(int viewId, CharSequence text) {
    TextView view = findViewById(viewId);
    view.setText(text);
    return (X) this;
  }

  public X show() {
    if (contentView == null) {
      throw new IllegalStateException("XToast.setView must come before show");
    }
    if (!showing) {
      if (activity != null) {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(windowView, activityLayoutParams());
      } else {
        windowManager().addView(windowView, overlayLayoutParams());
      }
      showing = true;
    }
    handler.removeCallbacks(cancelTask);
    if (duration > 0) {
      handler.postDelayed(cancelTask, duration);
    }
    return (X) this;
  }

  public void cancel() {
    handler.removeCallbacks(cancelTask);
    if (!showing) {
      return;
    }
    showing = false;
    if (activity != null) {
      ((ViewGroup) windowView.getParent()).removeView(windowView);
    } else {
      windowManager().removeViewImmediate(windowView);
    }
  }

  public boolean isShow() {
    return showing;
  }

  /** Takes the window off for good. */
  public void recycle() {
    cancel();
    windowView.draggable = null;
  }

  /** Starts an Activity from the window's context (in a new task from the Application). */
  public void startActivity(Intent intent) {
    if (activity == null) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  /** The view that holds the content, as placed on screen. */
  public View getDecorView() {
    return windowView;
  }

  /** Moves the window so that its top left corner is at x, y (from the top left of the screen). */
  public void updateLocation(int x, int y) {
    gravity = Gravity.TOP | Gravity.START;
    xOffset = x;
    yOffset = y;
    update();
  }

  private <V extends View> V findViewById(int viewId) {
    if (contentView == null) {
      throw new IllegalStateException("XToast.setView must come before the views are set");
    }
    return contentView.findViewById(viewId);
  }

  private void update() {
    if (!showing) {
      return;
    }
    if (activity != null) {
      windowView.setLayoutParams(activityLayoutParams());
    } else {
      windowManager().updateViewLayout(windowView, overlayLayoutParams());
    }
  }

  private FrameLayout.LayoutParams activityLayoutParams() {
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
    int horizontal = Gravity.getAbsoluteGravity(gravity, windowView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    if (horizontal == Gravity.RIGHT) {
      params.rightMargin = xOffset;
    } else {
      params.leftMargin = xOffset;
    }
    if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
      params.bottomMargin = yOffset;
    } else {
      params.topMargin = yOffset;
    }
    return params;
  }

  private WindowManager.LayoutParams overlayLayoutParams() {
    int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
        PixelFormat.TRANSLUCENT);
    params.gravity = gravity;
    params.x = xOffset;
    params.y = yOffset;
    return params;
  }

  private WindowManager windowManager() {
    return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
  }

  public interface OnClickListener<V extends View> {
    void onClick(XToast<?> toast, V view);
  }

  /** Holds the content; a draggable sees every touch and takes over once it drags. */
  private static final class WindowView extends FrameLayout {
    BaseDraggable draggable;

    WindowView(Context context) {
      super(context);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent event) {
      return draggable != null && draggable.onTouch(this, event);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
      if (draggable == null) {
        return super.onTouchEvent(event);
      }
      draggable.onTouch(this, event);
      return true;
    }
  }
}
