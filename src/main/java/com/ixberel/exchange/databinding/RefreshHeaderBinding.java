/*
 * Implements ViewBinding with a getRoot that returns null, plus a static bind that checks its
 * argument and returns nothing.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;

public final class RefreshHeaderBinding implements ViewBinding {
    // Checks that the root view is present and is an AnimatedRefreshHeader.
    public static void bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A non-null root of any other type makes this cast throw ClassCastException. On success
        // the method simply returns.
        AnimatedRefreshHeader animatedRefreshHeader = (AnimatedRefreshHeader) rootView;
    }

    @Override
    public final View getRoot() {
        return null;
    }
}
