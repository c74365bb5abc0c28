package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Key provider whose get always yields Boolean.TRUE, the same boxed instance on every call.
 * InstanceHolder has no members.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DepositAddressManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
