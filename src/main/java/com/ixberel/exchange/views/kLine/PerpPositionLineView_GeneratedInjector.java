/*
 * Hilt entry point installed in ViewComponent; its single method asks the view component to fill
 * the injected members of the given PerpPositionLineView.
 */
package com.ixberel.exchange.views.kLine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PerpPositionLineView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PerpPositionLineView_GeneratedInjector {
  void injectPerpPositionLineView(PerpPositionLineView perpPositionLineView);
}
