/*
 * Fills the dependency fields of an already constructed TPSLActivity under Dagger's
 * MembersInjector contract. The constructor, which create wraps, stores sixteen providers, and
 * none is asked for a value until injectMembers runs. That method draws one value from each
 * provider and passes fifteen of them to the BaseActivity_MembersInjector and
 * BaseActivity2_MembersInjector helpers for inherited fields. It then sets the activity's own
 * StringsManager field through injectMStringManager. None of these fields is set on an instance
 * until injectMembers is called on it.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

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
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only providers, never the values they return, so one injector can serve many TPSLActivity
 * instances.
 */
public final class TPSLActivity_MembersInjector implements MembersInjector<TPSLActivity> {
  /**
   * Feeds the UserUseCase field assigned via BaseActivity_MembersInjector; mUserCaseProvider is a
   * second provider of the same type for the field assigned via BaseActivity2_MembersInjector.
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

  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  /**
   * The only provider for a field declared on TPSLActivity itself; all the others target inherited
   * fields.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  /**
   * Stores providers only. Arguments are matched by position, and the two UserUseCase parameters
   * share a type, so exchanging them compiles yet fills each field from the other's provider.
   */
  public TPSLActivity_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<TradeRepository> mTradeRepoProvider, Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<ObservableHelper> observableHelperProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<UserUseCase> mUserCaseProvider, Provider<MMKVManager> mMMKVManagerProvider,
      Provider<StringsManager> mStringManagerProvider) {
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
  }

  /**
   * Forwards all sixteen providers to the constructor unchanged and in the same order, so the two
   * parameter lists must stay in step.
   */
  public static MembersInjector<TPSLActivity> create(Provider<UserUseCase> mUserUseCaseProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<TradeRepository> mTradeRepoProvider, Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<ObservableHelper> observableHelperProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<UserUseCase> mUserCaseProvider, Provider<MMKVManager> mMMKVManagerProvider,
      Provider<StringsManager> mStringManagerProvider) {
    return new TPSLActivity_MembersInjector(mUserUseCaseProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mMessageShowUtilProvider, mExceptionManagerProvider, eventManagerProvider, mFireBaseProvider, observableHelperProvider, mConfigManagerProvider, mMarketManagerProvider, mUserCaseProvider, mMMKVManagerProvider, mStringManagerProvider);
  }

  @Override
  public void injectMembers(TPSLActivity instance) {
    // Assignment order is fixed: seven BaseActivity fields, then eight BaseActivity2 fields, then
    // the activity's StringsManager. Every provider is queried once per call, and its result is
    // stored as returned, with no null check here.
    BaseActivity_MembersInjector.injectMUserUseCase(instance, mUserUseCaseProvider.get());
    BaseActivity_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
    BaseActivity_MembersInjector.injectMCopyRepo(instance, mCopyRepoProvider.get());
    BaseActivity_MembersInjector.injectMTradeRepo(instance, mTradeRepoProvider.get());
    BaseActivity_MembersInjector.injectMConfigRepo(instance, mConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMLocalConfigRepo(instance, mLocalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    BaseActivity2_MembersInjector.injectMExceptionManager(instance, mExceptionManagerProvider.get());
    BaseActivity2_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseActivity2_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseActivity2_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    // This injector has a single ConfigManager provider, which feeds only BaseActivity2's field;
    // TPSLActivity declares no ConfigManager field of its own.
    BaseActivity2_MembersInjector.injectMConfigManager(instance, mConfigManagerProvider.get());
    BaseActivity2_MembersInjector.injectMMarketManager(instance, mMarketManagerProvider.get());
    BaseActivity2_MembersInjector.injectMUserCase(instance, mUserCaseProvider.get());
    BaseActivity2_MembersInjector.injectMMMKVManager(instance, mMMKVManagerProvider.get());
    // Runs last, so the activity's own field is set only after every inherited field has been
    // filled.
    injectMStringManager(instance, mStringManagerProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. The plain field write relies on
   * mStringManager being non-private and on TPSLActivity sharing this package.
   */
  public static void injectMStringManager(TPSLActivity instance, StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }
}
