/*
 * Hilt entry point in ViewComponent; Hilt_InteractiveCrossLineContainer.inject casts the view
 * component to this interface and passes the container to its single method.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InteractiveCrossLineContainer.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface InteractiveCrossLineContainer_GeneratedInjector {
  void injectInteractiveCrossLineContainer(
      InteractiveCrossLineContainer interactiveCrossLineContainer);
}
