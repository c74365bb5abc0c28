/*
 * Builds TradeSelectCoinWithMarketDialogViewModle instances for Dagger. The constructor stores
 * twelve providers without resolving any of them. get() resolves eight of them into the view
 * model's constructor through newInstance, then resolves the other four to fill the base-class
 * fields through BaseViewModel_MembersInjector. Each get() call returns a new view model and calls
 * get() on every provider once, so any reuse of dependencies depends on how those providers are
 * bound. create() is the static way to wire the providers in, and newInstance() is the bare
 * constructor call without field injection.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeSelectCoinWithMarketDialogViewModle_Factory implements Factory<TradeSelectCoinWithMarketDialogViewModle> {
  private final Provider<StringsManager> mStringManagerProvider;

  /**
   * Supplies the Context handed to the view model's constructor. It is kept apart from
   * contextProvider, which feeds the injected base-class field, so the two can resolve to
   * different bindings.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<PermissionUseCase> mPermissionUseCaseProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers. No dependency is created until get() runs, so building the factory
   * is cheap and side-effect free. The parameter order must stay in line with create() and with
   * the assignments below.
   */
  public TradeSelectCoinWithMarketDialogViewModle_Factory(
      Provider<StringsManager> mStringManagerProvider, Provider<Context> ctxProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mPermissionUseCaseProvider = mPermissionUseCaseProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TradeSelectCoinWithMarketDialogViewModle get() {
    // The constructor arguments are resolved in the order the view model's constructor declares
    // them. ctxProvider and contextProvider share a type, so swapping them anywhere would still
    // compile; the position in this call is the only thing keeping the constructor's Context
    // distinct from the injected one.
    TradeSelectCoinWithMarketDialogViewModle instance = newInstance(mStringManagerProvider.get(), ctxProvider.get(), mMarketManagerProvider.get(), mTradeRepoProvider.get(), mUserRepoProvider.get(), mPermissionUseCaseProvider.get(), exceptionManagerProvider.get(), mmkvUtilProvider.get());
    // These four calls run only after the constructor has returned. While the view model's
    // constructor runs, its base-class event manager, observable helper, mFireBase and context
    // fields are not yet set. All four are filled here before the instance leaves get().
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the twelve providers in a new factory. The arguments are passed
   * through in the same order as the constructor's parameters.
   */
  public static TradeSelectCoinWithMarketDialogViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider, Provider<Context> ctxProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new TradeSelectCoinWithMarketDialogViewModle_Factory(mStringManagerProvider, ctxProvider, mMarketManagerProvider, mTradeRepoProvider, mUserRepoProvider, mPermissionUseCaseProvider, exceptionManagerProvider, mmkvUtilProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved and skips base-class field
   * injection. A caller that uses this directly gets an instance whose four base fields are still
   * unset unless it injects them, for example through the members injector.
   */
  public static TradeSelectCoinWithMarketDialogViewModle newInstance(
      StringsManager stringsManager, Context ctx, MarketManager marketManager,
      TradeRepository mTradeRepo, UserRepository userRepository,
      PermissionUseCase permissionUseCase, ExceptionManager exceptionManager,
      MMKVUtil mmkvUtil) {
    return new TradeSelectCoinWithMarketDialogViewModle(stringsManager, ctx, marketManager, mTradeRepo, userRepository, permissionUseCase, exceptionManager, mmkvUtil);
  }
}
