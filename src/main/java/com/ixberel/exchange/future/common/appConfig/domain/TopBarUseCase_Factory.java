/*
 * Produces TopBarUseCase instances from an Android Context, an AppConfigRepository and a
 * UserRepository, each taken from a Provider. The providers are stored at construction and only
 * queried inside get. get passes the three values to newInstance, which calls the use case
 * constructor.
 */
package com.ixberel.exchange.future.common.appConfig.domain;

import android.content.Context;

import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopBarUseCase_Factory implements Factory<TopBarUseCase> {
  private final Provider<Context> mContextProvider;

  private final Provider<AppConfigRepository> mAppConfigRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public TopBarUseCase_Factory(Provider<Context> mContextProvider,
      Provider<AppConfigRepository> mAppConfigRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mAppConfigRepositoryProvider = mAppConfigRepositoryProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  @Override
  public TopBarUseCase get() {
    // Creates a new use case on every call. Whether the Context and repositories are shared
    // between calls is decided by their providers, not here.
    return newInstance(mContextProvider.get(), mAppConfigRepositoryProvider.get(), mUserRepositoryProvider.get());
  }

  public static TopBarUseCase_Factory create(Provider<Context> mContextProvider,
      Provider<AppConfigRepository> mAppConfigRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new TopBarUseCase_Factory(mContextProvider, mAppConfigRepositoryProvider, mUserRepositoryProvider);
  }

  /**
   * Can be called directly with arguments built by hand, bypassing the providers.
   */
  public static TopBarUseCase newInstance(Context mContext,
      AppConfigRepository mAppConfigRepository, UserRepository mUserRepository) {
    return new TopBarUseCase(mContext, mAppConfigRepository, mUserRepository);
  }
}
