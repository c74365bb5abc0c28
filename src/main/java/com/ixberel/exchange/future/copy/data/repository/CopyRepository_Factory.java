/*
 * Builds CopyRepository objects from a CopyService and a UrlManager supplied by providers. The
 * providers are stored at construction and resolved only when get runs.
 */
package com.ixberel.exchange.future.copy.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.copy.data.remote.CopyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyRepository_Factory implements Factory<CopyRepository> {
  private final Provider<CopyService> mServiceProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  public CopyRepository_Factory(Provider<CopyService> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
  }

  @Override
  public CopyRepository get() {
    // Each call resolves both providers afresh and returns a new repository. If a provider fails,
    // the exception propagates and nothing is built.
    return newInstance(mServiceProvider.get(), mUrlManagerProvider.get());
  }

  public static CopyRepository_Factory create(Provider<CopyService> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    return new CopyRepository_Factory(mServiceProvider, mUrlManagerProvider);
  }

  /**
   * A direct path that takes ready-made arguments and bypasses the providers.
   */
  public static CopyRepository newInstance(CopyService mService, UrlManager mUrlManager) {
    return new CopyRepository(mService, mUrlManager);
  }
}
