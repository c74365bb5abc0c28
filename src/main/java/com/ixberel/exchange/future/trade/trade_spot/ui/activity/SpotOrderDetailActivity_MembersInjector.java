/*
 * Fills the seventeen injected fields of a SpotOrderDetailActivity. The constructor and the static
 * create factory only store one Provider per field, and nothing is resolved until injectMembers
 * runs. That method calls get() on each provider and hands the value to the static setter that
 * owns the field. Fields are set through BaseActivity_MembersInjector first, then
 * BaseActivity2_MembersInjector, and last the activity's own two fields. Those two use the public
 * static methods at the bottom, which other code can also call to set one field alone.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity;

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
import com.ixberel.exchange.future.trade.trade_spot.data.repository.TradeSpotRepository;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpotOrderDetailActivity_MembersInjector implements MembersInjector<SpotOrderDetailActivity> {
  /**
   * This and mUserCaseProvider both supply UserUseCase but feed different setters: this one goes
   * through BaseActivity_MembersInjector, the other through BaseActivity2_MembersInjector.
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
   * Second UserUseCase provider. Whether it yields the same object as mUserUseCaseProvider depends
   * on the binding's scope, since each get() is a separate request.
   */
  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<TradeSpotRepository> mTradeSpotRepositoryProvider;

  /**
   * Parameter order must match what create and its callers pass. Two parameters share the type
   * UserUseCase, so swapping them still compiles but sends each value to the other field.
   */
  public SpotOrderDetailActivity_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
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
      Provider<TradeSpotRepository> mTradeSpotRepositoryProvider) {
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
    this.mTradeSpotRepositoryProvider = mTradeSpotRepositoryProvider;
  }

  /**
   * Static factory with the constructor's parameter order. It adds no checks, so a null provider
   * fails only later, when injectMembers calls get() on it.
   */
  public static MembersInjector<SpotOrderDetailActivity> create(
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
      Provider<TradeSpotRepository> mTradeSpotRepositoryProvider) {
    return new SpotOrderDetailActivity_MembersInjector(mUserUseCaseProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mMessageShowUtilProvider, mExceptionManagerProvider, eventManagerProvider, mFireBaseProvider, observableHelperProvider, mConfigManagerProvider, mMarketManagerProvider, mUserCaseProvider, mMMKVManagerProvider, mStringManagerProvider, mTradeSpotRepositoryProvider);
  }

  /**
   * Every call asks each provider again, so an unscoped binding gives a fresh object per
   * injection. The calls follow the field declaration order above.
   */
  @Override
  public void injectMembers(SpotOrderDetailActivity instance) {
    // The seven fields reached through BaseActivity_MembersInjector come first, each fetched and
    // set in turn.
    BaseActivity_MembersInjector.injectMUserUseCase(instance, mUserUseCaseProvider.get());
    BaseActivity_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
    BaseActivity_MembersInjector.injectMCopyRepo(instance, mCopyRepoProvider.get());
    BaseActivity_MembersInjector.injectMTradeRepo(instance, mTradeRepoProvider.get());
    BaseActivity_MembersInjector.injectMConfigRepo(instance, mConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMLocalConfigRepo(instance, mLocalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    // Next come the eight fields set through BaseActivity2_MembersInjector, including the second
    // UserUseCase from mUserCaseProvider.
    BaseActivity2_MembersInjector.injectMExceptionManager(instance, mExceptionManagerProvider.get());
    BaseActivity2_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseActivity2_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseActivity2_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseActivity2_MembersInjector.injectMConfigManager(instance, mConfigManagerProvider.get());
    BaseActivity2_MembersInjector.injectMMarketManager(instance, mMarketManagerProvider.get());
    BaseActivity2_MembersInjector.injectMUserCase(instance, mUserCaseProvider.get());
    BaseActivity2_MembersInjector.injectMMMKVManager(instance, mMMKVManagerProvider.get());
    // Last are the two fields declared on SpotOrderDetailActivity, set through the static setters
    // below.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMTradeSpotRepository(instance, mTradeSpotRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check. The field must be non-private for code in this package to
   * reach it.
   */
  public static void injectMStringManager(SpotOrderDetailActivity instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  /**
   * Same direct assignment for the repository field; a value set here replaces whatever the field
   * held before.
   */
  public static void injectMTradeSpotRepository(SpotOrderDetailActivity instance,
      TradeSpotRepository mTradeSpotRepository) {
    instance.mTradeSpotRepository = mTradeSpotRepository;
  }
}
