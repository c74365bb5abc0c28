/*
 * Dagger members injector for PushNotificationHandlerOgx. Its injectMembers body is empty, so the
 * service is left unchanged.
 */
package com.ixberel.exchange.baseConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PushNotificationHandlerOgx_MembersInjector implements MembersInjector<PushNotificationHandlerOgx> {
  @Override
  public void injectMembers(PushNotificationHandlerOgx instance) {
  }
}
