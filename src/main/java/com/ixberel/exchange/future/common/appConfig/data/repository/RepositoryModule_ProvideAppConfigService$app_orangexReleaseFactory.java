package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.common.appConfig.data.remote.AppConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Turns the Retrofit instance into an AppConfigService via the module method. Retrofit is fetched
 * from its provider only when get() runs.
 */
public final class RepositoryModule_ProvideAppConfigService$app_orangexReleaseFactory implements Factory<AppConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideAppConfigService$app_orangexReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppConfigService get() {
    return provideAppConfigService$app_orangexRelease(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideAppConfigService$app_orangexReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideAppConfigService$app_orangexReleaseFactory(retrofitProvider);
  }

  public static AppConfigService provideAppConfigService$app_orangexRelease(
      Retrofit retrofit) {
    // A null from the module method fails here with NullPointerException. The $app_orangexRelease
    // suffix is part of the called name and must match it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppConfigService$app_orangexRelease(retrofit));
  }
}
