/*
 * Builds NotificationDetailViewModle objects. get() resolves six constructor dependencies: a
 * Context, the strings and market managers, the trade and user repositories, and an exception
 * manager. It then injects four base-view-model members through BaseViewModel_MembersInjector. All
 * ten providers are held from construction, and each get() call asks every one of them again,
 * yielding a new view model per call. create() wraps providers into a factory, while newInstance()
 * builds the object directly from ready values with no member injection.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailViewModle_Factory implements Factory<NotificationDetailViewModle> {
  /**
   * Supplies the Context for the constructor. contextProvider, last in the list, supplies the
   * Context written into the base member, and the two are requested separately, one per use.
   */
  private final Provider<android.content.Context> ctxProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * ctxProvider and contextProvider share the type Provider<Context>, so swapping them at a call
   * site still compiles. Keep the first and last positions as they are here, in create() and in
   * the field assignments.
   */
  public NotificationDetailViewModle_Factory(Provider<android.content.Context> ctxProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.ctxProvider = ctxProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDetailViewModle get() {
    // Java evaluates arguments left to right, so the constructor's six dependencies are requested
    // in parameter order, before any base-member dependency.
    NotificationDetailViewModle instance = newInstance(ctxProvider.get(), mStringManagerProvider.get(), mMarketManagerProvider.get(), mTradeRepoProvider.get(), mUserRepoProvider.get(), mExceptionManagerProvider.get());
    // These four setters run only after the constructor returns, so the constructor body sees the
    // base members unset.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NotificationDetailViewModle_Factory create(
      Provider<android.content.Context> ctxProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new NotificationDetailViewModle_Factory(ctxProvider, mStringManagerProvider, mMarketManagerProvider, mTradeRepoProvider, mUserRepoProvider, mExceptionManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Callers of this method get an object whose base members were never injected. They must run
   * NotificationDetailViewModle_MembersInjector themselves if those members are needed.
   */
  public static NotificationDetailViewModle newInstance(Context ctx,
      StringsManager mStringManager, MarketManager mMarketManager, TradeRepository mTradeRepo,
      UserRepository mUserRepo, ExceptionManager mExceptionManager) {
    return new NotificationDetailViewModle(ctx, mStringManager, mMarketManager, mTradeRepo, mUserRepo, mExceptionManager);
  }
}
