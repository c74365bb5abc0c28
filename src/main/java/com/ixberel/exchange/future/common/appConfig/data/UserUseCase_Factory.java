/*
 * Builds UserUseCase objects for Dagger from sixteen javax.inject Providers, one per constructor
 * dependency, covering sockets, events, strings, market data, user data, tokens, cache, errors,
 * messages, assets, logging, perpetual and spot trading, and MMKV storage. create() and the public
 * constructor only store the providers, and nothing is resolved until get() runs. get() then pulls
 * one value from each provider and hands all sixteen to newInstance(), which is the single place
 * that calls the UserUseCase constructor. No instance is cached here, so each get() yields a new
 * UserUseCase, while the sharing of its dependencies is set by the providers' own bindings.
 */
package com.ixberel.exchange.future.common.appConfig.data;

import com.ixberel.exchange.common.user.userTokenInfo.UserTokenRepository;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.data.CacheRepository;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository;
import com.ixberel.exchange.future.common.user.data.repository.AssetRepository;
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository;
import com.ixberel.exchange.future.trade.trade_spot.data.repository.TradeSpotRepository;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserUseCase_Factory implements Factory<UserUseCase> {
  // The provider field names mirror the newInstance parameter names rather than the types they
  // carry. For example, mWebSocketToolProvider supplies a WebSocketManager,
  // mMessageShowUtilProvider a MessageShowManager and mFireBaseProvider a FireBaseLogManager. Keep
  // this in mind when matching a field to its argument slot.
  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<MarketRepository> mMarketRepositoryProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<UserTokenRepository> mUserTokenRepositoryProvider;

  // Unlike most fields, this one and observableHelperProvider drop the m prefix. They follow the
  // parameter names exactly, so renaming one means renaming it in the constructor, create() and
  // the get() call too.
  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<AssetRepository> mAssetRepositoryProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<TradePerpetualRepository> tradePerpetualRepositoryProvider;

  private final Provider<TradeSpotRepository> tradeSpotRepositoryProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  // Only stores the sixteen providers, with no null checks and no calls to get(). A missing
  // binding therefore surfaces only when get() runs, not at construction.
  public UserUseCase_Factory(Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserTokenRepository> mUserTokenRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<AssetRepository> mAssetRepositoryProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<TradePerpetualRepository> tradePerpetualRepositoryProvider,
      Provider<TradeSpotRepository> tradeSpotRepositoryProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mMarketRepositoryProvider = mMarketRepositoryProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mUserTokenRepositoryProvider = mUserTokenRepositoryProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mAssetRepositoryProvider = mAssetRepositoryProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.tradePerpetualRepositoryProvider = tradePerpetualRepositoryProvider;
    this.tradeSpotRepositoryProvider = tradeSpotRepositoryProvider;
    this.mMMKVManagerProvider = mMMKVManagerProvider;
  }

  @Override
  public UserUseCase get() {
    // Java evaluates the arguments left to right, so the providers are resolved in this exact
    // order, sixteen get() calls per use case. If, say, the eighth provider (cache) throws, the
    // first seven values are already obtained but no UserUseCase is built, and the exception
    // reaches the caller. The argument order must match the UserUseCase constructor slot for slot.
    // Because several neighbouring parameters are distinct types, a swap usually fails to compile.
    // Swapping providers of the same type would not.
    return newInstance(mWebSocketToolProvider.get(), mEventManagerProvider.get(), mStringManagerProvider.get(), mMarketRepositoryProvider.get(), mMarketManagerProvider.get(), mUserRepositoryProvider.get(), mUserTokenRepositoryProvider.get(), cacheRepositoryProvider.get(), observableHelperProvider.get(), mExceptionManagerProvider.get(), mMessageShowUtilProvider.get(), mAssetRepositoryProvider.get(), mFireBaseProvider.get(), tradePerpetualRepositoryProvider.get(), tradeSpotRepositoryProvider.get(), mMMKVManagerProvider.get());
  }

  // Static entry point that is equivalent to the constructor. Callers wire the factory through
  // this method, so its parameter list must stay in the same order as the constructor's.
  public static UserUseCase_Factory create(Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserTokenRepository> mUserTokenRepositoryProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<AssetRepository> mAssetRepositoryProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<TradePerpetualRepository> tradePerpetualRepositoryProvider,
      Provider<TradeSpotRepository> tradeSpotRepositoryProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    return new UserUseCase_Factory(mWebSocketToolProvider, mEventManagerProvider, mStringManagerProvider, mMarketRepositoryProvider, mMarketManagerProvider, mUserRepositoryProvider, mUserTokenRepositoryProvider, cacheRepositoryProvider, observableHelperProvider, mExceptionManagerProvider, mMessageShowUtilProvider, mAssetRepositoryProvider, mFireBaseProvider, tradePerpetualRepositoryProvider, tradeSpotRepositoryProvider, mMMKVManagerProvider);
  }

  // Accepts already resolved dependencies and bypasses the providers. This lets callers such as
  // tests or other wiring code build a UserUseCase from concrete instances with no Provider
  // wrappers.
  public static UserUseCase newInstance(WebSocketManager mWebSocketTool,
      EventManager mEventManager, StringsManager mStringManager,
      MarketRepository mMarketRepository, MarketManager mMarketManager,
      UserRepository mUserRepository, UserTokenRepository mUserTokenRepository,
      CacheRepository cacheRepository, ObservableHelper observableHelper,
      ExceptionManager mExceptionManager, MessageShowManager mMessageShowUtil,
      AssetRepository mAssetRepository, FireBaseLogManager mFireBase,
      TradePerpetualRepository tradePerpetualRepository,
      TradeSpotRepository tradeSpotRepository, MMKVManager mMMKVManager) {
    // This is the only constructor call in the factory, and get() reaches it through newInstance.
    // A change to the UserUseCase constructor's parameters therefore needs matching edits here, in
    // newInstance's signature, in get(), in create() and in the field list.
    return new UserUseCase(mWebSocketTool, mEventManager, mStringManager, mMarketRepository, mMarketManager, mUserRepository, mUserTokenRepository, cacheRepository, observableHelper, mExceptionManager, mMessageShowUtil, mAssetRepository, mFireBase, tradePerpetualRepository, tradeSpotRepository, mMMKVManager);
  }
}
