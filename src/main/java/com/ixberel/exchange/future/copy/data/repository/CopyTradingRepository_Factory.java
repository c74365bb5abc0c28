/*
 * Dagger factory that builds a CopyTradingRepository from a CopyTradingApi and a UrlManager. The
 * component calls create with two providers, and each get() then resolves both providers and hands
 * the results to newInstance, which calls the constructor. newInstance also works without
 * providers, for code that already holds both dependencies.
 */
package com.ixberel.exchange.future.copy.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.copy.data.remote.CopyTradingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyTradingRepository_Factory implements Factory<CopyTradingRepository> {
  private final Provider<CopyTradingApi> apiProvider;

  private final Provider<UrlManager> urlManagerProvider;

  public CopyTradingRepository_Factory(Provider<CopyTradingApi> apiProvider,
      Provider<UrlManager> urlManagerProvider) {
    this.apiProvider = apiProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public final CopyTradingRepository get() {
    // Both providers are asked again on every call, so whether the api and UrlManager are shared
    // depends on the providers passed in.
    return newInstance(apiProvider.get(), urlManagerProvider.get());
  }

  public static CopyTradingRepository_Factory create(Provider<CopyTradingApi> apiProvider,
      Provider<UrlManager> urlManagerProvider) {
    return new CopyTradingRepository_Factory(apiProvider, urlManagerProvider);
  }

  public static CopyTradingRepository newInstance(CopyTradingApi api, UrlManager urlManager) {
    return new CopyTradingRepository(api, urlManager);
  }
}
