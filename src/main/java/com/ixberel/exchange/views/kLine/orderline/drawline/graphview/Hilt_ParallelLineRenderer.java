/*
 * Gives ParallelLineRenderer its own inject. It requests the ParallelLineRenderer entry point once
 * and tracks this with injected3 rather than the canvas base's injected flag.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import android.content.Context;

public abstract class Hilt_ParallelLineRenderer extends AbstractDrawingCanvas {
    public boolean injected3;

    public Hilt_ParallelLineRenderer(Context context) {
        super(context);
    }

    @Override
    public final void inject() {
        if (!injected3) {
            injected3 = true;
            ((ParallelLineRenderer_GeneratedInjector) generatedComponent()).injectParallelLineRenderer(((ParallelLineRenderer) this));
        }
    }
}
