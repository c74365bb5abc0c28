/*
 * Implements ViewBinding with no views or state, and getRoot() returns null.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityAssetAddressListBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
