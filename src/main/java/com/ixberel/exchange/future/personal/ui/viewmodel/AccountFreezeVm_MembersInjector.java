/*
 * Member injector for AccountFreezeVm whose injectMembers has an empty body, so calling it changes
 * nothing on the instance.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountFreezeVm_MembersInjector implements MembersInjector<AccountFreezeVm> {
  @Override
  public void injectMembers(AccountFreezeVm instance) {
  }
}
