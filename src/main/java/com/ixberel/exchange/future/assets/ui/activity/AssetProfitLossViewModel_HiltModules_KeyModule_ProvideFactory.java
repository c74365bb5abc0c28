package com.ixberel.exchange.future.assets.ui.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetProfitLossViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Returns Boolean.TRUE on every call; InstanceHolder holds no state.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
