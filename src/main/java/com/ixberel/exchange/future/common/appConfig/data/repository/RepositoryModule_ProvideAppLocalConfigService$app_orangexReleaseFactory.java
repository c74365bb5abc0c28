package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.common.appConfig.data.remote.AppLocalConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wraps the module's AppLocalConfigService method. Retrofit comes from its provider each time
 * get() runs, so whether it is shared depends on that provider's scope.
 */
public final class RepositoryModule_ProvideAppLocalConfigService$app_orangexReleaseFactory implements Factory<AppLocalConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideAppLocalConfigService$app_orangexReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppLocalConfigService get() {
    return provideAppLocalConfigService$app_orangexRelease(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideAppLocalConfigService$app_orangexReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideAppLocalConfigService$app_orangexReleaseFactory(retrofitProvider);
  }

  public static AppLocalConfigService provideAppLocalConfigService$app_orangexRelease(
      Retrofit retrofit) {
    // A null from the module method raises NullPointerException here. The call must keep the
    // $app_orangexRelease suffix.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppLocalConfigService$app_orangexRelease(retrofit));
  }
}
