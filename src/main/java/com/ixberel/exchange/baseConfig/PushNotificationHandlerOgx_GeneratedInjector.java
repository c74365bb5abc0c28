/*
 * Hilt entry point installed in the service component, exposing one method that injects
 * dependencies into a PushNotificationHandlerOgx.
 */
package com.ixberel.exchange.baseConfig;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushNotificationHandlerOgx.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PushNotificationHandlerOgx_GeneratedInjector {
  void injectPushNotificationHandlerOgx(PushNotificationHandlerOgx pushNotificationHandlerOgx);
}
