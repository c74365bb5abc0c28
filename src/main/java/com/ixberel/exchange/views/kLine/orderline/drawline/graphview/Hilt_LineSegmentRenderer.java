/*
 * Gives LineSegmentRenderer its own inject. It requests the LineSegmentRenderer entry point once
 * and tracks this with injected2 rather than the canvas base's injected flag.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import android.content.Context;

public abstract class Hilt_LineSegmentRenderer extends AbstractDrawingCanvas {
    public boolean injected2;

    public Hilt_LineSegmentRenderer(Context context) {
        super(context);
    }

    @Override
    public final void inject() {
        if (!injected2) {
            injected2 = true;
            ((LineSegmentRenderer_GeneratedInjector) generatedComponent()).injectLineSegmentRenderer(((LineSegmentRenderer) this));
        }
    }
}
