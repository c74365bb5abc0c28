/*
 * Satisfies the ViewBinding interface with no view fields; its getRoot returns null.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AppointCalendarviewItemBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }


}
