/*
 * injectMembers has an empty body, so it leaves any DepositAddressManageViewModel unchanged,
 * whenever it is called.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DepositAddressManageViewModel_MembersInjector implements MembersInjector<DepositAddressManageViewModel> {
  @Override
  public void injectMembers(DepositAddressManageViewModel instance) {
    // No members to inject.
  }
}
