/*
 * Implements ViewBinding with no view fields; getRoot returns null instead of a view.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DepositNoticeBinding implements ViewBinding{
    @Override
    public final View getRoot() {
        return null;
    }
}
