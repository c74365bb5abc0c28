/*
 * Creates PortFolioDetailSetViewModle instances. get() fetches six constructor dependencies,
 * including both a copy repository and a trade repository, calls the constructor, then fills in
 * the four base-view-model members before returning. All ten providers are captured once in the
 * constructor and read again on every get(), so each call yields a new view model. newInstance
 * offers the bare constructor call, and create mirrors the constructor's argument list.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortFolioDetailSetViewModle_Factory implements Factory<PortFolioDetailSetViewModle> {
  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without resolving them, so building the factory creates no dependencies.
   * The argument order is the six constructor dependencies followed by the four base members.
   */
  public PortFolioDetailSetViewModle_Factory(Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PortFolioDetailSetViewModle get() {
    // Values are pulled in constructor order: exception manager, strings manager, permission use
    // case, copy repository, trade repository, color manager. A provider that throws here aborts
    // get() before any view model exists.
    PortFolioDetailSetViewModle instance = newInstance(exceptionManagerProvider.get(), mStringManagerProvider.get(), permissionUseCaseProvider.get(), mCopyRepoProvider.get(), mTradeRepoProvider.get(), mColorManagerProvider.get());
    // Base members are set only after the constructor has returned, so they are not yet available
    // to code in PortFolioDetailSetViewModle's constructor.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // Returned only after all four injections complete; a failure in any of them propagates and
    // discards the instance.
    return instance;
  }

  /**
   * Wraps the constructor; each call allocates a separate factory that holds these ten providers.
   */
  public static PortFolioDetailSetViewModle_Factory create(
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortFolioDetailSetViewModle_Factory(exceptionManagerProvider, mStringManagerProvider, permissionUseCaseProvider, mCopyRepoProvider, mTradeRepoProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Plain constructor call with resolved values; the event manager, observable helper,
   * FireBaseLogManager and context remain unset.
   */
  public static PortFolioDetailSetViewModle newInstance(ExceptionManager exceptionManager,
      StringsManager mStringManager, PermissionUseCase permissionUseCase, CopyRepository mCopyRepo,
      TradeRepository mTradeRepo, ColorManager mColorManager) {
    return new PortFolioDetailSetViewModle(exceptionManager, mStringManager, permissionUseCase, mCopyRepo, mTradeRepo, mColorManager);
  }
}
