/*
 * Implements ViewBinding with no view fields, and its getRoot returns null.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemAdjustHistoryBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
