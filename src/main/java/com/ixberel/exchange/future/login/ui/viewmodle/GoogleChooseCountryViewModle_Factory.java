/*
 * Builds GoogleChooseCountryViewModle instances for Dagger from one Provider per dependency.
 * Construction and create only store the providers, and nothing is resolved until get() is called.
 * get() resolves five values, builds the view model through newInstance, then resolves four more
 * and hands each to BaseViewModel_MembersInjector to fill base-class members. The constructor
 * therefore always runs before those members are set, and every get() call builds a new instance.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleChooseCountryViewModle_Factory implements Factory<GoogleChooseCountryViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<AppConfigRepository> mConfigRepoProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Separate from ctxProvider: ctxProvider feeds the constructor, while this one feeds only the
   * base-class context member set after construction.
   */
  private final Provider<Context> contextProvider;

  public GoogleChooseCountryViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mConfigRepoProvider = mConfigRepoProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleChooseCountryViewModle get() {
    // Values are passed by position, so their order must match newInstance's parameter list.
    // Swapping two arguments of the same type, such as two Context values, would still compile. If
    // any provider throws here, the exception propagates and no instance is returned.
    GoogleChooseCountryViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mConfigRepoProvider.get(), mConfigManagerProvider.get(), ctxProvider.get());
    // The four base-class members are set only after the constructor returns, so this factory has
    // not set them while GoogleChooseCountryViewModle's constructor body runs.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers without resolving any of them, so it is cheap to call while the graph
   * is assembled.
   */
  public static GoogleChooseCountryViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new GoogleChooseCountryViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mConfigRepoProvider, mConfigManagerProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Uses already-resolved values and skips base-class member injection. A caller that uses it
   * directly must set those four members itself, for example through
   * GoogleChooseCountryViewModle_MembersInjector.
   */
  public static GoogleChooseCountryViewModle newInstance(UserRepository userRepository,
      ExceptionManager exceptionManager, AppConfigRepository appConfigRepository,
      ConfigManager configManager, Context context) {
    return new GoogleChooseCountryViewModle(userRepository, exceptionManager, appConfigRepository, configManager, context);
  }
}
