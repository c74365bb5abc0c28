/*
 * Builds a complete FavoListViewModle from thirteen providers. get() passes nine values, including
 * a trade repository, to newInstance and the view model's constructor. It then gives four more
 * values to BaseViewModel_MembersInjector for the base-class members and returns the object.
 * Providers are only stored at construction and read when get() runs. Each get() call asks every
 * provider once and yields a newly built view model.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoListViewModle_Factory implements Factory<FavoListViewModle> {
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<MarketRepository> mMarketRepositoryProvider;

  /**
   * Here the user repository comes before the user use case, the reverse of the
   * AssetMarketListViewModle factory. The constructor, get() and newInstance all keep this order,
   * so any edit to one must keep the others aligned.
   */
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<UserUseCase> mUserUseCaseProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<MMKVUtil> mMMKVUtilProvider;

  /**
   * The trade repository is the only constructor dependency this view model takes that
   * AssetMarketListViewModle does not.
   */
  private final Provider<TradeRepository> mTradeRepoProvider;

  /**
   * Supplies the Context for the constructor's ninth and last argument. It is looked up separately
   * from contextProvider, which feeds the base-class Context.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Supplies the Context passed to injectContext once construction is finished.
   */
  private final Provider<Context> contextProvider;

  /**
   * Assigns the providers by position and calls none of them. Two of them share the type
   * Provider<Context>, so mixing up their places compiles silently but sends each Context to the
   * other destination.
   */
  public FavoListViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<UserUseCase> mUserUseCaseProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<MMKVUtil> mMMKVUtilProvider,
      Provider<TradeRepository> mTradeRepoProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mMarketRepositoryProvider = mMarketRepositoryProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mMMKVUtilProvider = mMMKVUtilProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoListViewModle get() {
    // Provider results are gathered left to right and passed by position. The argument list must
    // therefore mirror newInstance's parameters, with the user repository before the user use
    // case.
    FavoListViewModle instance = newInstance(mStringManagerProvider.get(), mMarketRepositoryProvider.get(), mUserRepoProvider.get(), mUserUseCaseProvider.get(), mExceptionManagerProvider.get(), mMarketManagerProvider.get(), mMMKVUtilProvider.get(), mTradeRepoProvider.get(), ctxProvider.get());
    // Base-class values are handed in only after the constructor has finished. Anything the
    // constructor does runs before these four values are available.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor and checks nothing. A null provider fails only later,
   * when get() calls it.
   */
  public static FavoListViewModle_Factory create(Provider<StringsManager> mStringManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<UserUseCase> mUserUseCaseProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<MMKVUtil> mMMKVUtilProvider,
      Provider<TradeRepository> mTradeRepoProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new FavoListViewModle_Factory(mStringManagerProvider, mMarketRepositoryProvider, mUserRepoProvider, mUserUseCaseProvider, mExceptionManagerProvider, mMarketManagerProvider, mMMKVUtilProvider, mTradeRepoProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from ready values and leaves the base-class members unset. The caller
   * must then apply the four BaseViewModel_MembersInjector steps itself, or use
   * FavoListViewModle_MembersInjector.
   */
  public static FavoListViewModle newInstance(StringsManager mStringManager,
      MarketRepository mMarketRepository, UserRepository mUserRepo, UserUseCase mUserUseCase,
      ExceptionManager mExceptionManager, MarketManager mMarketManager, MMKVUtil mMMKVUtil,
      TradeRepository mTradeRepo, Context ctx) {
    return new FavoListViewModle(mStringManager, mMarketRepository, mUserRepo, mUserUseCase, mExceptionManager, mMarketManager, mMMKVUtil, mTradeRepo, ctx);
  }
}
