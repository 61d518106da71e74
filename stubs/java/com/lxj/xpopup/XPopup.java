// Stand-in for XPopup (com.lxj.xpopup.XPopup): XPopup.Builder collects a popup's settings
// (PopupInfo) and makes the built-in popups or takes a custom one; show() on the result puts it on
// screen.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * Each Builder owns one PopupInfo, and every as method hands that same object to the popup it
 * returns, not a copy, so popups made from one builder share their settings, and setter calls made
 * later still reach a popup built earlier.
 */
public class XPopup {
  private XPopup() {
  }

  public static class Builder {
    private final PopupInfo popupInfo = new PopupInfo();
    private final Context context;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder hasShadowBg(boolean hasShadowBg) {
      popupInfo.hasShadowBg = hasShadowBg;
      return this;
    }

    public Builder offsetY(int offsetY) {
      popupInfo.offsetY = offsetY;
      return this;
    }

    public Builder popupPosition(PopupPosition popupPosition) {
      popupInfo.popupPosition = popupPosition;
      return this;
    }

    public Builder atView(View atView) {
      popupInfo.atView = atView;
      return this;
    }

    public Builder isDarkTheme(boolean isDarkTheme) {
      popupInfo.isDarkTheme = isDarkTheme;
      return this;
    }

    public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
      popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
      return this;
    }

    public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
      popupInfo.dismissOnBackPressed = dismissOnBackPressed;
      return this;
    }

    public Builder popupAnimation(PopupAnimation popupAnimation) {
      popupInfo.popupAnimation = popupAnimation;
      return this;
    }

    public Builder setPopupCallback(XPopupCallback callback) {
      popupInfo.xPopupCallback = callback;
      return this;
    }

    public Builder autoDismiss(boolean autoDismiss) {
      popupInfo.autoDismiss = autoDismiss;
      return this;
    }

    public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
      popupInfo.autoOpenSoftInput = autoOpenSoftInput;
      return this;
    }

    /** A confirm popup; the cancel listener may be null, and isHideCancel hides its button. */
    public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
        CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
        boolean isHideCancel) {
      return withSettings(new ConfirmPopupView(context, title, content, cancelText, confirmText, confirmListener,
          cancelListener, isHideCancel));
    }

    public CenterListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener selectListener) {
      return withSettings(new CenterListPopupView(context, title, data, selectListener));
    }

    /** A list at atView; iconIds (drawable ids, one per item) may be null. */
    public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
      return withSettings(new AttachListPopupView(context, data, iconIds, selectListener));
    }

    /** One image, from srcView's picture while the loader (Glide when null) fetches url. */
    public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
      return withSettings(new ImageViewerPopupView(context).setSingleSrcView(srcView, url).setXPopupImageLoader(imageLoader));
    }

    /** The given popup with this builder's settings. */
    public BasePopupView asCustom(BasePopupView popupView) {
      return withSettings(popupView);
    }

    private <T extends BasePopupView> T withSettings(T popupView) {
      popupView.popupInfo = popupInfo;
      return popupView;
    }
  }
}
