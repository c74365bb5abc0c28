/*
 * Hilt entry point in the view component through which a PriceEditText view is injected with its
 * dependencies.
 */
package com.ixberel.exchange.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = PriceEditText.class
)
public interface PriceEditText_GeneratedInjector {
  void inject(PriceEditText priceEditText);
}
