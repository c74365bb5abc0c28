/*
 * Declares the Hilt entry point, installed in the service component, through which that component
 * injects an AppConfigService instance via injectService.
 */
package com.ixberel.exchange.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = AppConfigService.class)
@GeneratedEntryPoint
public interface AppConfigService_GeneratedInjector {
  void injectService(AppConfigService appConfigService);
}
