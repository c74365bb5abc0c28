/*
 * Hilt entry point in the view component through which a PriceEditTextNew view is injected with
 * its dependencies.
 */
package com.ixberel.exchange.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = PriceEditTextNew.class
)
public interface PriceEditTextNew_GeneratedInjector {
  void inject(PriceEditTextNew priceEditTextNew);
}
