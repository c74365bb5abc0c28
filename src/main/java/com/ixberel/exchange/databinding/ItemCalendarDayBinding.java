package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemCalendarDayBinding implements ViewBinding {
    /**
     * Throwing null raises a NullPointerException, so every getRoot call fails.
     */
    @Override
    public View getRoot() {
        throw null;
    }
}
