/*
 * Member injector for AccountCancellationVm whose injectMembers has an empty body, so calling it
 * leaves the instance exactly as it was.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountCancellationVm_MembersInjector implements MembersInjector<AccountCancellationVm> {
  @Override
  public void injectMembers(AccountCancellationVm instance) {
  }
}
