/*
 * A view binding whose getRoot() always returns null, so it supplies no root view.
 */
package com.ixberel.exchange.earn.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemEarnProductBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
