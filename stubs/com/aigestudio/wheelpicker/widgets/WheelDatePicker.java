// Stand-in for WheelPicker: year, month and day wheels side by side; a is told the date whenever a wheel settles.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.aigestudio.wheelpicker.WheelPicker;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelDatePicker extends LinearLayout implements WheelPicker.OnItemSelectedListener {
    public interface OnDateSelectedListener {
        void a(Date date);
    }

    private final WheelPicker yearPicker, monthPicker;
    private final WheelDayPicker dayPicker;
    private int yearStart = 1900, yearEnd = 2100;
    private OnDateSelectedListener listener;

    public WheelDatePicker(Context context) { this(context, null); }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = new WheelPicker(context);
        monthPicker = new WheelPicker(context);
        dayPicker = new WheelDayPicker(context);
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) months.add(m);
        monthPicker.setData(months);
        for (WheelPicker p : new WheelPicker[]{yearPicker, monthPicker, dayPicker}) {
            p.setOnItemSelectedListener(this);
            addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setYearRange();
        setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
    }

    private void setYearRange() {
        int selected = getSelectedYear();
        List<Integer> years = new ArrayList<>();
        for (int y = yearStart; y <= yearEnd; y++) years.add(y);
        yearPicker.setData(years);
        setSelectedYear(selected);
    }

    private WheelPicker[] wheels() { return new WheelPicker[]{yearPicker, monthPicker, dayPicker}; }

    public int getYearStart() { return yearStart; }
    public void setYearStart(int year) { yearStart = year; setYearRange(); }
    public int getYearEnd() { return yearEnd; }
    public void setYearEnd(int year) { yearEnd = year; setYearRange(); }
    public int getSelectedYear() { return yearPicker.getData().isEmpty() ? yearStart : yearStart + yearPicker.getCurrentItemPosition(); }
    public void setSelectedYear(int year) { yearPicker.setSelectedItemPosition(year - yearStart); dayPicker.setYearAndMonth(getSelectedYear(), getSelectedMonth()); }
    public int getSelectedMonth() { return monthPicker.getCurrentItemPosition() + 1; }
    public void setSelectedMonth(int month) { monthPicker.setSelectedItemPosition(month - 1); dayPicker.setYearAndMonth(getSelectedYear(), getSelectedMonth()); }
    public int getSelectedDay() { return dayPicker.getSelectedDay(); }
    public void setSelectedDay(int day) { dayPicker.setSelectedDay(day); }
    public void setYearAndMonth(int year, int month) { setSelectedYear(year); setSelectedMonth(month); }
    public WheelDayPicker getWheelDayPicker() { return dayPicker; }
    public void setOnDateSelectedListener(OnDateSelectedListener l) { listener = l; }

    public Date getCurrentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getSelectedYear(), getSelectedMonth() - 1, getSelectedDay());
        return c.getTime();
    }

    public int getItemTextColor() { return yearPicker.getItemTextColor(); }
    public void setItemTextColor(int color) { for (WheelPicker p : wheels()) p.setItemTextColor(color); }
    public int getSelectedItemTextColor() { return yearPicker.getSelectedItemTextColor(); }
    public void setSelectedItemTextColor(int color) { for (WheelPicker p : wheels()) p.setSelectedItemTextColor(color); }
    public int getCurtainColor() { return yearPicker.getCurtainColor(); }
    public void setCurtainColor(int color) { for (WheelPicker p : wheels()) p.setCurtainColor(color); }
    public void setCurtain(boolean b) { for (WheelPicker p : wheels()) p.setCurtain(b); }
    public void setIndicator(boolean b) { for (WheelPicker p : wheels()) p.setIndicator(b); }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker != dayPicker) {
            int day = getSelectedDay();
            dayPicker.setYearAndMonth(getSelectedYear(), getSelectedMonth());
            dayPicker.setSelectedDay(day);
        }
        if (listener != null) listener.a(getCurrentDate());
    }
}
