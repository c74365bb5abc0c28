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
public final class SpotHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Always hands back the shared Boolean.TRUE, so repeated calls allocate nothing and stay
  // reference-equal.
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
