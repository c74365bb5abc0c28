/*
 * Produces StuOrderCsViewmodle objects in two steps. Five dependencies, including a MarketManager
 * that the closed and copied variants lack, go into the constructor. Four base view model members
 * are then set through BaseViewModel_MembersInjector. The nine providers are captured once and
 * asked for values on every get call, and each call builds a new view model. create and
 * newInstance are static shortcuts for the factory's constructor and the view model's constructor.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StuOrderCsViewmodle_Factory implements Factory<StuOrderCsViewmodle> {
  /**
   * The first five providers, ending with mMarketManagerProvider, feed the constructor in order,
   * and the remaining four feed inherited base members.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  /**
   * MarketManager is the extra constructor dependency; it sits fifth in both the constructor and
   * newInstance parameter lists.
   */
  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public StuOrderCsViewmodle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StuOrderCsViewmodle get() {
    // Constructor values are fetched left to right before the object exists, and the base members
    // are assigned only afterwards, so the constructor cannot read them.
    StuOrderCsViewmodle instance = newInstance(mStringManagerProvider.get(), mUserRepoProvider.get(), exceptionManagerProvider.get(), mCopyRepoProvider.get(), mMarketManagerProvider.get());
    // From this line on, a throwing provider ends get with that exception, and the partly injected
    // view model is never handed back.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Arguments are positional and follow the constructor's order; all nine provider types differ,
   * so a swapped pair is a compile error.
   */
  public static StuOrderCsViewmodle_Factory create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new StuOrderCsViewmodle_Factory(mStringManagerProvider, mUserRepoProvider, exceptionManagerProvider, mCopyRepoProvider, mMarketManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Returns a view model with its five constructor dependencies set but none of the four inherited
   * members, unlike the result of get.
   */
  public static StuOrderCsViewmodle newInstance(StringsManager mStringManager,
      UserRepository mUserRepo, ExceptionManager exceptionManager, CopyRepository mCopyRepo,
      MarketManager mMarketManager) {
    return new StuOrderCsViewmodle(mStringManager, mUserRepo, exceptionManager, mCopyRepo, mMarketManager);
  }
}
