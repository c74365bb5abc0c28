/*
 * Hilt entry point in the service component; the float window service's base class casts its
 * component to this type and calls injectMembers once, in onCreate.
 */
package com.ixberel.exchange.future.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketFloatWindowService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface MarketFloatWindowService_GeneratedInjector {
  void injectMembers(MarketFloatWindowService marketFloatWindowService);
}
