package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of item_price_warn: the layout has no variables and its Impl exposes no views. */
public abstract class ItemPriceWarnBinding extends ViewDataBinding {
    protected ItemPriceWarnBinding(DataBindingComponent bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }
}
