/*
 * Gives RectangleShapeRenderer its own inject. It requests the RectangleShapeRenderer entry point
 * once and tracks this with injected4 rather than the canvas base's injected flag.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import android.content.Context;

public abstract class Hilt_RectangleShapeRenderer extends AbstractDrawingCanvas {
    public boolean injected4;

    public Hilt_RectangleShapeRenderer(Context context) {
        super(context);
    }

    @Override
    public final void inject() {
        if (!injected4) {
            injected4 = true;
            ((RectangleShapeRenderer_GeneratedInjector) generatedComponent()).injectRectangleShapeRenderer(((RectangleShapeRenderer) this));
        }
    }
}
