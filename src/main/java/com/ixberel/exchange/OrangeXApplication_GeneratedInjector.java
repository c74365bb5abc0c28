/*
 * Entry point installed in the singleton component, which Hilt_OrangeXApplication casts its
 * component to in onCreate to inject the application.
 */
package com.ixberel.exchange;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = OrangeXApplication.class)
@GeneratedEntryPoint
public interface OrangeXApplication_GeneratedInjector {
  void injectOrangeXApplication(OrangeXApplication orangeXApplication);
}
