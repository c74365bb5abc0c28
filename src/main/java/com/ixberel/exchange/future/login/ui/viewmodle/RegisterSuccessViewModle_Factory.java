/*
 * Builds RegisterSuccessViewModle objects in two stages. get first calls newInstance with six
 * constructor dependencies taken from their providers. It then sets four fields of the base view
 * model through BaseViewModel_MembersInjector. The ten providers are fixed when the factory is
 * built and it holds no other state, so each get call yields a new view model. create is a static
 * shortcut to the constructor.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterSuccessViewModle_Factory implements Factory<RegisterSuccessViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<AppConfigRepository> mConfigRepoProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<PermissionUseCase> mPermissionUseCaseProvider;

  /**
   * Supplies the view model's own constructor argument ctx. It is kept apart from contextProvider,
   * which fills the base class field, so the two Context values can come from different bindings.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Supplies the Context that injectContext writes into the base view model after construction,
   * separately from ctxProvider.
   */
  private final Provider<Context> contextProvider;

  /**
   * create forwards its arguments positionally in this same order. Two parameters share a type,
   * ctxProvider and contextProvider, so reordering them would swap the two Context values without
   * any compile error.
   */
  public RegisterSuccessViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mConfigRepoProvider = mConfigRepoProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mPermissionUseCaseProvider = mPermissionUseCaseProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterSuccessViewModle get() {
    // Construction must come first so the setters below have an object to write into. Each
    // provider is asked for a value once per get call.
    RegisterSuccessViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mConfigRepoProvider.get(), mConfigManagerProvider.get(), mPermissionUseCaseProvider.get(), ctxProvider.get());
    // The base fields are set only after the constructor returns, so the constructor body cannot
    // rely on these four values.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static RegisterSuccessViewModle_Factory create(
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new RegisterSuccessViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mConfigRepoProvider, mConfigManagerProvider, mPermissionUseCaseProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from values the caller has already resolved, without providers. It does
   * not set the four base fields, which RegisterSuccessViewModle_MembersInjector can fill
   * afterwards.
   */
  public static RegisterSuccessViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, AppConfigRepository mConfigRepo, ConfigManager mConfigManager,
      PermissionUseCase mPermissionUseCase, Context ctx) {
    return new RegisterSuccessViewModle(mUserRepo, exceptionManager, mConfigRepo, mConfigManager, mPermissionUseCase, ctx);
  }
}
