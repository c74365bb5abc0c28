package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds no views. It only forwards the local field count to ViewDataBinding.
 */
public abstract class ActivityCaptureBinding extends ViewDataBinding {

    public ActivityCaptureBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }
}
