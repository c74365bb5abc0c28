// Stand-in for WheelPicker: a wheel of the days of one month.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import com.aigestudio.wheelpicker.WheelPicker;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {
    private int year = Calendar.getInstance().get(Calendar.YEAR), month = 1;

    public WheelDayPicker(Context context) { this(context, null); }
    public WheelDayPicker(Context context, AttributeSet attrs) { super(context, attrs); update(); }

    public void setYearAndMonth(int year, int month) { this.year = year; this.month = month; update(); }

    private void update() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(d);
        setData(days);
    }

    public int getSelectedDay() { return getCurrentItemPosition() + 1; }
    public void setSelectedDay(int day) { setSelectedItemPosition(day - 1); }
}
