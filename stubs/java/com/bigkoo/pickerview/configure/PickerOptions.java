// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure): what the
// builders collect and the pickers read.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
  public Context context;
  public OnOptionsSelectListener optionsSelectListener;
  public OnTimeSelectListener timeSelectListener;

  /** The picker's own layout instead of the built-in one; customListener wires it. */
  public int layoutRes;
  public CustomListener customListener;

  /** Which of year, month, day, hour, minute, second a time picker shows. */
  public boolean[] type = {true, true, true, false, false, false};
  /** The first and last selectable moment; null: 1900 to 2100. */
  public Calendar startDate;
  public Calendar endDate;
  /** Text after the numbers of year, month, day, hour, minute, second. */
  public String[] labels = {"", "", "", "", "", ""};
  /** The label once, beside the middle row, rather than on every row. */
  public boolean isCenterLabel = true;

  public String textContentTitle = "";
  public String textContentCancel;
  public String textContentConfirm;
  public int textColorCancel = 0xFF057DFF;
  public int textColorConfirm = 0xFF057DFF;
  public int textColorTitle = 0xFF000000;
  /** Text sizes in sp. */
  public int textSizeTitle = 18;
  public int textSizeContent = 18;
  public int textColorCenter = 0xFF2A2A2A;
  public int dividerColor = 0xFFD5D5D5;
  /** A tap on the dim area around the picker closes it. */
  public boolean cancelable = true;
}
