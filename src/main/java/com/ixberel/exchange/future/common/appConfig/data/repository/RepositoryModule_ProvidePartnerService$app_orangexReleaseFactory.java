package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.partner.data.remote.PartnerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds PartnerService from the Retrofit provider through RepositoryModule on every get().
 */
public final class RepositoryModule_ProvidePartnerService$app_orangexReleaseFactory implements Factory<PartnerService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidePartnerService$app_orangexReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PartnerService get() {
    return providePartnerService$app_orangexRelease(retrofitProvider.get());
  }

  public static RepositoryModule_ProvidePartnerService$app_orangexReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidePartnerService$app_orangexReleaseFactory(retrofitProvider);
  }

  public static PartnerService providePartnerService$app_orangexRelease(Retrofit retrofit) {
    // A null module result throws NullPointerException. The suffixed name must match the module
    // method exactly.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePartnerService$app_orangexRelease(retrofit));
  }
}
