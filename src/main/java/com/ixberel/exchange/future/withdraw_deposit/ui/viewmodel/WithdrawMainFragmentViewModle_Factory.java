/*
 * Dagger Factory type for WithdrawMainFragmentViewModle whose get() never returns an instance,
 * because throw null always ends the call with a NullPointerException.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WithdrawMainFragmentViewModle_Factory implements Factory<WithdrawMainFragmentViewModle> {
  @Override
  public WithdrawMainFragmentViewModle get() {
    throw null;
  }
}
