/*
 * Fills the injected fields of an AssetMarketListFragment from fourteen providers given at
 * construction. injectMembers asks each provider once and sets thirteen fields declared in
 * BaseFragment through BaseFragment_MembersInjector. It then sets the fragment's own
 * mMarketRepository through the static setter at the end. The constructor and create take the
 * providers in the same positional order, and create forwards its arguments to the constructor
 * unchanged.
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

public final class AssetMarketListFragment_MembersInjector implements MembersInjector<AssetMarketListFragment> {
  /**
   * Feeds BaseFragment's mMessageShowUtil. Every provider field here is read only inside
   * injectMembers.
   */
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  /**
   * Feeds BaseFragment's mEventManager. The activity injector names its counterpart
   * eventManagerProvider and routes it to BaseActivity2.
   */
  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<AppConfigRepository> mConfigRepoProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  /**
   * Unlike in OrderbookActivity, this WebSocketManager goes into a base-class field,
   * BaseFragment's mWebSocketTool.
   */
  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  /**
   * The only provider whose value lands in a field declared by AssetMarketListFragment itself.
   */
  private final Provider<MarketRepository> mMarketRepositoryProvider;

  /**
   * Stores the fourteen providers. Nothing is requested from them until injectMembers runs, so
   * creating the injector builds no dependencies.
   */
  public AssetMarketListFragment_MembersInjector(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<CopyRepository> mCopyRepoProvider,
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
   * Forwards its arguments unchanged to the constructor, giving a static way to build the
   * injector.
   */
  public static MembersInjector<AssetMarketListFragment> create(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider) {
    return new AssetMarketListFragment_MembersInjector(mMessageShowUtilProvider, mExceptionManagerProvider, mFireBaseProvider, observableHelperProvider, mEventManagerProvider, mMarketManagerProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mWebSocketToolProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigManagerProvider, mMarketRepositoryProvider);
  }

  /**
   * Sets every dependency on the given fragment. Running it again overwrites each field with fresh
   * provider results.
   */
  @Override
  public void injectMembers(AssetMarketListFragment instance) {
    // All BaseFragment fields are assigned before the subclass field, in the order the providers
    // were declared.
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
    // Set last through this class's own setter, because mMarketRepository is declared on
    // AssetMarketListFragment rather than on BaseFragment.
    injectMMarketRepository(instance, mMarketRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so AssetMarketListFragment.mMarketRepository must remain
   * non-private and reachable from this package. A caller holding a MarketRepository can use this
   * method to set that one field alone.
   */
  public static void injectMMarketRepository(AssetMarketListFragment instance,
      MarketRepository mMarketRepository) {
    instance.mMarketRepository = mMarketRepository;
  }
}
