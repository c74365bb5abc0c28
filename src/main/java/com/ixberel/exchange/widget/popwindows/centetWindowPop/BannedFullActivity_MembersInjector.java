/*
 * Fills the injected fields of a BannedFullActivity from eighteen providers. The constructor, or
 * the static create factory, only stores one Provider per dependency, and nothing is built until
 * injectMembers runs. injectMembers calls get() on each provider in turn and passes the value to a
 * setter. The first seven values go to BaseActivity_MembersInjector's setters, the next eight to
 * BaseActivity2_MembersInjector's, and the last three to this class's own static setters, which
 * write the activity's fields directly. The injector keeps no state besides the providers.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import com.ixberel.exchange.baseConfig.BaseActivity2_MembersInjector;
import com.ixberel.exchange.baseConfig.BaseActivity_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Turns off unchecked, raw-type and Kotlin-internal access warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannedFullActivity_MembersInjector implements MembersInjector<BannedFullActivity> {
  // Holds the UserUseCase provider for the field set by
  // BaseActivity_MembersInjector.injectMUserUseCase; mUserCaseProvider below has the same type but
  // feeds a different field.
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

  // Holds the second UserUseCase provider, used only for the field set by
  // BaseActivity2_MembersInjector.injectMUserCase.
  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<PermissionUseCase> mPermissionUseCaseProvider;

  // Stores each provider without calling it. Arguments are matched by position, and the first and
  // fourteenth share the type Provider<UserUseCase>, so swapping them would still compile but
  // would fill the wrong fields.
  public BannedFullActivity_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider, Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<UserUseCase> mUserCaseProvider,
      Provider<MMKVManager> mMMKVManagerProvider, Provider<StringsManager> mStringManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider) {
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
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mPermissionUseCaseProvider = mPermissionUseCaseProvider;
  }

  // Passes all eighteen providers unchanged and in the same order to the constructor. It returns
  // the MembersInjector interface, so callers need not name this class.
  public static MembersInjector<BannedFullActivity> create(
      Provider<UserUseCase> mUserUseCaseProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider, Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<UserUseCase> mUserCaseProvider,
      Provider<MMKVManager> mMMKVManagerProvider, Provider<StringsManager> mStringManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider) {
    return new BannedFullActivity_MembersInjector(mUserUseCaseProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mMessageShowUtilProvider, mExceptionManagerProvider, eventManagerProvider, mFireBaseProvider, observableHelperProvider, mConfigManagerProvider, mMarketManagerProvider, mUserCaseProvider, mMMKVManagerProvider, mStringManagerProvider, mWebSocketToolProvider, mPermissionUseCaseProvider);
  }

  @Override
  public void injectMembers(BannedFullActivity instance) {
    // Calls every provider's get() once per injection; a scoped binding yields its shared
    // instance, while an unscoped one builds a new object for this activity. If any get() throws,
    // the fields after it stay unset, leaving the activity partly injected.
    BaseActivity_MembersInjector.injectMUserUseCase(instance, mUserUseCaseProvider.get());
    BaseActivity_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
    BaseActivity_MembersInjector.injectMCopyRepo(instance, mCopyRepoProvider.get());
    BaseActivity_MembersInjector.injectMTradeRepo(instance, mTradeRepoProvider.get());
    BaseActivity_MembersInjector.injectMConfigRepo(instance, mConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMLocalConfigRepo(instance, mLocalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    // From here the values go through BaseActivity2_MembersInjector, which sets the fields that
    // class handles.
    BaseActivity2_MembersInjector.injectMExceptionManager(instance, mExceptionManagerProvider.get());
    BaseActivity2_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseActivity2_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseActivity2_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseActivity2_MembersInjector.injectMConfigManager(instance, mConfigManagerProvider.get());
    BaseActivity2_MembersInjector.injectMMarketManager(instance, mMarketManagerProvider.get());
    // Uses the second UserUseCase provider; its value may or may not be the same object as the one
    // injected above, depending on how UserUseCase is scoped.
    BaseActivity2_MembersInjector.injectMUserCase(instance, mUserCaseProvider.get());
    BaseActivity2_MembersInjector.injectMMMKVManager(instance, mMMKVManagerProvider.get());
    // Sets the last three fields, which are set on BannedFullActivity itself; they are written
    // after all base-level fields.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMWebSocketTool(instance, mWebSocketToolProvider.get());
    injectMPermissionUseCase(instance, mPermissionUseCaseProvider.get());
  }

  // Assigns the field directly, so mStringManager must be visible from this package; being public
  // static, other injectors can call it the way this class calls the base injectors' setters.
  public static void injectMStringManager(BannedFullActivity instance, StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  // Assigns mWebSocketTool directly on the activity, replacing any value it already held.
  public static void injectMWebSocketTool(BannedFullActivity instance,
      WebSocketManager mWebSocketTool) {
    instance.mWebSocketTool = mWebSocketTool;
  }

  // Assigns mPermissionUseCase directly, the last step of injectMembers.
  public static void injectMPermissionUseCase(BannedFullActivity instance,
      PermissionUseCase mPermissionUseCase) {
    instance.mPermissionUseCase = mPermissionUseCase;
  }
}
