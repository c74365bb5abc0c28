/*
 * FrameLayout base that injects the PriceLineManager subclass through Hilt when the three-argument
 * constructor runs. componentManager() and generatedComponent() share one lazily created manager.
 * inject() casts the resulting component to the PriceLineManager injector interface.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PriceLineManager extends FrameLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public Hilt_PriceLineManager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called after FrameLayout's constructor and before the subclass body, so injected state
        // exists when the subclass constructor starts.
        inject();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) componentManager = new ViewComponentManager(this, false);
        return componentManager;
    }

    protected void inject() {
        // The flag guards against a second injection if a subclass calls inject() again.
        if (!injected) {
            injected = true;
            ((PriceLineManager_GeneratedInjector) generatedComponent()).injectPriceLineManager((PriceLineManager) this);
        }
    }
}
