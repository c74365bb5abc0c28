package com.ixberel.exchange.future.copy.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyTradingRepository_Factory implements Factory<CopyTradingRepository> {
  @Override
  public final CopyTradingRepository get() {
    throw null;
  }
}
