/*
 * Base view that lazily obtains a Hilt component and uses it to inject the LatestPriceIndicator
 * subclass exactly once, starting from the two-argument constructor. The component manager is
 * built on first use by either componentManager() or generatedComponent(). inject() then casts the
 * component to the matching injector interface.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LatestPriceIndicator extends View implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    /**
     * Set before the injector call, so a later inject() from a subclass does nothing.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public Hilt_LatestPriceIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after View's constructor but before the subclass constructor body, so anything
        // injected is already in place there.
        inject();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) componentManager = new ViewComponentManager(this, false);
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((LatestPriceIndicator_GeneratedInjector) generatedComponent()).injectLatestPriceIndicator((LatestPriceIndicator) this);
        }
    }
}
