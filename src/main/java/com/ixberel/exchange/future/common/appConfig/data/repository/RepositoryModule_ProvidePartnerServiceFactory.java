/*
 * Dagger factory producing PartnerService. get() pulls a Retrofit from the stored provider and
 * hands it to the static providePartnerService, which calls RepositoryModule.INSTANCE. Nothing is
 * cached, so each get() yields whatever the module method returns for that call.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.future.partner.data.remote.PartnerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds PartnerService from the Retrofit provider through RepositoryModule on every get().
 */
public final class RepositoryModule_ProvidePartnerServiceFactory implements Factory<PartnerService> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidePartnerServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PartnerService get() {
    // Retrofit is resolved here rather than in the constructor, so building the factory never
    // forces Retrofit to be created.
    return providePartnerService(retrofitProvider.get());
  }

  public static RepositoryModule_ProvidePartnerServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidePartnerServiceFactory(retrofitProvider);
  }

  public static PartnerService providePartnerService(Retrofit retrofit) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePartnerService(retrofit));
  }
}
