/*
 * Implements ViewBinding without holding views or providing inflate and bind.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentAssetDtaBinding implements ViewBinding {


    @Override
    public View getRoot() {
        return null;
    }
}
