/*
 * Dagger factory for AppConfigService. On each call, get() asks the Retrofit provider for an
 * instance and passes it through provideAppConfigService, which refuses a null module result.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.common.appConfig.data.remote.AppConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideAppConfigServiceFactory implements Factory<AppConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideAppConfigServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is kept between calls: each get() repeats both the provider lookup and the module
   * call.
   */
  @Override
  public AppConfigService get() {
    return provideAppConfigService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvideAppConfigServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // The constructor only stores the provider, so Retrofit is not requested until get().
    return new RepositoryModule_ProvideAppConfigServiceFactory(retrofitProvider);
  }

  public static AppConfigService provideAppConfigService(
      Retrofit retrofit) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppConfigService(retrofit));
  }
}
