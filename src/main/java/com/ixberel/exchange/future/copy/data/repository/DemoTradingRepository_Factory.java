/*
 * Dagger factory that builds a DemoTradingRepository from a DemoTradingApi and a UrlManager. The
 * component calls create with two providers, and each get() then resolves both providers and hands
 * the results to newInstance, which calls the constructor. newInstance also works without
 * providers, for code that already holds both dependencies.
 */
package com.ixberel.exchange.future.copy.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.copy.data.remote.DemoTradingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DemoTradingRepository_Factory implements Factory<DemoTradingRepository> {
  private final Provider<DemoTradingApi> apiProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  public DemoTradingRepository_Factory(Provider<DemoTradingApi> apiProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    this.apiProvider = apiProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
  }

  @Override
  public final DemoTradingRepository get() {
    // Both providers are asked again on every call, so whether the api and UrlManager are shared
    // depends on the providers passed in.
    return newInstance(apiProvider.get(), mUrlManagerProvider.get());
  }

  public static DemoTradingRepository_Factory create(Provider<DemoTradingApi> apiProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    return new DemoTradingRepository_Factory(apiProvider, mUrlManagerProvider);
  }

  public static DemoTradingRepository newInstance(DemoTradingApi api, UrlManager mUrlManager) {
    return new DemoTradingRepository(api, mUrlManager);
  }
}
