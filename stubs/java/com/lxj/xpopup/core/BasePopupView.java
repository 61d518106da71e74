// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a full-window layer over the current
// Activity (added to its window's decor view) that holds the popup's own layout
// (getImplLayoutId(), inflated on the first show, then onCreate()). Taps on the layer around the
// content and the back key dismiss it as PopupInfo allows.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
  private static final int SHADOW_COLOR = 0x7F000000;
  private static final long FADE_MILLIS = 200;

  /** Set by XPopup.Builder; a popup shown without a builder uses the defaults. */
  public PopupInfo popupInfo;
  /** Holds the inflated implementation layout, positioned by getContentLayoutParams. */
  protected final FrameLayout popupContentView;
  private boolean created;
  private OnBackPressedCallback backCallback;

  public BasePopupView(Context context) {
    super(context);
    popupContentView = new FrameLayout(context);
    // the content takes its own taps, so only taps around it reach this layer
    popupContentView.setClickable(true);
    addView(popupContentView);
    setOnClickListener(v -> {
      if (info().dismissOnTouchOutside) {
        dismiss();
      }
    });
    setFocusableInTouchMode(true);
    setOnKeyListener((v, keyCode, event) -> {
      if (keyCode != KeyEvent.KEYCODE_BACK) {
        return false;
      }
      if (event.getAction() == KeyEvent.ACTION_UP) {
        onBackPressedWhileShown();
      }
      return true;
    });
  }

  /** The layout inflated into the popup on its first show; 0 for none. */
  protected int getImplLayoutId() {
    return 0;
  }

  /** The root of the inflated implementation layout (null before the first show). */
  public View getPopupImplView() {
    return popupContentView.getChildCount() > 0 ? popupContentView.getChildAt(0) : null;
  }

  /** Runs once, after the implementation layout is inflated: look up its views here. */
  protected void onCreate() {
  }

  /** Where the content sits in the full-window layer. */
  protected LayoutParams getContentLayoutParams(ViewGroup window) {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
  }

  /** The colour of the layer around the content. */
  protected int getLayerColor() {
    return info().hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT;
  }

  /** Shows the popup over the Activity of its context; does nothing when it is already shown. */
  public BasePopupView show() {
    if (getParent() != null) {
      return this;
    }
    Activity activity = findActivity(getContext());
    if (activity == null) {
      throw new IllegalStateException("a popup needs an Activity context, not " + getContext());
    }
    if (activity.isFinishing() || activity.isDestroyed()) {
      return this;
    }
    XPopupCallback callback = info().xPopupCallback;
    if (!created) {
      created = true;
      if (getImplLayoutId() != 0) {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, true);
      }
      onCreate();
      if (callback != null) {
        callback.onCreated();
      }
    }
    ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
    setBackgroundColor(getLayerColor());
    popupContentView.setLayoutParams(getContentLayoutParams(window));
    if (callback != null) {
      callback.beforeShow();
    }
    window.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    requestFocus();
    if (activity instanceof ComponentActivity) {
      backCallback = new OnBackPressedCallback(true) {
        @Override public void handleOnBackPressed() {
          onBackPressedWhileShown();
        }
      };
      ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
    }
    if (info().popupAnimation == null) {
      popupContentView.setAlpha(0f);
      popupContentView.animate().alpha(1f).setDuration(FADE_MILLIS).start();
    }
    if (info().autoOpenSoftInput) {
      post(this::openSoftInput);
    }
    if (callback != null) {
      callback.onShow();
    }
    return this;
  }

  /** Takes the popup off the screen; does nothing when it is not shown. */
  public void dismiss() {
    if (getParent() == null) {
      return;
    }
    View focused = findFocus();
    if (focused instanceof EditText) {
      inputMethodManager().hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
    if (backCallback != null) {
      backCallback.remove();
      backCallback = null;
    }
    popupContentView.animate().cancel();
    popupContentView.setAlpha(1f);
    ((ViewGroup) getParent()).removeView(this);
    XPopupCallback callback = info().xPopupCallback;
    if (callback != null) {
      callback.onDismiss();
    }
  }

  protected PopupInfo info() {
    if (popupInfo == null) {
      popupInfo = new PopupInfo();
    }
    return popupInfo;
  }

  private void onBackPressedWhileShown() {
    XPopupCallback callback = info().xPopupCallback;
    if (callback != null && callback.onBackPressed()) {
      return;
    }
    if (info().dismissOnBackPressed) {
      dismiss();
    }
  }

  private void openSoftInput() {
    EditText field = findFirst(popupContentView, EditText.class);
    if (field != null && getParent() != null) {
      field.requestFocus();
      inputMethodManager().showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  private InputMethodManager inputMethodManager() {
    return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  /** The first view of the given type in the tree under view (depth first), or null. */
  protected static <T extends View> T findFirst(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = findFirst(group.getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
