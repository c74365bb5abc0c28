/*
 * Hilt base for the ConstraintLayout-based drawing tool panel: it injects the panel once from its
 * constructor, through a view component manager that is created on first use.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DrawingToolPanel extends ConstraintLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_DrawingToolPanel(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // generatedComponent and componentManager run the same null check, so whichever is called
        // first creates the single manager that both return.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) componentManager = new ViewComponentManager(this, false);
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Setting the flag before injecting makes every later call of this method a no-op.
            injected = true;
            ((DrawingToolPanel_GeneratedInjector) generatedComponent()).injectDrawingToolPanel((DrawingToolPanel) this);
        }
    }
}
