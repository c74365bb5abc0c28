/*
 * Supplies AppLocalConfigRepository instances by holding providers for its three constructor
 * dependencies and calling the constructor directly. The factory comes from create. Every get call
 * resolves all three providers again before passing them to newInstance, so no repository is
 * cached here.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.common.appConfig.data.remote.AppLocalConfigService;
import com.ixberel.exchange.future.common.appConfig.data.remote.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLocalConfigRepository_Factory implements Factory<AppLocalConfigRepository> {
  private final Provider<AppLocalConfigService> mServiceProvider;

  private final Provider<UrlManager> mUrlProvider;

  private final Provider<UserService> mUserServiceProvider;

  public AppLocalConfigRepository_Factory(Provider<AppLocalConfigService> mServiceProvider,
      Provider<UrlManager> mUrlProvider, Provider<UserService> mUserServiceProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlProvider = mUrlProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  @Override
  public AppLocalConfigRepository get() {
    // Providers are queried left to right: local config service, URL manager, then user service.
    // The repository is built only once all three have returned.
    return newInstance(mServiceProvider.get(), mUrlProvider.get(), mUserServiceProvider.get());
  }

  public static AppLocalConfigRepository_Factory create(
      Provider<AppLocalConfigService> mServiceProvider, Provider<UrlManager> mUrlProvider,
      Provider<UserService> mUserServiceProvider) {
    return new AppLocalConfigRepository_Factory(mServiceProvider, mUrlProvider, mUserServiceProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static AppLocalConfigRepository newInstance(AppLocalConfigService mService,
      UrlManager mUrl, UserService mUserService) {
    return new AppLocalConfigRepository(mService, mUrl, mUserService);
  }
}
