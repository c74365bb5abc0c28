/*
 * Dagger factory for AppLocalConfigService. get() fetches Retrofit from its provider on every call
 * and lets RepositoryModule build the service through provideAppLocalConfigService.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.common.appConfig.data.remote.AppLocalConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideAppLocalConfigServiceFactory implements Factory<AppLocalConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideAppLocalConfigServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppLocalConfigService get() {
    // No instance is cached here; the module method runs again each time.
    return provideAppLocalConfigService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideAppLocalConfigServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Creating the factory only stores the provider, so no Retrofit is built yet.
    return new RepositoryModule_ProvideAppLocalConfigServiceFactory(retrofitProvider);
  }

  public static AppLocalConfigService provideAppLocalConfigService(
      Retrofit retrofit) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppLocalConfigService(retrofit));
  }
}
