/*
 * Dagger-generated members injector for TrustedDeviceListVm. injectMembers is empty, so calling it
 * leaves the instance unchanged.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrustedDeviceListVm_MembersInjector implements MembersInjector<TrustedDeviceListVm> {
  @Override
  public void injectMembers(TrustedDeviceListVm instance) {
  }
}
