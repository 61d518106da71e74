// Part of the XPopup stand-in: the rows of the list popups (CenterListPopupView,
// AttachListPopupView). Each row is the item layout with its text in R.id.tv_text and, when icons
// are given, its icon in R.id.iv_image. Tapping a row dismisses the popup (unless autoDismiss is
// off) and then reports the row's position and text.
package com.lxj.xpopup.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.obleren.wisdom.R;

final class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final String[] data;
  private final int[] iconIds;
  private final int itemLayoutId;
  /** Text colour for the stand-in's own item layout; a bound layout keeps its own. */
  private final Integer textColor;
  private final BasePopupView popup;
  private final OnSelectListener selectListener;

  ListItemAdapter(String[] data, int[] iconIds, int itemLayoutId, Integer textColor, BasePopupView popup,
      OnSelectListener selectListener) {
    this.data = data == null ? new String[0] : data;
    this.iconIds = iconIds;
    this.itemLayoutId = itemLayoutId;
    this.textColor = textColor;
    this.popup = popup;
    this.selectListener = selectListener;
  }

  /** Shows this list in the popup layout's RecyclerView. */
  void attachTo(RecyclerView list) {
    if (list == null) {
      throw new IllegalStateException("a list popup layout needs a RecyclerView");
    }
    if (list.getLayoutManager() == null) {
      list.setLayoutManager(new LinearLayoutManager(list.getContext()));
    }
    list.setAdapter(this);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View item = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
    return new RecyclerView.ViewHolder(item) {
    };
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    View item = holder.itemView;
    TextView text = item.findViewById(R.id.tv_text);
    if (text == null && item instanceof TextView) {
      text = (TextView) item;
    }
    if (text != null) {
      text.setText(data[position]);
      if (textColor != null) {
        text.setTextColor(textColor);
      }
    }
    ImageView icon = item.findViewById(R.id.iv_image);
    if (icon != null) {
      boolean hasIcon = iconIds != null && position < iconIds.length;
      if (hasIcon) {
        icon.setImageResource(iconIds[position]);
      }
      icon.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
    }
    item.setOnClickListener(v -> {
      int at = holder.getBindingAdapterPosition();
      if (at == RecyclerView.NO_POSITION) {
        return;
      }
      if (popup.popupInfo == null || popup.popupInfo.autoDismiss) {
        popup.dismiss();
      }
      if (selectListener != null) {
        selectListener.onSelect(at, data[at]);
      }
    });
  }

  @Override public int getItemCount() {
    return data.length;
  }
}
