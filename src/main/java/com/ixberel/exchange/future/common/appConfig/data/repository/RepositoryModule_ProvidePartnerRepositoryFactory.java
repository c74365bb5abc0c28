/*
 * Supplies PartnerRepository from RepositoryModule.INSTANCE, given a PartnerService and a
 * UrlManager. create stores the two providers. Each get call resolves both again and routes them
 * through providePartnerRepository, so this factory keeps no repository of its own.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.partner.data.remote.PartnerService;
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePartnerRepositoryFactory implements Factory<PartnerRepository> {
  private final Provider<PartnerService> mServiceProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  public RepositoryModule_ProvidePartnerRepositoryFactory(
      Provider<PartnerService> mServiceProvider, Provider<UrlManager> mUrlManagerProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
  }

  @Override
  public PartnerRepository get() {
    // The PartnerService provider is resolved first, then the UrlManager provider, matching the
    // module method's parameter order.
    return providePartnerRepository(mServiceProvider.get(), mUrlManagerProvider.get());
  }

  public static RepositoryModule_ProvidePartnerRepositoryFactory create(
      Provider<PartnerService> mServiceProvider, Provider<UrlManager> mUrlManagerProvider) {
    return new RepositoryModule_ProvidePartnerRepositoryFactory(mServiceProvider, mUrlManagerProvider);
  }

  public static PartnerRepository providePartnerRepository(PartnerService mService,
      UrlManager mUrlManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePartnerRepository(mService, mUrlManager));
  }
}
