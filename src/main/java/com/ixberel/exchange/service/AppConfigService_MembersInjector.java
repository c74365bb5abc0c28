/*
 * Dagger members injector for AppConfigService whose injectMembers sets nothing, so calling it
 * leaves the instance unchanged.
 */
package com.ixberel.exchange.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AppConfigService_MembersInjector implements MembersInjector<AppConfigService> {
  @Override
  public void injectMembers(AppConfigService instance) {
  }
}
