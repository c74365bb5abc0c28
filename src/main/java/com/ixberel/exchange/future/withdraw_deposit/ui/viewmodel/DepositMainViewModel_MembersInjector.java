/*
 * injectMembers does nothing, so calling it on a DepositMainViewModel at any time leaves the
 * object unchanged.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DepositMainViewModel_MembersInjector implements MembersInjector<DepositMainViewModel> {
  @Override
  public void injectMembers(DepositMainViewModel instance) {
    // No members to inject.
  }
}
