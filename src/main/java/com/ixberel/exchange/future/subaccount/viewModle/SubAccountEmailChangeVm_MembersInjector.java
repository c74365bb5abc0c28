/*
 * Member injector for SubAccountEmailChangeVm; injectMembers leaves the instance unchanged because
 * dependencies arrive through newInstance.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SubAccountEmailChangeVm_MembersInjector implements MembersInjector<SubAccountEmailChangeVm> {
  @Override
  public void injectMembers(SubAccountEmailChangeVm instance) {
  }
}
