// Stand-in for XPopup's CenterListPopupView (com.lxj.xpopup.impl): a title over a list of texts
// in the middle of the window (XPopup.Builder.asCenterList). Tapping an item dismisses the popup
// (unless autoDismiss is off) and then reports the item's position and text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.obleren.wisdom.R;

public class CenterListPopupView extends CenterPopupView {
  private final CharSequence title;
  private final String[] data;
  private final OnSelectListener selectListener;

  public CenterListPopupView(Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
    super(context);
    this.title = title;
    this.data = data;
    this.selectListener = selectListener;
  }

  @Override protected int getImplLayoutId() {
    return R.layout.xpopup_center_list;
  }

  @Override protected void onCreate() {
    boolean dark = info().isDarkTheme;
    PopupTheme.paintCard(findViewById(R.id.xpopup_card), dark);
    TextView titleView = findViewById(R.id.xpopup_title);
    titleView.setText(title);
    titleView.setTextColor(PopupTheme.textColor(dark));
    titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    new ListItemAdapter(data, null, R.layout.xpopup_list_item, PopupTheme.textColor(dark), this, selectListener)
        .attachTo(findFirst(popupContentView, RecyclerView.class));
  }
}
