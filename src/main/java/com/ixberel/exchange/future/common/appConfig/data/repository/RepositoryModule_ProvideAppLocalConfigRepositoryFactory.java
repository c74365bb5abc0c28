/*
 * Supplies AppLocalConfigRepository by handing construction to RepositoryModule.INSTANCE along
 * with three resolved dependencies. create wraps the providers. get resolves them on each call and
 * passes the values through provideAppLocalConfigRepository, which gives them to the module and
 * refuses a null result, so no instance is kept between calls.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.common.appConfig.data.remote.AppLocalConfigService;
import com.ixberel.exchange.future.common.appConfig.data.remote.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppLocalConfigRepositoryFactory implements Factory<AppLocalConfigRepository> {
  private final Provider<AppLocalConfigService> mServiceProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  private final Provider<UserService> mUserServiceProvider;

  public RepositoryModule_ProvideAppLocalConfigRepositoryFactory(
      Provider<AppLocalConfigService> mServiceProvider, Provider<UrlManager> mUrlManagerProvider,
      Provider<UserService> mUserServiceProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  @Override
  public AppLocalConfigRepository get() {
    // Providers are resolved left to right: local config service, URL manager, then user service.
    return provideAppLocalConfigRepository(mServiceProvider.get(), mUrlManagerProvider.get(), mUserServiceProvider.get());
  }

  public static RepositoryModule_ProvideAppLocalConfigRepositoryFactory create(
      Provider<AppLocalConfigService> mServiceProvider,
      Provider<UrlManager> mUrlManagerProvider, Provider<UserService> mUserServiceProvider) {
    return new RepositoryModule_ProvideAppLocalConfigRepositoryFactory(mServiceProvider, mUrlManagerProvider, mUserServiceProvider);
  }

  /**
   * Callable directly with ready dependencies. The module's return value goes through
   * checkNotNullFromProvides, which throws a NullPointerException when it is null rather than
   * passing null on.
   */
  public static AppLocalConfigRepository provideAppLocalConfigRepository(
      AppLocalConfigService mService, UrlManager mUrlManager, UserService mUserService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppLocalConfigRepository(mService, mUrlManager, mUserService));
  }
}
