/*
 * Fills the injectable fields of a SubAcountsMainActivity from eighteen providers. The
 * constructor, or the static create() that wraps it, stores each provider. injectMembers then
 * calls get() on every provider and writes each value into the activity. Fields declared on
 * BaseActivity are set first through its injector, then those on BaseActivity2 through its
 * injector. The activity's own three fields are set last through the static helpers at the bottom.
 * Those helpers assign the fields directly, so the fields must be visible within this package.
 */
package com.ixberel.exchange.future.subaccount.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2_MembersInjector;
import com.ixberel.exchange.baseConfig.BaseActivity_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.future.subaccount.data.repository.SubRepository;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubAcountsMainActivity_MembersInjector implements MembersInjector<SubAcountsMainActivity> {
  /**
   * Feeds BaseActivity's user use-case field. A second UserUseCase provider further down feeds the
   * field that BaseActivity2 declares.
   */
  private final Provider<UserUseCase> mUserUseCaseProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<AppConfigRepository> mConfigRepoProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  /**
   * Kept separate from mUserUseCaseProvider even though the type is the same: this one fills
   * BaseActivity2's mUserCase field. Whether both fields receive the same object depends on how
   * the providers are bound.
   */
  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  /**
   * Together with the string and WebSocket providers next to it, this backs a field declared on
   * SubAcountsMainActivity itself rather than on a base class.
   */
  private final Provider<SubRepository> mSubRepositoryProvider;

  private final Provider<WebSocketManager> mWebSocketManagerProvider;

  /**
   * Only stores providers. No get() runs here, so no dependency is created until injectMembers.
   */
  public SubAcountsMainActivity_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider, Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<UserUseCase> mUserCaseProvider, Provider<MMKVManager> mMMKVManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<SubRepository> mSubRepositoryProvider,
      Provider<WebSocketManager> mWebSocketManagerProvider) {
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.mConfigRepoProvider = mConfigRepoProvider;
    this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mUserCaseProvider = mUserCaseProvider;
    this.mMMKVManagerProvider = mMMKVManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mSubRepositoryProvider = mSubRepositoryProvider;
    this.mWebSocketManagerProvider = mWebSocketManagerProvider;
  }

  /**
   * Parameters are positional, and two share the type Provider<UserUseCase>. Swapping them would
   * still compile but would cross the BaseActivity and BaseActivity2 fields.
   */
  public static MembersInjector<SubAcountsMainActivity> create(
      Provider<UserUseCase> mUserUseCaseProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider, Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<UserUseCase> mUserCaseProvider, Provider<MMKVManager> mMMKVManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<SubRepository> mSubRepositoryProvider,
      Provider<WebSocketManager> mWebSocketManagerProvider) {
    return new SubAcountsMainActivity_MembersInjector(mUserUseCaseProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mMessageShowUtilProvider, mExceptionManagerProvider, eventManagerProvider, mFireBaseProvider, observableHelperProvider, mConfigManagerProvider, mMarketManagerProvider, mUserCaseProvider, mMMKVManagerProvider, mStringManagerProvider, mSubRepositoryProvider, mWebSocketManagerProvider);
  }

  /**
   * Every call invokes get() on all eighteen providers and overwrites whatever the fields already
   * held; nothing here prevents a second call from injecting again.
   */
  @Override
  public void injectMembers(SubAcountsMainActivity instance) {
    // BaseActivity's seven fields come first, then BaseActivity2's eight, then the activity's own
    // three. If any provider throws, injection stops there and every later field keeps its
    // previous value.
    BaseActivity_MembersInjector.injectMUserUseCase(instance, mUserUseCaseProvider.get());
    BaseActivity_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
    BaseActivity_MembersInjector.injectMCopyRepo(instance, mCopyRepoProvider.get());
    BaseActivity_MembersInjector.injectMTradeRepo(instance, mTradeRepoProvider.get());
    BaseActivity_MembersInjector.injectMConfigRepo(instance, mConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMLocalConfigRepo(instance, mLocalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    // These go through BaseActivity2's helpers, which set fields declared on that class.
    BaseActivity2_MembersInjector.injectMExceptionManager(instance, mExceptionManagerProvider.get());
    BaseActivity2_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseActivity2_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseActivity2_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseActivity2_MembersInjector.injectMConfigManager(instance, mConfigManagerProvider.get());
    BaseActivity2_MembersInjector.injectMMarketManager(instance, mMarketManagerProvider.get());
    BaseActivity2_MembersInjector.injectMUserCase(instance, mUserCaseProvider.get());
    BaseActivity2_MembersInjector.injectMMMKVManager(instance, mMMKVManagerProvider.get());
    // The last three fields belong to SubAcountsMainActivity and use this class's own helpers.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMSubRepository(instance, mSubRepositoryProvider.get());
    injectMWebSocketManager(instance, mWebSocketManagerProvider.get());
  }

  /**
   * Static, so other code can set this one field without building the whole injector. It writes
   * the argument as given, null included.
   */
  public static void injectMStringManager(SubAcountsMainActivity instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  /**
   * Plain assignment with no check; the new repository replaces whatever the field held.
   */
  public static void injectMSubRepository(SubAcountsMainActivity instance,
      SubRepository mSubRepository) {
    instance.mSubRepository = mSubRepository;
  }

  /**
   * Same direct assignment as the other helpers, with no null check.
   */
  public static void injectMWebSocketManager(SubAcountsMainActivity instance,
      WebSocketManager mWebSocketManager) {
    instance.mWebSocketManager = mWebSocketManager;
  }
}
