/*
 * injectMembers has an empty body, so it leaves any RecordDepositDetailsViewModel exactly as it
 * was, whenever it is called.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecordDepositDetailsViewModel_MembersInjector implements MembersInjector<RecordDepositDetailsViewModel> {
  @Override
  public void injectMembers(RecordDepositDetailsViewModel instance) {
    // No members to inject.
  }
}
