/*
 * Popup counterpart of the dialog listener: start and end picks from the range picker view are
 * stored on the owning popup as epoch milliseconds and shown as localized text in the popup's
 * start or end view.
 */
package com.ixberel.exchange.widget.calendar;

import com.ixberel.exchange.utils.DateUtil;

import java.util.Date;

public final class PopupTimeSelectListener implements DateRangePickerView.CalendatEtimSelListener, DateRangePickerView.CalendarSTimeSelListener, DateRangePickerView.CalendaSelListener {
    public final DateRangePickerPopup popup;

    public PopupTimeSelectListener(DateRangePickerPopup dateRangePickerPopup) {
        this.popup = dateRangePickerPopup;
    }

    @Override
    public void onStartTimeSelected(Date date) {
        if (date != null) {
            DateRangePickerPopup dateRangePickerPopup = this.popup;
            dateRangePickerPopup.setStartTime(date.getTime());
            dateRangePickerPopup.getStartTimeView().setText(DateUtil.formatLocalizedDate(date));
            return;
        }
        // For a null date only null is passed to the setter; the start text view keeps whatever it
        // showed, and the end path does the same.
        this.popup.setStartTime(null);
    }

    @Override
    public void onSelectionChanged(boolean isComplete) {
        // Nothing to do when the selection changes
    }

    @Override
    public void onEndTimeSelected(Date date) {
        if (date != null) {
            DateRangePickerPopup dateRangePickerPopup = this.popup;
            dateRangePickerPopup.setEndTime(date.getTime());
            dateRangePickerPopup.getEndTimeView().setText(DateUtil.formatLocalizedDate(date));
            return;
        }
        this.popup.setEndTime(null);
    }
}
