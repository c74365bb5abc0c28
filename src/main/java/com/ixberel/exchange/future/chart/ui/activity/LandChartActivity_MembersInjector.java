/*
 * Fills the dependency fields of a LandChartActivity through Dagger's MembersInjector contract. It
 * holds one javax.inject Provider per field and receives them in a fixed order through create or
 * the constructor. On injectMembers it pulls a value from each provider and writes it into the
 * activity. Base-level fields are set through the static inject methods of
 * BaseActivity_MembersInjector and BaseActivity2_MembersInjector, and the activity's own three
 * fields through the static methods at the end. No provider is called before injectMembers runs,
 * so the providers decide whether each field gets a fresh or a shared object.
 */
package com.ixberel.exchange.future.chart.ui.activity;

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
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandChartActivity_MembersInjector implements MembersInjector<LandChartActivity> {
  /**
   * Feeds the mUserUseCase field through BaseActivity_MembersInjector. A second UserUseCase
   * provider, mUserCaseProvider, feeds a different field, so both are kept even though they share
   * a type.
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
   * Second UserUseCase source, passed to BaseActivity2_MembersInjector.injectMUserCase. Each
   * provider's get is called separately, so whether the two fields hold the same object depends on
   * how the providers are bound.
   */
  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  private final Provider<MarketRepository> mMarketRepositoryProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<DrawLineManager> mDrawLineManagerProvider;

  /**
   * Stores the providers without calling them. Position matters: mUserUseCaseProvider (1st) and
   * mUserCaseProvider (14th) have the same type, so swapping them at a call site still compiles
   * and silently crosses the two fields.
   */
  public LandChartActivity_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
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
      Provider<MMKVManager> mMMKVManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<DrawLineManager> mDrawLineManagerProvider) {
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
    this.mMarketRepositoryProvider = mMarketRepositoryProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mDrawLineManagerProvider = mDrawLineManagerProvider;
  }

  /**
   * Static factory that forwards its 18 providers to the constructor in the same order. It returns
   * the MembersInjector interface type, so callers need not depend on this class.
   */
  public static MembersInjector<LandChartActivity> create(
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
      Provider<MMKVManager> mMMKVManagerProvider,
      Provider<MarketRepository> mMarketRepositoryProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<DrawLineManager> mDrawLineManagerProvider) {
    return new LandChartActivity_MembersInjector(mUserUseCaseProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mMessageShowUtilProvider, mExceptionManagerProvider, eventManagerProvider, mFireBaseProvider, observableHelperProvider, mConfigManagerProvider, mMarketManagerProvider, mUserCaseProvider, mMMKVManagerProvider, mMarketRepositoryProvider, mStringManagerProvider, mDrawLineManagerProvider);
  }

  @Override
  public void injectMembers(LandChartActivity instance) {
    // Injection runs in layers: seven BaseActivity fields, then eight BaseActivity2 fields, then
    // the activity's own three. Each get is called exactly once per injectMembers call, so
    // injecting twice asks every provider again. Neither instance nor the provider results are
    // checked for null. If a get throws, the fields set on earlier lines stay set and the rest are
    // left untouched.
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
    BaseActivity2_MembersInjector.injectMConfigManager(instance, mConfigManagerProvider.get());
    BaseActivity2_MembersInjector.injectMMarketManager(instance, mMarketManagerProvider.get());
    BaseActivity2_MembersInjector.injectMUserCase(instance, mUserCaseProvider.get());
    BaseActivity2_MembersInjector.injectMMMKVManager(instance, mMMKVManagerProvider.get());
    injectMMarketRepository(instance, mMarketRepositoryProvider.get());
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMDrawLineManager(instance, mDrawLineManagerProvider.get());
  }

  /**
   * Public and static, so the value can be set without building an injector, the way
   * BaseActivity_MembersInjector's methods are called above. The direct assignment means
   * mMarketRepository cannot be private in LandChartActivity, which shares this package.
   */
  public static void injectMMarketRepository(LandChartActivity instance,
      MarketRepository mMarketRepository) {
    instance.mMarketRepository = mMarketRepository;
  }

  /**
   * Follows the same direct-field pattern as injectMMarketRepository, and a null argument is
   * stored as is.
   */
  public static void injectMStringManager(LandChartActivity instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  /**
   * Writes mDrawLineManager, the last of the 18 fields set by injectMembers.
   */
  public static void injectMDrawLineManager(LandChartActivity instance,
      DrawLineManager mDrawLineManager) {
    instance.mDrawLineManager = mDrawLineManager;
  }
}
