/*
 * Builds a SubRepository from a SubAccountApi and a UrlManager. get() reads both from their
 * providers on each call and hands them to newInstance, which runs the constructor. create() wraps
 * the providers in a factory, while newInstance builds the repository from ready objects without
 * any provider.
 */
package com.ixberel.exchange.future.subaccount.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.subaccount.data.remote.SubAccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubRepository_Factory implements Factory<SubRepository> {
  private final Provider<SubAccountApi> mServiceProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  public SubRepository_Factory(Provider<SubAccountApi> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
  }

  @Override
  public SubRepository get() {
    // Argument order must match the SubRepository constructor: service first, URL manager second.
    return newInstance(mServiceProvider.get(), mUrlManagerProvider.get());
  }

  public static SubRepository_Factory create(Provider<SubAccountApi> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    return new SubRepository_Factory(mServiceProvider, mUrlManagerProvider);
  }

  public static SubRepository newInstance(SubAccountApi mService, UrlManager mUrlManager) {
    return new SubRepository(mService, mUrlManager);
  }
}
