/*
 * Member injector for PhoneVerificationVm; injectMembers has an empty body, so calling it leaves
 * the instance unchanged.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationVm_MembersInjector implements MembersInjector<PhoneVerificationVm> {
  @Override
  public void injectMembers(PhoneVerificationVm instance) {
  }
}
