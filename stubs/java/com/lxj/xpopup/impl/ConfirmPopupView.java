// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl): a title, a message and a cancel
// and a confirm button (XPopup.Builder.asConfirm). A button dismisses the popup (unless
// autoDismiss is off) and then calls its listener. An empty title or message is not shown; empty
// button texts read "取消" / "确定".
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.obleren.wisdom.R;

public class ConfirmPopupView extends CenterPopupView {
  private final CharSequence title;
  private final CharSequence content;
  private final CharSequence cancelText;
  private final CharSequence confirmText;
  private final OnConfirmListener confirmListener;
  private final OnCancelListener cancelListener;
  private final boolean isHideCancel;

  public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
      CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
      boolean isHideCancel) {
    super(context);
    this.title = title;
    this.content = content;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.confirmListener = confirmListener;
    this.cancelListener = cancelListener;
    this.isHideCancel = isHideCancel;
  }

  @Override protected int getImplLayoutId() {
    return R.layout.xpopup_center_confirm;
  }

  @Override protected void onCreate() {
    boolean dark = info().isDarkTheme;
    PopupTheme.paintCard(findViewById(R.id.xpopup_card), dark);
    showText(R.id.xpopup_title, title, PopupTheme.textColor(dark));
    showText(R.id.xpopup_content, content, PopupTheme.secondaryTextColor(dark));
    TextView cancel = findViewById(R.id.xpopup_cancel);
    cancel.setText(TextUtils.isEmpty(cancelText) ? getContext().getText(R.string.xpopup_cancel) : cancelText);
    cancel.setTextColor(PopupTheme.secondaryTextColor(dark));
    cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
    cancel.setOnClickListener(v -> {
      if (info().autoDismiss) {
        dismiss();
      }
      if (cancelListener != null) {
        cancelListener.onCancel();
      }
    });
    TextView confirm = findViewById(R.id.xpopup_confirm);
    confirm.setText(TextUtils.isEmpty(confirmText) ? getContext().getText(R.string.xpopup_ok) : confirmText);
    confirm.setTextColor(PopupTheme.ACCENT);
    confirm.setOnClickListener(v -> {
      if (info().autoDismiss) {
        dismiss();
      }
      if (confirmListener != null) {
        confirmListener.onConfirm();
      }
    });
  }

  private void showText(int id, CharSequence text, int color) {
    TextView view = findViewById(id);
    view.setText(text);
    view.setTextColor(color);
    view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
  }
}
