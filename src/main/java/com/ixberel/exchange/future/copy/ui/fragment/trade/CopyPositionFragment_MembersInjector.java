/*
 * Fills the dependency fields of a CopyPositionFragment that already exists, instead of building
 * the fragment itself. The constructor, or the static create factory, stores fourteen javax.inject
 * providers. injectMembers later takes one object from each provider and writes it into the
 * fragment. Thirteen of those writes go through BaseFragment_MembersInjector helpers, and the last
 * one, the strings manager, is assigned by this class's own injectMStringManager. Nothing here
 * calls injectMembers, so the fragment's fields are only filled once some caller passes the
 * fragment in.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import com.ixberel.exchange.baseConfig.BaseFragment_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The only state is the final provider fields, so one injector instance can fill any number of
 * fragments, and each injectMembers call asks every provider again.
 */
public final class CopyPositionFragment_MembersInjector implements MembersInjector<CopyPositionFragment> {
  /**
   * Providers are stored instead of objects so that get() runs at injection time; whether it
   * returns a shared or a new object depends on the binding behind the provider, not on this
   * class.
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

  private final Provider<StringsManager> mStringManagerProvider;

  /**
   * Only stores the providers; no get() is called here, so constructing the injector builds no
   * dependency.
   */
  public CopyPositionFragment_MembersInjector(Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<EventManager> mEventManagerProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<WebSocketManager> mWebSocketToolProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider) {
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
    this.mStringManagerProvider = mStringManagerProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same order; because all fourteen
   * provider types differ, a reordered argument list fails to compile instead of silently mixing
   * dependencies.
   */
  public static MembersInjector<CopyPositionFragment> create(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<EventManager> mEventManagerProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<WebSocketManager> mWebSocketToolProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider) {
    return new CopyPositionFragment_MembersInjector(mMessageShowUtilProvider, mExceptionManagerProvider, mFireBaseProvider, observableHelperProvider, mEventManagerProvider, mMarketManagerProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mWebSocketToolProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigManagerProvider, mStringManagerProvider);
  }

  @Override
  public void injectMembers(CopyPositionFragment instance) {
    // Base-fragment fields are written first, one provider per field; if any get() throws,
    // injection stops and every later field, including mStringManager, is left unassigned by this
    // call.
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
    // The strings manager goes through this class's own helper rather than a base helper, which
    // makes it the last of the fourteen writes.
    injectMStringManager(instance, mStringManagerProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; it assigns the value
   * directly with no null check, which requires mStringManager to be visible from this package.
   */
  public static void injectMStringManager(CopyPositionFragment instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }
}
