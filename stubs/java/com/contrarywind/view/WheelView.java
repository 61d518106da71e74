// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a column of items with one
// current item in the middle row between two divider lines. Dragging moves the items by whole rows
// and a tap on a row above or below the middle makes it current. An item's text is its
// IPickerViewData.getPickerViewText(), or its toString().
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Collections;
import java.util.List;

/**
 * Moves only while a finger drags it: the library's WheelView keeps scrolling after a fling and
 * draws its rows on a curved, drum-like surface, but this one stops on release at the row it was
 * dragged to and draws every row flat.
 */
public class WheelView extends View {
  private static final int VISIBLE_ROWS = 5;
  private static final float ROW_HEIGHT_PER_TEXT_SIZE = 2.2f;
  private static final int DEFAULT_TEXT_SIZE_SP = 18;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final int touchSlop;
  private List<?> items = Collections.emptyList();
  private int currentItem;
  private String label = "";
  private boolean centerLabel = true;
  private int textColorCenter = 0xFF2A2A2A;
  private int textColorOut = 0xFFA8A8A8;
  private int dividerColor = 0xFFD5D5D5;
  private OnItemSelectedListener onItemSelectedListener;
  /** How far the rows are dragged from their rest position, within half a row. */
  private float dragOffset;
  private float downY;
  private float lastY;
  private int downItem;
  private boolean dragging;

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    paint.setTextAlign(Paint.Align.CENTER);
    setTextSize(DEFAULT_TEXT_SIZE_SP);
  }

  /** The items to choose from; the current position stays where it was if it still exists. */
  public void setItems(List<?> items) {
    this.items = items == null ? Collections.emptyList() : items;
    currentItem = clamp(currentItem);
    invalidate();
  }

  public int getItemsCount() {
    return items.size();
  }

  public Object getItem(int index) {
    return items.get(index);
  }

  public String getItemText(int index) {
    Object item = items.get(index);
    return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
  }

  public int getCurrentItem() {
    return currentItem;
  }

  /** Makes the item at index (kept within the items) current, telling the listener if it changed. */
  public void setCurrentItem(int index) {
    int item = clamp(index);
    dragOffset = 0;
    invalidate();
    if (item != currentItem) {
      currentItem = item;
      if (onItemSelectedListener != null) {
        onItemSelectedListener.onItemSelected(item);
      }
    }
  }

  public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
    this.onItemSelectedListener = onItemSelectedListener;
  }

  public void setLabel(String label) {
    this.label = label == null ? "" : label;
    invalidate();
  }

  /** True: the label once beside the middle row; false: after every item. */
  public void isCenterLabel(boolean centerLabel) {
    this.centerLabel = centerLabel;
    invalidate();
  }

  public void setTextColorCenter(int textColorCenter) {
    this.textColorCenter = textColorCenter;
    invalidate();
  }

  public void setDividerColor(int dividerColor) {
    this.dividerColor = dividerColor;
    invalidate();
  }

  /** The item text size in sp. */
  public void setTextSize(float sp) {
    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    requestLayout();
    invalidate();
  }

  private float rowHeight() {
    return paint.getTextSize() * ROW_HEIGHT_PER_TEXT_SIZE;
  }

  private int clamp(int index) {
    return Math.max(0, Math.min(index, items.size() - 1));
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = Math.round(rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override protected void onDraw(Canvas canvas) {
    float row = rowHeight();
    float centerX = getWidth() / 2f;
    float centerY = getHeight() / 2f;
    paint.setColor(dividerColor);
    canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
    canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
    float baseline = -(paint.descent() + paint.ascent()) / 2;
    int reach = VISIBLE_ROWS / 2 + 1;
    for (int k = -reach; k <= reach; k++) {
      int index = currentItem + k;
      if (index < 0 || index >= items.size()) {
        continue;
      }
      float y = centerY + k * row + dragOffset;
      paint.setColor(Math.abs(y - centerY) < row / 2 ? textColorCenter : textColorOut);
      String text = centerLabel ? getItemText(index) : getItemText(index) + label;
      canvas.drawText(text, centerX, y + baseline, paint);
    }
    if (centerLabel && !label.isEmpty() && !items.isEmpty()) {
      paint.setColor(textColorCenter);
      float textEnd = centerX + paint.measureText(getItemText(currentItem)) / 2;
      canvas.drawText(label, textEnd + paint.measureText(label), centerY + baseline, paint);
    }
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || items.isEmpty()) {
      return false;
    }
    float row = rowHeight();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = lastY = event.getY();
        downItem = currentItem;
        dragging = false;
        if (getParent() != null) {
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
      case MotionEvent.ACTION_MOVE:
        dragging |= Math.abs(event.getY() - downY) > touchSlop;
        if (dragging) {
          dragOffset += event.getY() - lastY;
          int item = currentItem;
          while (dragOffset > row / 2 && item > 0) {
            item--;
            dragOffset -= row;
          }
          while (dragOffset < -row / 2 && item < items.size() - 1) {
            item++;
            dragOffset += row;
          }
          dragOffset = Math.max(-row / 2, Math.min(row / 2, dragOffset));
          currentItem = item;
          invalidate();
        }
        lastY = event.getY();
        return true;
      case MotionEvent.ACTION_UP:
        int rowsFromCenter = Math.round((event.getY() - getHeight() / 2f) / row);
        if (dragging) {
          if (currentItem != downItem && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
          }
        } else if (rowsFromCenter != 0) {
          setCurrentItem(currentItem + rowsFromCenter);
        }
        dragOffset = 0;
        invalidate();
        return true;
      case MotionEvent.ACTION_CANCEL:
        dragOffset = 0;
        invalidate();
        return true;
      default:
        return true;
    }
  }
}
