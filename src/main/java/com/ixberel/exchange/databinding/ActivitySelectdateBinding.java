/*
 * Implements ViewBinding with no fields; getRoot returns null rather than any inflated view.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectdateBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
