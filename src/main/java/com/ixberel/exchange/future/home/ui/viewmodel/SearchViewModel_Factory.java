/*
 * Builds SearchViewModel objects by passing all ten dependencies straight to the constructor: the
 * strings manager, context, market manager, trade and user repositories, observable helper, event
 * manager, permission use case, exception manager and an MMKVUtil. Unlike the other view-model
 * factories in this package, get() makes no calls to BaseViewModel_MembersInjector, so only the
 * constructor receives dependencies here. Each get() asks all ten providers again and returns a
 * new object.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  /**
   * The observable helper and event manager arrive here as constructor arguments, whereas the
   * other factories set them afterwards through BaseViewModel_MembersInjector.
   */
  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<PermissionUseCase> mPermissionUseCaseProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  /**
   * Parameter order here is the same one create() and newInstance() use. Unlike the other
   * factories, Context comes second, after the strings manager.
   */
  public SearchViewModel_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<Context> ctxProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.mPermissionUseCaseProvider = mPermissionUseCaseProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
  }

  @Override
  public SearchViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order,
    // strings manager first and MMKVUtil last. If one throws, no provider after it is asked and no
    // view model is built.
    return newInstance(mStringManagerProvider.get(), ctxProvider.get(), mMarketManagerProvider.get(), mTradeRepoProvider.get(), mUserRepoProvider.get(), observableHelperProvider.get(), eventManagerProvider.get(), mPermissionUseCaseProvider.get(), exceptionManagerProvider.get(), mmkvUtilProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<StringsManager> mStringManagerProvider,
      Provider<Context> ctxProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider) {
    return new SearchViewModel_Factory(mStringManagerProvider, ctxProvider, mMarketManagerProvider, mTradeRepoProvider, mUserRepoProvider, observableHelperProvider, eventManagerProvider, mPermissionUseCaseProvider, exceptionManagerProvider, mmkvUtilProvider);
  }

  /**
   * Mirrors get() without providers, so callers holding ready dependencies can build the view
   * model directly. The result is the same as get(), since get() adds nothing after construction.
   */
  public static SearchViewModel newInstance(StringsManager mStringManager, Context ctx,
      MarketManager mMarketManager, TradeRepository mTradeRepo, UserRepository mUserRepo,
      ObservableHelper observableHelper, EventManager eventManager,
      PermissionUseCase mPermissionUseCase, ExceptionManager exceptionManager,
      MMKVUtil mmkvUtil) {
    return new SearchViewModel(mStringManager, ctx, mMarketManager, mTradeRepo, mUserRepo, observableHelper, eventManager, mPermissionUseCase, exceptionManager, mmkvUtil);
  }
}
