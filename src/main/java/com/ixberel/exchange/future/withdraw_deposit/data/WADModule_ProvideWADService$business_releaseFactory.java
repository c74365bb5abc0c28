package com.ixberel.exchange.future.withdraw_deposit.data;

import com.ixberel.exchange.future.withdraw_deposit.data.remote.WADService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the WADService binding named after WADModule's provide method.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WADModule_ProvideWADService$business_releaseFactory implements Factory<WADService> {
  @Override
  public final WADService get() {
    throw null;
  }
}
