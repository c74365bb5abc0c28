/*
 * Supplies `NewCurrencyVm` to the dependency graph through its no-argument constructor.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewCurrencyVm_Factory implements Factory<NewCurrencyVm> {
  @Override
  public NewCurrencyVm get() {
    // Returns a new instance on every call.
    return new NewCurrencyVm();
  }
}
