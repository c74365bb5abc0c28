package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * View binding for the K-line period picker dialog.
 */
public final class DialogChangeklinePeriodBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /**
     * Every period entry is a CustomTextView except the month entry below.
     */
    public final CustomTextView periodMinuteText;
    public final CustomTextView period3MinText;
    public final CustomTextView period5MinText;
    public final CustomTextView period15MinText;
    public final CustomTextView period30MinText;
    public final CustomTextView periodHourText;
    public final CustomTextView period2HourText;
    public final CustomTextView period4HourText;
    public final CustomTextView period6HourText;
    public final CustomTextView period12HourText;
    public final CustomTextView periodDayText;
    public final CustomTextView periodWeekText;
    /**
     * The month entry is a RadioButton, unlike the other period entries. Code that treats all
     * entries as CustomTextView must handle this one separately.
     */
    public final RadioButton periodMonthRadio;
    /**
     * In the argument list, titleText, navigationBar and cancelText come after the period views
     * rather than first.
     */
    public final CustomTextView titleText;
    public final NavigationBarWidget navigationBar;
    public final CustomTextView cancelText;

    /**
     * Arguments are assigned positionally in field order. Swapping two CustomTextView arguments
     * still compiles but binds the wrong label.
     */
    public DialogChangeklinePeriodBinding(
            LinearLayout rootLayout,
            CustomTextView periodMinuteText,
            CustomTextView period3MinText,
            CustomTextView period5MinText,
            CustomTextView period15MinText,
            CustomTextView period30MinText,
            CustomTextView periodHourText,
            CustomTextView period2HourText,
            CustomTextView period4HourText,
            CustomTextView period6HourText,
            CustomTextView period12HourText,
            CustomTextView periodDayText,
            CustomTextView periodWeekText,
            RadioButton periodMonthRadio,
            CustomTextView titleText,
            NavigationBarWidget navigationBar,
            CustomTextView cancelText
    ) {
        this.rootLayout = rootLayout;
        this.periodMinuteText = periodMinuteText;
        this.period3MinText = period3MinText;
        this.period5MinText = period5MinText;
        this.period15MinText = period15MinText;
        this.period30MinText = period30MinText;
        this.periodHourText = periodHourText;
        this.period2HourText = period2HourText;
        this.period4HourText = period4HourText;
        this.period6HourText = period6HourText;
        this.period12HourText = period12HourText;
        this.periodDayText = periodDayText;
        this.periodWeekText = periodWeekText;
        this.periodMonthRadio = periodMonthRadio;
        this.titleText = titleText;
        this.navigationBar = navigationBar;
        this.cancelText = cancelText;
    }

    /**
     * Returns the LinearLayout from the constructor, not navigationBar or any other child.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
