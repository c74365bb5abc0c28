/*
 * Member injector for WithDrawCommitDetailViewModle; injectMembers is empty, so no fields are set.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WithDrawCommitDetailViewModle_MembersInjector implements MembersInjector<WithDrawCommitDetailViewModle> {
  @Override
  public void injectMembers(WithDrawCommitDetailViewModle instance) {
  }
}
