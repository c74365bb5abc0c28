/*
 * Builds PermissionUseCase objects for Dagger by holding one javax.inject Provider per constructor
 * dependency and resolving all four only when get() runs. create() wraps the providers in a
 * factory, and newInstance() is the plain constructor call that get() funnels into. The factory
 * keeps no instance of its own, so each get() constructs a new PermissionUseCase; whether its
 * dependencies are shared depends on how their providers are bound.
 */
package com.ixberel.exchange.future.common.appConfig.data;

import android.content.Context;

import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PermissionUseCase_Factory implements Factory<PermissionUseCase> {
  private final Provider<Context> mContextProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigProvider;

  public PermissionUseCase_Factory(Provider<Context> mContextProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AppLocalConfigRepository> mLocalConfigProvider) {
    this.mContextProvider = mContextProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mLocalConfigProvider = mLocalConfigProvider;
  }

  @Override
  public PermissionUseCase get() {
    // The providers are resolved left to right in constructor order: context, event manager, user
    // repository, local config. If the PermissionUseCase constructor changes its parameters, both
    // this call and newInstance must change with it.
    return newInstance(mContextProvider.get(), mEventManagerProvider.get(), mUserRepositoryProvider.get(), mLocalConfigProvider.get());
  }

  public static PermissionUseCase_Factory create(Provider<Context> mContextProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AppLocalConfigRepository> mLocalConfigProvider) {
    return new PermissionUseCase_Factory(mContextProvider, mEventManagerProvider, mUserRepositoryProvider, mLocalConfigProvider);
  }

  // Takes ready-made dependencies and skips the providers, so callers that already hold instances
  // can build a use case directly.
  public static PermissionUseCase newInstance(Context mContext, EventManager mEventManager,
      UserRepository mUserRepository, AppLocalConfigRepository mLocalConfig) {
    return new PermissionUseCase(mContext, mEventManager, mUserRepository, mLocalConfig);
  }
}
