/*
 * Hilt entry point in the view component through which a ProportionDisplayWidget view is injected
 * with its dependencies.
 */
package com.ixberel.exchange.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = ProportionDisplayWidget.class
)
public interface ProportionDisplayWidget_GeneratedInjector {
  void inject(ProportionDisplayWidget proportionDisplayWidget);
}
