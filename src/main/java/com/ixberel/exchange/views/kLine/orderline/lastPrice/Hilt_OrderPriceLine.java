/*
 * Base view that injects the OrderPriceLine subclass through Hilt from its only constructor, which
 * takes just a Context. The component manager is created lazily, and the injected flag keeps
 * injection to a single pass.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import android.content.Context;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OrderPriceLine extends View implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public Hilt_OrderPriceLine(Context context) {
        super(context);
        // Injection happens before the subclass constructor body runs.
        inject();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) componentManager = new ViewComponentManager(this, false);
        return componentManager;
    }

    /**
     * A repeated call is a no-op once the flag is set.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((OrderPriceLine_GeneratedInjector) generatedComponent()).injectOrderPriceLine((OrderPriceLine) this);
        }
    }
}
