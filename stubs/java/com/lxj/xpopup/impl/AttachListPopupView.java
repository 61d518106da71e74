// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup.impl): a list of texts with optional
// icons next to an anchor view (XPopup.Builder.asAttachList). bindLayout / bindItemLayout replace
// the popup's layout (which needs a RecyclerView) and the row layout (text in R.id.tv_text, icon in
// R.id.iv_image). Tapping an item dismisses the popup (unless autoDismiss is off) and then reports
// the item's position and text.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.obleren.wisdom.R;

public class AttachListPopupView extends AttachPopupView {
  private final String[] data;
  private final int[] iconIds;
  private final OnSelectListener selectListener;
  private int layoutId;
  private int itemLayoutId;

  public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener selectListener) {
    super(context);
    this.data = data;
    this.iconIds = iconIds;
    this.selectListener = selectListener;
  }

  public AttachListPopupView bindLayout(int layoutId) {
    this.layoutId = layoutId;
    return this;
  }

  public AttachListPopupView bindItemLayout(int itemLayoutId) {
    this.itemLayoutId = itemLayoutId;
    return this;
  }

  @Override protected int getImplLayoutId() {
    return layoutId != 0 ? layoutId : R.layout.xpopup_attach_list;
  }

  @Override protected void onCreate() {
    boolean dark = info().isDarkTheme;
    if (layoutId == 0) {
      PopupTheme.paintCard(findViewById(R.id.xpopup_card), dark);
    }
    ListItemAdapter adapter = itemLayoutId != 0
        ? new ListItemAdapter(data, iconIds, itemLayoutId, null, this, selectListener)
        : new ListItemAdapter(data, iconIds, R.layout.xpopup_list_item, PopupTheme.textColor(dark), this, selectListener);
    adapter.attachTo(findFirst(popupContentView, RecyclerView.class));
  }
}
