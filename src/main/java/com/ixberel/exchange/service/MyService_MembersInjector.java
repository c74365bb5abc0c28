/*
 * Fills the mAppConfigRepository and mUrlManager fields of a MyService after it has been created.
 * injectMembers resolves both providers and hands the values to two static setters, which also
 * accept values supplied directly.
 */
package com.ixberel.exchange.service;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyService_MembersInjector implements MembersInjector<MyService> {
  private final Provider<AppConfigRepository> mAppConfigRepositoryProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  public MyService_MembersInjector(Provider<AppConfigRepository> mAppConfigRepositoryProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    this.mAppConfigRepositoryProvider = mAppConfigRepositoryProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
  }

  public static MembersInjector<MyService> create(
      Provider<AppConfigRepository> mAppConfigRepositoryProvider,
      Provider<UrlManager> mUrlManagerProvider) {
    return new MyService_MembersInjector(mAppConfigRepositoryProvider, mUrlManagerProvider);
  }

  @Override
  public void injectMembers(MyService instance) {
    // The repository is resolved and set first. If its provider throws, neither field is assigned.
    injectMAppConfigRepository(instance, mAppConfigRepositoryProvider.get());
    injectMUrlManager(instance, mUrlManagerProvider.get());
  }

  public static void injectMAppConfigRepository(MyService instance,
      AppConfigRepository mAppConfigRepository) {
    // This is a direct field write, so the field in MyService cannot be private.
    instance.mAppConfigRepository = mAppConfigRepository;
  }

  public static void injectMUrlManager(MyService instance, UrlManager mUrlManager) {
    instance.mUrlManager = mUrlManager;
  }
}
