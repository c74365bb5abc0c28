/*
 * Dagger members injector for WithdrawRecipientViewModel, and injectMembers does nothing to the
 * instance it receives.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WithdrawRecipientViewModel_MembersInjector implements MembersInjector<WithdrawRecipientViewModel> {
  @Override
  public void injectMembers(WithdrawRecipientViewModel instance) {
    // No members to inject.
  }
}
