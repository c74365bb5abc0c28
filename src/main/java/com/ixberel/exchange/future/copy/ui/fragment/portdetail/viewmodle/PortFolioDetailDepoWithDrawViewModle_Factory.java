/*
 * Builds PortFolioDetailDepoWithDrawViewModle objects for dependency injection. It keeps eleven
 * providers. get() resolves seven of them, including both CopyRepository and TradeRepository, to
 * call the constructor through newInstance, then resolves the last four and passes them to
 * BaseViewModel_MembersInjector to set the base ViewModel fields. create() is the static way to
 * wire a factory, and newInstance builds an instance directly without setting those base fields.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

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
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortFolioDetailDepoWithDrawViewModle_Factory implements Factory<PortFolioDetailDepoWithDrawViewModle> {
  /**
   * The seven providers from here through mColorManagerProvider feed the constructor. Their order
   * differs from PortFolioDetailCurrentPosiViewModle_Factory, so keep it tied to this class's
   * newInstance parameters when changing either.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * The context provider is used only for base-class injection, not for the constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only records the providers; no dependency is resolved until get() runs.
   */
  public PortFolioDetailDepoWithDrawViewModle_Factory(
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PortFolioDetailDepoWithDrawViewModle get() {
    // Each constructor dependency is read once per get() call in newInstance's parameter order,
    // with exceptionManager coming after the two repositories.
    PortFolioDetailDepoWithDrawViewModle instance = newInstance(mStringManagerProvider.get(), permissionUseCaseProvider.get(), mMarketManagerProvider.get(), mCopyRepoProvider.get(), mTradeRepoProvider.get(), exceptionManagerProvider.get(), mColorManagerProvider.get());
    // Base fields are set after the constructor returns, so the constructor cannot use the event
    // manager, observable helper, Firebase logger or context.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    // The context is set last, and the instance is returned only after all four base fields have
    // been set.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call; no instance is cached.
   */
  public static PortFolioDetailDepoWithDrawViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortFolioDetailDepoWithDrawViewModle_Factory(mStringManagerProvider, permissionUseCaseProvider, mMarketManagerProvider, mCopyRepoProvider, mTradeRepoProvider, exceptionManagerProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs the ViewModel from resolved dependencies only. The caller takes over setting the
   * four base fields, which this method never sets.
   */
  public static PortFolioDetailDepoWithDrawViewModle newInstance(StringsManager mStringsManager,
      PermissionUseCase permissionUseCase, MarketManager mMarketManager, CopyRepository mCopyRepo,
      TradeRepository mTradeRepo, ExceptionManager exceptionManager, ColorManager mColorManager) {
    return new PortFolioDetailDepoWithDrawViewModle(mStringsManager, permissionUseCase, mMarketManager, mCopyRepo, mTradeRepo, exceptionManager, mColorManager);
  }
}
