/*
 * Dagger factory that supplies CopyService by passing a Retrofit to RepositoryModule.INSTANCE. The
 * object holds only the Retrofit provider. get() resolves that provider and delegates to the
 * static provideCopyService, which is public, so a caller already holding a Retrofit can skip the
 * provider.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.copy.data.remote.CopyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds CopyService from the Retrofit provider via RepositoryModule each time get() runs.
 */
public final class RepositoryModule_ProvideCopyServiceFactory implements Factory<CopyService> {
  /**
   * This provider is queried on every get(), so whether Retrofit is reused depends on its scope.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideCopyServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CopyService get() {
    return provideCopyService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideCopyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideCopyServiceFactory(retrofitProvider);
  }

  public static CopyService provideCopyService(Retrofit retrofit) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCopyService(retrofit));
  }
}
