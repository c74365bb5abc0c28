/*
 * Fills ten fields of a BaseApplication from javax.inject Providers, as a Dagger MembersInjector.
 * The constructor, or the static create factory, keeps one Provider per dependency. injectMembers
 * then calls get() on each Provider in a fixed order and passes the result to a matching static
 * setter, which writes it straight into the instance field. The setters are public and static, so
 * other code can set a single field without going through a Provider. Nothing checks for null:
 * whatever a Provider returns is stored as it is.
 */
package com.ixberel.exchange.baseConfig;

import com.ixberel.exchange.common.domain.DomainManager;
import com.ixberel.exchange.common.websocket.MarketWebSocketTool;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * The Providers are kept instead of their values, so get() runs once per injectMembers call. The
   * Provider's own scoping decides whether a shared or a new object comes back.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<DomainManager> mDomainManagerProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<MarketWebSocketTool> mMarketWebSocketToolProvider;

  private final Provider<UserUseCase> userCaseProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  /**
   * Stores the ten Providers unchanged. No field is written to the application until injectMembers
   * runs.
   */
  public BaseApplication_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<MarketManager> marketManagerProvider,
      Provider<DomainManager> mDomainManagerProvider, Provider<MMKVManager> mMMKVManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<MarketWebSocketTool> mMarketWebSocketToolProvider,
      Provider<UserUseCase> userCaseProvider, Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.mDomainManagerProvider = mDomainManagerProvider;
    this.mMMKVManagerProvider = mMMKVManagerProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mMarketWebSocketToolProvider = mMarketWebSocketToolProvider;
    this.userCaseProvider = userCaseProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
  }

  /**
   * Passes its arguments in the constructor's order. All ten Provider types differ, so a swapped
   * argument would fail to compile rather than mix up fields.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<EventManager> eventManagerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<MarketManager> marketManagerProvider, Provider<DomainManager> mDomainManagerProvider,
      Provider<MMKVManager> mMMKVManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<MarketWebSocketTool> mMarketWebSocketToolProvider,
      Provider<UserUseCase> userCaseProvider, Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider) {
    return new BaseApplication_MembersInjector(eventManagerProvider, configManagerProvider, marketManagerProvider, mDomainManagerProvider, mMMKVManagerProvider, mWebSocketToolProvider, mMarketWebSocketToolProvider, userCaseProvider, mFireBaseProvider, mMessageShowUtilProvider);
  }

  /**
   * Runs every get() and assignment in sequence on the calling thread.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    // Order matters on failure: if a get() throws, the fields after it stay unassigned.
    injectEventManager(instance, eventManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectMarketManager(instance, marketManagerProvider.get());
    injectMDomainManager(instance, mDomainManagerProvider.get());
    injectMMMKVManager(instance, mMMKVManagerProvider.get());
    // The WebSocketManager goes into mWebSocketTool, which is separate from the
    // MarketWebSocketTool field set on the next line.
    injectMWebSocketTool(instance, mWebSocketToolProvider.get());
    injectMMarketWebSocketTool(instance, mMarketWebSocketToolProvider.get());
    injectUserCase(instance, userCaseProvider.get());
    injectMFireBase(instance, mFireBaseProvider.get());
    injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
  }

  /**
   * Each setter writes the field directly, so every target field must be visible inside this
   * package, meaning not private.
   */
  public static void injectEventManager(BaseApplication instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectConfigManager(BaseApplication instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectMarketManager(BaseApplication instance, MarketManager marketManager) {
    instance.marketManager = marketManager;
  }

  public static void injectMDomainManager(BaseApplication instance, DomainManager mDomainManager) {
    instance.mDomainManager = mDomainManager;
  }

  public static void injectMMMKVManager(BaseApplication instance, MMKVManager mMMKVManager) {
    instance.mMMKVManager = mMMKVManager;
  }

  public static void injectMWebSocketTool(BaseApplication instance, WebSocketManager mWebSocketTool) {
    instance.mWebSocketTool = mWebSocketTool;
  }

  public static void injectMMarketWebSocketTool(BaseApplication instance,
      MarketWebSocketTool mMarketWebSocketTool) {
    instance.mMarketWebSocketTool = mMarketWebSocketTool;
  }

  public static void injectUserCase(BaseApplication instance, UserUseCase userCase) {
    // The target field is spelled UserCase, with a capital U, unlike its Provider.
    instance.UserCase = userCase;
  }

  public static void injectMFireBase(BaseApplication instance, FireBaseLogManager mFireBase) {
    instance.mFireBase = mFireBase;
  }

  public static void injectMMessageShowUtil(BaseApplication instance,
      MessageShowManager mMessageShowUtil) {
    instance.mMessageShowUtil = mMessageShowUtil;
  }
}
