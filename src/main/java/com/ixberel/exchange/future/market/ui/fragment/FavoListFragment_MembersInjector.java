/*
 * Fills the injected fields of an existing FavoListFragment from fourteen Dagger providers held
 * since construction. injectMembers asks each provider for one value and hands the first thirteen
 * to BaseFragment_MembersInjector's static setters, which cover the fields the fragment inherits,
 * then sets the fragment's own mMarketRepository through injectMMarketRepository. Nothing is
 * fetched at construction, so a provider is only asked for a value when a fragment is injected.
 * The injector keeps no state beyond its final provider references, so one instance can inject any
 * number of fragments.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import com.ixberel.exchange.baseConfig.BaseFragment_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoListFragment_MembersInjector implements MembersInjector<FavoListFragment> {
  /**
   * Each field keeps a Provider rather than a value, so whether fragments share one object or each
   * get a new one depends on how that provider is bound, not on this class.
   */
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<AppConfigRepository> mConfigRepoProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  /**
   * The only provider whose value goes to a field declared on FavoListFragment itself rather than
   * on its base class.
   */
  private final Provider<MarketRepository> mMarketRepositoryProvider;

  /**
   * Stores the providers without calling them or checking for null; a null provider only shows up
   * as a NullPointerException when injectMembers calls its get().
   */
  public FavoListFragment_MembersInjector(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<CopyRepository> mCopyRepoProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider) {
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mConfigRepoProvider = mConfigRepoProvider;
    this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mMarketRepositoryProvider = mMarketRepositoryProvider;
  }

  /**
   * Static factory equal to the constructor, passing the fourteen providers through in the same
   * order; each parameter has a different Provider type argument, so a swapped pair fails to
   * compile instead of injecting the wrong object.
   */
  public static MembersInjector<FavoListFragment> create(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<CopyRepository> mCopyRepoProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider) {
    return new FavoListFragment_MembersInjector(mMessageShowUtilProvider, mExceptionManagerProvider, mFireBaseProvider, observableHelperProvider, mEventManagerProvider, mMarketManagerProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mWebSocketToolProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigManagerProvider, mMarketRepositoryProvider);
  }

  /**
   * Inherited fields are set first and the subclass field last, following the order the providers
   * are declared in; every get() runs exactly once per call, so a provider that builds new objects
   * gives each injected fragment its own instance.
   */
  @Override
  public void injectMembers(FavoListFragment instance) {
    BaseFragment_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    BaseFragment_MembersInjector.injectMExceptionManager(instance, mExceptionManagerProvider.get());
    BaseFragment_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseFragment_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseFragment_MembersInjector.injectMEventManager(instance, mEventManagerProvider.get());
    BaseFragment_MembersInjector.injectMMarketManager(instance, mMarketManagerProvider.get());
    BaseFragment_MembersInjector.injectMConfigRepo(instance, mConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectMLocalConfigRepo(instance, mLocalConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectMWebSocketTool(instance, mWebSocketToolProvider.get());
    BaseFragment_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
    BaseFragment_MembersInjector.injectMCopyRepo(instance, mCopyRepoProvider.get());
    BaseFragment_MembersInjector.injectMTradeRepo(instance, mTradeRepoProvider.get());
    BaseFragment_MembersInjector.injectMConfigManager(instance, mConfigManagerProvider.get());
    // Goes through this class's own setter rather than BaseFragment_MembersInjector, because
    // mMarketRepository belongs to FavoListFragment and not to the base class.
    injectMMarketRepository(instance, mMarketRepositoryProvider.get());
  }

  /**
   * Public and static so other code can set just this one field without a full injectMembers pass;
   * it writes the field directly, which needs mMarketRepository to be visible from this package,
   * and a null fragment throws NullPointerException while a null repository is stored as given.
   */
  public static void injectMMarketRepository(FavoListFragment instance,
      MarketRepository mMarketRepository) {
    instance.mMarketRepository = mMarketRepository;
  }
}
