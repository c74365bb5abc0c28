/*
 * Forwards start and end date picks from the range picker view to the owning dialog, storing each
 * date as epoch milliseconds and showing its localized text in the matching binding view.
 */
package com.ixberel.exchange.widget.calendar;

import com.ixberel.exchange.utils.DateUtil;

import java.util.Date;

public final class DialogTimeSelectListener implements DateRangePickerView.CalendatEtimSelListener, DateRangePickerView.CalendarSTimeSelListener, DateRangePickerView.CalendaSelListener {
    public final DateRangePickerDialog dialog;

    public DialogTimeSelectListener(DateRangePickerDialog dateRangePickerDialog) {
        this.dialog = dateRangePickerDialog;
    }

    @Override
    public void onStartTimeSelected(Date date) {
        if (date != null) {
            this.dialog.setStartTime(date.getTime());
            this.dialog.getMBinding().tvStartTime.setText(DateUtil.formatLocalizedDate(date));
            return;
        }
        // A cleared start date only resets the stored value; the text view is not touched here,
        // and the end path works the same way.
        this.dialog.setStartTime(null);
    }

    @Override
    public void onSelectionChanged(boolean isComplete) {
        // Nothing to do when the selection changes
    }

    @Override
    public void onEndTimeSelected(Date date) {
        if (date != null) {
            this.dialog.setEndTime(date.getTime());
            this.dialog.getMBinding().tvEndTime.setText(DateUtil.formatLocalizedDate(date));
            return;
        }
        this.dialog.setEndTime(null);
    }
}
