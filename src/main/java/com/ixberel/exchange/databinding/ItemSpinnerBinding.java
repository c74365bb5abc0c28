/*
 * View binding type whose getRoot always returns null instead of a view.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemSpinnerBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
