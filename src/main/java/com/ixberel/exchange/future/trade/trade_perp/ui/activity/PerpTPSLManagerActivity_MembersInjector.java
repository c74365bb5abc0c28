/*
 * Fills the dependency fields of a PerpTPSLManagerActivity through Dagger's MembersInjector
 * contract. The constructor, or the static create factory that forwards to it, stores seventeen
 * providers. Later, injectMembers pulls one value from each provider and writes it into the
 * activity. Fields declared by BaseActivity and BaseActivity2 are set through those classes' own
 * injector helpers, BaseActivity's seven first and then BaseActivity2's eight. The activity's own
 * two fields go last, through the static helpers at the bottom. Only providers are held here, so
 * nothing is fetched until injectMembers runs, and each run fetches again.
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
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerpTPSLManagerActivity_MembersInjector implements MembersInjector<PerpTPSLManagerActivity> {
  /**
   * Feeds the mUserUseCase field set through BaseActivity_MembersInjector. mUserCaseProvider below
   * has the same type but feeds BaseActivity2's mUserCase, so mixing up the two is not caught by
   * the type checker.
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
   * Second UserUseCase provider, read only for BaseActivity2_MembersInjector.injectMUserCase.
   * Whether it yields the same object as mUserUseCaseProvider depends entirely on the two
   * providers passed in.
   */
  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider;

  /**
   * Arguments are positional and each is stored unchanged. Two parameters share the type
   * Provider<UserUseCase>, so passing them in the wrong order still compiles but silently puts
   * each value into the other base-class field.
   */
  public PerpTPSLManagerActivity_MembersInjector(
      Provider<UserUseCase> mUserUseCaseProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<CopyRepository> mCopyRepoProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<UserUseCase> mUserCaseProvider,
      Provider<MMKVManager> mMMKVManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider) {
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
    this.mTradePerpetualRepositoryProvider = mTradePerpetualRepositoryProvider;
  }

  /**
   * Only forwards its seventeen arguments, in the same order, to the constructor, so the same
   * ordering rule applies here.
   */
  public static MembersInjector<PerpTPSLManagerActivity> create(
      Provider<UserUseCase> mUserUseCaseProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<CopyRepository> mCopyRepoProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<UserUseCase> mUserCaseProvider,
      Provider<MMKVManager> mMMKVManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider) {
    return new PerpTPSLManagerActivity_MembersInjector(mUserUseCaseProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mMessageShowUtilProvider, mExceptionManagerProvider, eventManagerProvider, mFireBaseProvider, observableHelperProvider, mConfigManagerProvider, mMarketManagerProvider, mUserCaseProvider, mMMKVManagerProvider, mStringManagerProvider, mTradePerpetualRepositoryProvider);
  }

  /**
   * Calls get() exactly once per provider on each injection and assigns the result with no null
   * check, so a null from a provider lands in the field. If one get() throws, the fields before it
   * are already assigned and the later ones keep whatever they held. Because inherited fields are
   * written first, both of the activity's own fields are set only after every base dependency is
   * in place.
   */
  @Override
  public void injectMembers(PerpTPSLManagerActivity instance) {
    // BaseActivity's seven fields are set first, each through a helper on
    // BaseActivity_MembersInjector rather than by direct assignment.
    BaseActivity_MembersInjector.injectMUserUseCase(instance, mUserUseCaseProvider.get());
    BaseActivity_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
    BaseActivity_MembersInjector.injectMCopyRepo(instance, mCopyRepoProvider.get());
    BaseActivity_MembersInjector.injectMTradeRepo(instance, mTradeRepoProvider.get());
    BaseActivity_MembersInjector.injectMConfigRepo(instance, mConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMLocalConfigRepo(instance, mLocalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    // BaseActivity2's eight fields follow, again through that class's own helpers.
    BaseActivity2_MembersInjector.injectMExceptionManager(instance, mExceptionManagerProvider.get());
    BaseActivity2_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseActivity2_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseActivity2_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseActivity2_MembersInjector.injectMConfigManager(instance, mConfigManagerProvider.get());
    BaseActivity2_MembersInjector.injectMMarketManager(instance, mMarketManagerProvider.get());
    BaseActivity2_MembersInjector.injectMUserCase(instance, mUserCaseProvider.get());
    BaseActivity2_MembersInjector.injectMMMKVManager(instance, mMMKVManagerProvider.get());
    // The activity's own fields are written last: the strings manager first, then the perpetual
    // repository.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMTradePerpetualRepository(instance, mTradePerpetualRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so mStringManager on the activity must be visible within this
   * package. Being static, it needs no injector instance and reads no provider.
   */
  public static void injectMStringManager(PerpTPSLManagerActivity instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  /**
   * Same direct assignment for the perpetual repository. No check is made, so a null argument
   * clears the field.
   */
  public static void injectMTradePerpetualRepository(PerpTPSLManagerActivity instance,
      TradePerpetualRepository mTradePerpetualRepository) {
    instance.mTradePerpetualRepository = mTradePerpetualRepository;
  }
}
