/*
 * Abstract data binding base that hands its binding component, local field count and root view
 * straight to ViewDataBinding.
 */
package com.ixberel.exchange.earn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEarnProfitDetailsBinding extends ViewDataBinding {
    public ItemEarnProfitDetailsBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }
}
