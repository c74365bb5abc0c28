/*
 * Hilt base for the drawing canvas view: it creates its ViewComponentManager lazily and injects
 * the view once, as soon as the view is constructed.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AbstractDrawingCanvas extends View implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_AbstractDrawingCanvas(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // inject can be overridden, so for a subclass that overrides it, this call runs the
        // subclass version before the subclass constructor body has run.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so any repeated call of this method does nothing.
            injected = true;
            ((AbstractDrawingCanvas_GeneratedInjector) generatedComponent()).injectDrawingCanvas(
                    ((AbstractDrawingCanvas) this));

        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) componentManager = new ViewComponentManager(this, false);
        return componentManager;
    }
}
