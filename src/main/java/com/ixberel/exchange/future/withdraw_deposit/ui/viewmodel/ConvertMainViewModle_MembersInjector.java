/*
 * injectMembers does nothing, so calling it on a ConvertMainViewModle at any point leaves the
 * instance exactly as it was.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConvertMainViewModle_MembersInjector implements MembersInjector<ConvertMainViewModle> {
  @Override
  public void injectMembers(ConvertMainViewModle instance) {
    // No members to inject.
  }
}
