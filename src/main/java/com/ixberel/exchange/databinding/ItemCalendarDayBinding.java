/*
 * Holds the root view and three child views looked up by id, and getRoot returns that root. The
 * constructor is private, so bind is the only way to build an instance.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.R;

/**
 * View binding of item_calendar_day: the day cell's background, its day number and its profit/loss
 * text.
 */
public final class ItemCalendarDayBinding implements ViewBinding {
    private final View rootView;

    public final View layoutBackground;

    public final TextView tvDay;

    public final TextView tvDesc;

    private ItemCalendarDayBinding(View rootView, View layoutBackground, TextView tvDay, TextView tvDesc) {
        this.rootView = rootView;
        this.layoutBackground = layoutBackground;
        this.tvDay = tvDay;
        this.tvDesc = tvDesc;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * findViewById returns null for an id the layout lacks, and that null is stored as is; a null
     * rootView throws NullPointerException.
     */
    public static ItemCalendarDayBinding bind(View rootView) {
        return new ItemCalendarDayBinding(rootView, rootView.findViewById(R.id.layoutBackground),
                rootView.findViewById(R.id.tvDay), rootView.findViewById(R.id.tvDesc));
    }
}
