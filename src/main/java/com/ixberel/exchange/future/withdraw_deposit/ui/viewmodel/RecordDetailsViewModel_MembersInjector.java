/*
 * injectMembers does nothing, so calling it on a RecordDetailsViewModel at any time leaves the
 * instance unchanged.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecordDetailsViewModel_MembersInjector implements MembersInjector<RecordDetailsViewModel> {
  @Override
  public void injectMembers(RecordDetailsViewModel instance) {
    // No members to inject.
  }
}
