/*
 * Fills the eleven injected fields of a KLineView from eleven Provider objects. The providers are
 * handed to the constructor or to create in one fixed order and held for the life of this object.
 * Each injectMembers call then asks every provider for a value with get() and writes it straight
 * into the matching field of the given view through a static setter. The setters read and write
 * KLineView fields directly, so those fields must stay visible to this package, and renaming one
 * breaks this class.
 */
package com.ixberel.exchange.views.kLine;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of KLineView
 * objects.
 */
public final class KLineView_MembersInjector implements MembersInjector<KLineView> {
  /**
   * Each provider field is only read in injectMembers and is never called by the constructor, so a
   * null provider goes unnoticed until the first injection throws a NullPointerException.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<MessageShowManager> mMessageShowManagerProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  /**
   * All eleven parameter types differ, so passing the providers in the wrong order fails to
   * compile rather than mixing up fields.
   */
  public KLineView_MembersInjector(Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<MessageShowManager> mMessageShowManagerProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mKLinePermissionUseCaseProvider = mKLinePermissionUseCaseProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.mMessageShowManagerProvider = mMessageShowManagerProvider;
    this.mMMKVManagerProvider = mMMKVManagerProvider;
  }

  /**
   * Does the same as the constructor but is typed as MembersInjector<KLineView>, so callers depend
   * only on that interface.
   */
  public static MembersInjector<KLineView> create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<MessageShowManager> mMessageShowManagerProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    return new KLineView_MembersInjector(mStringManagerProvider, mMarketManagerProvider, mConfigManagerProvider, mTradeRepoProvider, mExceptionManagerProvider, observableHelperProvider, mWebSocketToolProvider, mKLinePermissionUseCaseProvider, mEventManagerProvider, mMessageShowManagerProvider, mMMKVManagerProvider);
  }

  /**
   * Calls get() on each provider once per call, in field order, so a provider that returns new
   * objects gives every view its own. If any get() throws, the fields set before it keep their new
   * values and the rest stay as they were. A null instance fails at the first assignment, after
   * the string manager provider has already been asked.
   */
  @Override
  public void injectMembers(KLineView instance) {
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMMarketManager(instance, mMarketManagerProvider.get());
    injectMConfigManager(instance, mConfigManagerProvider.get());
    injectMTradeRepo(instance, mTradeRepoProvider.get());
    injectMExceptionManager(instance, mExceptionManagerProvider.get());
    injectObservableHelper(instance, observableHelperProvider.get());
    injectMWebSocketTool(instance, mWebSocketToolProvider.get());
    injectMKLinePermissionUseCase(instance, mKLinePermissionUseCaseProvider.get());
    injectMEventManager(instance, mEventManagerProvider.get());
    injectMMessageShowManager(instance, mMessageShowManagerProvider.get());
    injectMMMKVManager(instance, mMMKVManagerProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so a caller can set a single dependency
   * without a provider, and null is stored as given.
   */
  public static void injectMStringManager(KLineView instance, StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  public static void injectMMarketManager(KLineView instance, MarketManager mMarketManager) {
    instance.mMarketManager = mMarketManager;
  }

  public static void injectMConfigManager(KLineView instance, ConfigManager mConfigManager) {
    instance.mConfigManager = mConfigManager;
  }

  public static void injectMTradeRepo(KLineView instance, TradeRepository mTradeRepo) {
    instance.mTradeRepo = mTradeRepo;
  }

  public static void injectMExceptionManager(KLineView instance,
      ExceptionManager mExceptionManager) {
    instance.mExceptionManager = mExceptionManager;
  }

  public static void injectObservableHelper(KLineView instance, ObservableHelper observableHelper) {
    instance.observableHelper = observableHelper;
  }

  /**
   * The WebSocketManager goes into the field named mWebSocketTool, not one named after its type.
   */
  public static void injectMWebSocketTool(KLineView instance, WebSocketManager mWebSocketTool) {
    instance.mWebSocketTool = mWebSocketTool;
  }

  public static void injectMKLinePermissionUseCase(KLineView instance,
      KLinePermissionUseCase mKLinePermissionUseCase) {
    instance.mKLinePermissionUseCase = mKLinePermissionUseCase;
  }

  public static void injectMEventManager(KLineView instance, EventManager mEventManager) {
    instance.mEventManager = mEventManager;
  }

  public static void injectMMessageShowManager(KLineView instance,
      MessageShowManager mMessageShowManager) {
    instance.mMessageShowManager = mMessageShowManager;
  }

  public static void injectMMMKVManager(KLineView instance, MMKVManager mMMKVManager) {
    instance.mMMKVManager = mMMKVManager;
  }
}
