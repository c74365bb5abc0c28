/*
 * Implements the ViewBinding interface with no view fields, and getRoot always returns null.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SimpleRedDotBadgeLayoutBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
