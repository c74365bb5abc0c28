/*
 * Dagger factory for TopBarNotificationCoordinator whose get() never returns an instance, because
 * throw null raises a NullPointerException on every call.
 */
package com.ixberel.exchange.future.common.appConfig.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopBarNotificationCoordinator_Factory implements Factory<TopBarNotificationCoordinator> {
  @Override
  public final TopBarNotificationCoordinator get() {
    throw null;
  }
}
