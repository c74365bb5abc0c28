/*
 * Performs no member injection: injectMembers leaves the instance untouched, so AppLockSettingsVm
 * receives everything through its constructor factory.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppLockSettingsVm_MembersInjector implements MembersInjector<AppLockSettingsVm> {
  @Override
  public void injectMembers(AppLockSettingsVm instance) {
  }
}
