/*
 * Hilt entry point installed in the view component. Hilt_DrawingToolPanel casts its generated
 * component to this type to inject the panel.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = DrawingToolPanel.class
)
public interface DrawingToolPanel_GeneratedInjector {
  void injectDrawingToolPanel(DrawingToolPanel drawingToolPanel);
}
