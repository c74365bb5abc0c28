/*
 * Builds a PortFolioDetailHistoryViewModle in two phases. First, six values are pulled from their
 * providers and passed to newInstance as constructor arguments. Then four more values are pushed
 * into inherited fields through the BaseViewModel_MembersInjector setters. The factory stores only
 * providers and never a built view model, so each get() call returns a new instance. The public
 * constructor and create() both just keep the ten providers. newInstance lets a caller that
 * already holds the six constructor values skip the providers.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortFolioDetailHistoryViewModle_Factory implements Factory<PortFolioDetailHistoryViewModle> {
  /**
   * The first six providers feed constructor arguments, in the order newInstance takes them. The
   * last four, from eventManagerProvider on, are used only after construction to fill base-class
   * fields.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls get() on none of them, so no dependency is resolved until
   * the first view model is requested.
   */
  public PortFolioDetailHistoryViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CopyRepository> mCopyRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PortFolioDetailHistoryViewModle get() {
    // Constructor values are resolved left to right: strings, permission, market, copy repository,
    // exception and colour managers. If any provider throws, no instance exists yet and no field
    // injection happens.
    PortFolioDetailHistoryViewModle instance = newInstance(mStringManagerProvider.get(), permissionUseCaseProvider.get(), mMarketManagerProvider.get(), mCopyRepoProvider.get(), exceptionManagerProvider.get(), mColorManagerProvider.get());
    // These setters need the finished instance, so they must run after construction. Code in the
    // view model's constructor therefore cannot see these four values yet.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Takes the same ten providers in the same order as the public constructor. Each factory
   * returned is independent and caches nothing between get() calls.
   */
  public static PortFolioDetailHistoryViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CopyRepository> mCopyRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortFolioDetailHistoryViewModle_Factory(mStringManagerProvider, permissionUseCaseProvider, mMarketManagerProvider, mCopyRepoProvider, exceptionManagerProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs only and does not fill the four inherited fields. A caller using it directly has to
   * inject them itself, for example with PortFolioDetailHistoryViewModle_MembersInjector.
   */
  public static PortFolioDetailHistoryViewModle newInstance(StringsManager stringsManager,
      PermissionUseCase permissionUseCase, MarketManager marketManager,
      CopyRepository copyRepository, ExceptionManager exceptionManager,
      ColorManager colorManager) {
    return new PortFolioDetailHistoryViewModle(stringsManager, permissionUseCase, marketManager, copyRepository, exceptionManager, colorManager);
  }
}
