/*
 * Supplies CopyRepository by resolving a CopyService provider and a UrlManager provider on every
 * get call and passing both values to RepositoryModule.INSTANCE. The static provideCopyRepository
 * holds the module call, so code that already has both dependencies can use it without building a
 * factory.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.copy.data.remote.CopyService;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCopyRepositoryFactory implements Factory<CopyRepository> {
  private final Provider<CopyService> mServiceProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  public RepositoryModule_ProvideCopyRepositoryFactory(Provider<CopyService> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
  }

  @Override
  public CopyRepository get() {
    // The service provider is resolved before the URL manager provider. Nothing is stored, so
    // repeated calls may return distinct repositories.
    return provideCopyRepository(mServiceProvider.get(), mUrlManagerProvider.get());
  }

  public static RepositoryModule_ProvideCopyRepositoryFactory create(
      Provider<CopyService> mServiceProvider, Provider<UrlManager> mUrlManagerProvider) {
    return new RepositoryModule_ProvideCopyRepositoryFactory(mServiceProvider, mUrlManagerProvider);
  }

  public static CopyRepository provideCopyRepository(CopyService mService, UrlManager mUrlManager) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCopyRepository(mService, mUrlManager));
  }
}
