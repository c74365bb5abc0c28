/*
 * Implements ViewBinding without holding any views; getRoot returns null instead of a view.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentCopytradeOrderHistoryBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
