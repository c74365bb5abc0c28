package com.ixberel.exchange.service;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AppConfigService_GeneratedInjector {
  /**
   * Called once, from Hilt_AppConfigService.onCreate, on the object j() returns.
   */
  void injectService(AppConfigService appConfigService);
}
