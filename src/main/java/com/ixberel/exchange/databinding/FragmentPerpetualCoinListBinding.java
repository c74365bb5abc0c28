/*
 * A ViewBinding with no view fields whose getRoot always returns null, so it exposes nothing.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentPerpetualCoinListBinding implements ViewBinding {


    @Override
    public View getRoot() {
        // 该绑定未持有根视图
        return null;
    }
}
