package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.ViewModelKey")
@DaggerGenerated
public final class ArbitrageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always TRUE, since the entry's presence, not its value, marks the view model as injectable.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
