package com.ixberel.exchange.future.copy.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DemoTradingRepository_Factory implements Factory<DemoTradingRepository> {
  @Override
  public final DemoTradingRepository get() {
    throw null;
  }
}
