/*
 * Implements ViewBinding with no views; getRoot returns null, so callers get no root view.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentMarketSpotListBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
