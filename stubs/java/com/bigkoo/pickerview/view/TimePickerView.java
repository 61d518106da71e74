// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): wheels for year,
// month, day, hour, minute and second (those PickerOptions.type hides keep their values), starting
// at the current time and kept within the range: a wheel offers only the values that stay inside
// it, given the wheels before it. The built-in layout's confirm, or returnData() from an own
// layout, reports the chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.obleren.wisdom.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
  private static final int[] FIELDS = {
      Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
  private static final int[] WHEEL_IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
  private static final int MONTH = 1;
  private static final int DAY = 2;

  private final WheelView[] wheels = new WheelView[FIELDS.length];
  /** The chosen value of each field, in Calendar units (months from 0). */
  private final int[] values = new int[FIELDS.length];
  /** The smallest value each wheel offers: its item 0. */
  private final int[] minimums = new int[FIELDS.length];
  private final int[] start = new int[FIELDS.length];
  private final int[] end = new int[FIELDS.length];
  /** Set while the wheels are refilled, so their own changes are not taken as choices. */
  private boolean filling;

  public TimePickerView(PickerOptions pickerOptions) {
    super(pickerOptions);
    View content;
    if (pickerOptions.layoutRes != 0) {
      content = inflateContent(pickerOptions.layoutRes);
      if (pickerOptions.customListener != null) {
        pickerOptions.customListener.customLayout(content);
      }
    } else {
      content = inflateContent(R.layout.pickerview_time);
      setUpTopBar(content, v -> select(v));
    }
    Calendar first = pickerOptions.startDate != null ? pickerOptions.startDate : new GregorianCalendar(1900, 0, 1, 0, 0, 0);
    Calendar last = pickerOptions.endDate != null ? pickerOptions.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
    Calendar now = Calendar.getInstance();
    if (now.before(first)) {
      now = first;
    } else if (now.after(last)) {
      now = last;
    }
    for (int i = 0; i < FIELDS.length; i++) {
      start[i] = first.get(FIELDS[i]);
      end[i] = last.get(FIELDS[i]);
      values[i] = now.get(FIELDS[i]);
      WheelView wheel = content.findViewById(WHEEL_IDS[i]);
      wheels[i] = wheel;
      if (wheel == null) {
        continue;
      }
      styleWheel(wheel);
      wheel.setLabel(pickerOptions.labels[i]);
      wheel.isCenterLabel(pickerOptions.isCenterLabel);
      wheel.setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
      int field = i;
      wheel.setOnItemSelectedListener(index -> {
        if (!filling) {
          values[field] = minimums[field] + index;
          fillFrom(field + 1);
        }
      });
    }
    fillFrom(0);
  }

  /** Reports the date on the wheels to the OnTimeSelectListener (with no view). */
  public void returnData() {
    select(null);
  }

  private void select(View v) {
    if (mPickerOptions.timeSelectListener == null) {
      return;
    }
    Calendar date = Calendar.getInstance();
    date.clear();
    date.set(values[0], values[1], values[2], values[3], values[4], values[5]);
    mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), v);
  }

  /** Gives the wheels from the given field on the values allowed after the fields before them. */
  private void fillFrom(int from) {
    filling = true;
    for (int i = from; i < FIELDS.length; i++) {
      int min = naturalMinimum(i);
      int max = naturalMaximum(i);
      if (samePrefix(start, i)) {
        min = Math.max(min, start[i]);
      }
      if (samePrefix(end, i)) {
        max = Math.min(max, end[i]);
      }
      max = Math.max(min, max);
      values[i] = Math.max(min, Math.min(max, values[i]));
      minimums[i] = min;
      if (wheels[i] != null) {
        List<Integer> items = new ArrayList<>();
        for (int value = min; value <= max; value++) {
          items.add(i == MONTH ? value + 1 : value);
        }
        wheels[i].setItems(items);
        wheels[i].setCurrentItem(values[i] - min);
      }
    }
    filling = false;
  }

  /** Whether the chosen fields before the given one equal those of the bound. */
  private boolean samePrefix(int[] bound, int field) {
    for (int i = 0; i < field; i++) {
      if (values[i] != bound[i]) {
        return false;
      }
    }
    return true;
  }

  private int naturalMinimum(int field) {
    if (field == 0) {
      return start[0];
    }
    return field == DAY ? 1 : 0;
  }

  private int naturalMaximum(int field) {
    switch (field) {
      case 0:
        return end[0];
      case MONTH:
        return 11;
      case DAY:
        return new GregorianCalendar(values[0], values[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
      case 3:
        return 23;
      default:
        return 59;
    }
  }
}
