/*
 * Builds FreezeViewModel objects in two stages. First, get asks seven providers for the
 * constructor arguments and builds the object through newInstance. Then it sets four dependencies
 * that belong to the shared base view model, using BaseViewModel_MembersInjector. The eleven
 * providers live in final fields fixed when the factory is built. The base-class values are
 * written only after the constructor returns, so the view model's constructor cannot rely on them
 * when it is built this way.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreezeViewModel_Factory implements Factory<FreezeViewModel> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<UserUseCase> mUseCaseProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  /**
   * Supplies the Context for the constructor. The contextProvider field further down is a separate
   * Context provider that is used only in the base-class injection step of get.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  /**
   * This provider and the three after it feed only the injection that follows construction, never
   * the constructor.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until get runs.
   */
  public FreezeViewModel_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<UserUseCase> mUseCaseProvider, Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<StringsManager> stringsManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mUseCaseProvider = mUseCaseProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FreezeViewModel get() {
    // Java evaluates arguments left to right, so the seven providers are asked in field order.
    // Every call to get asks each provider again and does not reuse earlier results. Whether view
    // models end up sharing an object depends on how each provider is bound.
    FreezeViewModel instance = newInstance(mUserRepoProvider.get(), mUseCaseProvider.get(), permissionUseCaseProvider.get(), exceptionManagerProvider.get(), ctxProvider.get(), mColorManagerProvider.get(), stringsManagerProvider.get());
    // Runs only after newInstance has returned a constructed object. Code inside the constructor
    // therefore does not see the four values set from here on.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call and only forwards the eleven providers to the constructor.
   */
  public static FreezeViewModel_Factory create(
      Provider<UserRepository> mUserRepoProvider, Provider<UserUseCase> mUseCaseProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<StringsManager> stringsManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new FreezeViewModel_Factory(mUserRepoProvider, mUseCaseProvider, permissionUseCaseProvider, exceptionManagerProvider, ctxProvider, mColorManagerProvider, stringsManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the object from values that are already resolved. It does no base-class injection, so a
   * caller that uses only this method gets an instance without the four values that get adds.
   */
  public static FreezeViewModel newInstance(UserRepository mUserRepo, UserUseCase mUseCase,
      PermissionUseCase permissionUseCase, ExceptionManager exceptionManager, Context ctx,
      ColorManager mColorManager, StringsManager stringsManager) {
    return new FreezeViewModel(mUserRepo, mUseCase, permissionUseCase, exceptionManager, ctx, mColorManager, stringsManager);
  }
}
