package com.ixberel.exchange.future.market.data;

import com.ixberel.exchange.future.market.data.remote.MarketConfigApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory whose get() is declared to supply MarketConfigApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketConfigServiceModule_ProvideMarketConfigService$business_releaseFactory implements Factory<MarketConfigApi> {
  @Override
  public final MarketConfigApi get() {
    throw null;
  }
}
