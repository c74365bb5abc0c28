/*
 * Builds AppConfigRepository instances for Dagger by holding one Provider for each constructor
 * dependency and calling the AppConfigRepository constructor directly. A caller obtains the
 * factory through create. Each get call then pulls a value from every provider and hands the four
 * values to newInstance. Whether those dependencies are shared or new therefore depends only on
 * how the providers themselves are scoped.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.common.appConfig.data.remote.AppConfigService;
import com.ixberel.exchange.future.common.appConfig.data.remote.AppLocalConfigService;
import com.ixberel.exchange.future.common.appConfig.data.remote.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  private final Provider<AppConfigService> mServiceProvider;

  private final Provider<UrlManager> mUrlProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<AppLocalConfigService> mAppLocalConfigServiceProvider;

  public AppConfigRepository_Factory(Provider<AppConfigService> mServiceProvider,
      Provider<UrlManager> mUrlProvider, Provider<UserService> mUserServiceProvider,
      Provider<AppLocalConfigService> mAppLocalConfigServiceProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlProvider = mUrlProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mAppLocalConfigServiceProvider = mAppLocalConfigServiceProvider;
  }

  @Override
  public AppConfigRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // service, URL manager, user service, then local config service. An exception from any one of
    // them stops the rest, and no repository is built.
    return newInstance(mServiceProvider.get(), mUrlProvider.get(), mUserServiceProvider.get(), mAppLocalConfigServiceProvider.get());
  }

  public static AppConfigRepository_Factory create(
      Provider<AppConfigService> mServiceProvider, Provider<UrlManager> mUrlProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<AppLocalConfigService> mAppLocalConfigServiceProvider) {
    return new AppConfigRepository_Factory(mServiceProvider, mUrlProvider, mUserServiceProvider, mAppLocalConfigServiceProvider);
  }

  /**
   * Static, so a repository can be built from dependencies already in hand without wrapping them
   * in providers first.
   */
  public static AppConfigRepository newInstance(AppConfigService mService, UrlManager mUrl,
      UserService mUserService, AppLocalConfigService mAppLocalConfigService) {
    return new AppConfigRepository(mService, mUrl, mUserService, mAppLocalConfigService);
  }
}
