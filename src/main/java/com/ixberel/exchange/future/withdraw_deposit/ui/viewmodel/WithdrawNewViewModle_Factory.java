/*
 * Dagger Factory type for WithdrawNewViewModle whose get() always throws a NullPointerException
 * through throw null instead of returning a value.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WithdrawNewViewModle_Factory implements Factory<WithdrawNewViewModle> {
  @Override
  public WithdrawNewViewModle get() {
    throw null;
  }
}
