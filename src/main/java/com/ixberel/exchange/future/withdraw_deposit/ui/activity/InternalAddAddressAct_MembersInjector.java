/*
 * Dagger members injector for InternalAddAddressAct that injects nothing: its constructor takes no
 * providers and injectMembers leaves the instance unchanged.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InternalAddAddressAct_MembersInjector implements MembersInjector<InternalAddAddressAct> {
  public InternalAddAddressAct_MembersInjector() {
  }

  @Override
  public void injectMembers(InternalAddAddressAct instance) {
  }
}
