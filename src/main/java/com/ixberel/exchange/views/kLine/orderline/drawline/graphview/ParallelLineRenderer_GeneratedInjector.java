/*
 * Hilt entry point installed in the view component. Hilt_ParallelLineRenderer casts its generated
 * component to this type and calls injectParallelLineRenderer on itself.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = ParallelLineRenderer.class
)
public interface ParallelLineRenderer_GeneratedInjector {
  void injectParallelLineRenderer(ParallelLineRenderer lineDrawView);
}
