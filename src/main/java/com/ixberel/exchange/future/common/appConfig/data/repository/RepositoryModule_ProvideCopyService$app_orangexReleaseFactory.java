package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.copy.data.remote.CopyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds CopyService from the Retrofit provider via RepositoryModule each time get() runs.
 */
public final class RepositoryModule_ProvideCopyService$app_orangexReleaseFactory implements Factory<CopyService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideCopyService$app_orangexReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CopyService get() {
    return provideCopyService$app_orangexRelease(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideCopyService$app_orangexReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideCopyService$app_orangexReleaseFactory(retrofitProvider);
  }

  public static CopyService provideCopyService$app_orangexRelease(Retrofit retrofit) {
    // A null result is rejected with NullPointerException. The suffixed name must match the module
    // method exactly.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCopyService$app_orangexRelease(retrofit));
  }
}
