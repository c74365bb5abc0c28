/*
 * Hilt entry point installed in the view component. Hilt_AbstractDrawingCanvas casts its generated
 * component to this type and calls injectDrawingCanvas on itself.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = AbstractDrawingCanvas.class
)
public interface AbstractDrawingCanvas_GeneratedInjector {
  void injectDrawingCanvas(AbstractDrawingCanvas drawingCanvas);
}
