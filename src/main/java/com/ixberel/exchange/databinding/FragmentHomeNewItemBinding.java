/*
 * A ViewBinding implementation with no fields and only the getRoot() accessor.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeNewItemBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
