/*
 * Stores no views; the only override, getRoot, gives back null to callers.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PopMakesureCommonBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}
