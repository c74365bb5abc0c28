/*
 * Member injector for RecordWithdrawDetailsViewModel; injectMembers has an empty body, so calling
 * it leaves the instance unchanged.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecordWithdrawDetailsViewModel_MembersInjector implements MembersInjector<RecordWithdrawDetailsViewModel> {
  @Override
  public void injectMembers(RecordWithdrawDetailsViewModel instance) {
  }
}
