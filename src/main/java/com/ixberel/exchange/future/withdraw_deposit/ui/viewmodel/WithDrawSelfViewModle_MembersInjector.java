/*
 * Member injector for WithDrawSelfViewModle; injectMembers has no statements.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WithDrawSelfViewModle_MembersInjector implements MembersInjector<WithDrawSelfViewModle> {
  @Override
  public void injectMembers(WithDrawSelfViewModle instance) {
  }
}
