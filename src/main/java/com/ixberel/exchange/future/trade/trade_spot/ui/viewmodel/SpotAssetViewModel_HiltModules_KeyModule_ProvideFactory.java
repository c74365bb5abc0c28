package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpotAssetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Always returns the shared Boolean.TRUE, so calls allocate nothing and share one reference.
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
