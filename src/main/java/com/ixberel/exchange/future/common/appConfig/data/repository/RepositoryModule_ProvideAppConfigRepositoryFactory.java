/*
 * Supplies AppConfigRepository through RepositoryModule.INSTANCE rather than by calling the
 * repository constructor, so the module decides how the repository is put together. The factory
 * stores four providers. get resolves each one and passes the values to
 * provideAppConfigRepository, which forwards them to the module and rejects a null result. Nothing
 * is cached, so each get call may yield a new repository unless the module or the providers reuse
 * instances.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.core.network.utils.UrlManager;
import com.ixberel.exchange.future.common.appConfig.data.remote.AppConfigService;
import com.ixberel.exchange.future.common.appConfig.data.remote.AppLocalConfigService;
import com.ixberel.exchange.future.common.appConfig.data.remote.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final Provider<AppConfigService> mServiceProvider;

  private final Provider<UrlManager> mUrlManagerProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<AppLocalConfigService> mAppLocalConfigServiceProvider;

  public RepositoryModule_ProvideAppConfigRepositoryFactory(
      Provider<AppConfigService> mServiceProvider, Provider<UrlManager> mUrlManagerProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<AppLocalConfigService> mAppLocalConfigServiceProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mUrlManagerProvider = mUrlManagerProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mAppLocalConfigServiceProvider = mAppLocalConfigServiceProvider;
  }

  @Override
  public AppConfigRepository get() {
    // All four providers are resolved on every call, in argument order, before the module is
    // invoked.
    return provideAppConfigRepository(mServiceProvider.get(), mUrlManagerProvider.get(), mUserServiceProvider.get(), mAppLocalConfigServiceProvider.get());
  }

  public static RepositoryModule_ProvideAppConfigRepositoryFactory create(
      Provider<AppConfigService> mServiceProvider, Provider<UrlManager> mUrlManagerProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<AppLocalConfigService> mAppLocalConfigServiceProvider) {
    return new RepositoryModule_ProvideAppConfigRepositoryFactory(mServiceProvider, mUrlManagerProvider, mUserServiceProvider, mAppLocalConfigServiceProvider);
  }

  public static AppConfigRepository provideAppConfigRepository(AppConfigService mService,
      UrlManager mUrlManager, UserService mUserService,
      AppLocalConfigService mAppLocalConfigService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppConfigRepository(mService, mUrlManager, mUserService, mAppLocalConfigService));
  }
}
