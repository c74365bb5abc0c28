/*
 * Fills the dependency fields of an AdjustHistoryActivity from 16 javax.inject Providers. The
 * providers arrive by position through create or the constructor and are stored unchanged.
 * injectMembers then calls get on each one and passes the result to a static setter: seven setters
 * on BaseActivity_MembersInjector, seven on BaseActivity2_MembersInjector, and two on this class
 * for mStringManager and mPartnerRepo. The providers are asked again on every injectMembers call,
 * so whether two activities share an instance depends on each provider and not on this class.
 */
package com.ixberel.exchange.future.partner.ui.activity;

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
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjustHistoryActivity_MembersInjector implements MembersInjector<AdjustHistoryActivity> {
  /**
   * Supplies the value for BaseActivity_MembersInjector's injectMUserUseCase; it has the same type
   * as mUserCaseProvider, so the two differ only by position.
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
   * The second UserUseCase provider, feeding BaseActivity2_MembersInjector's injectMUserCase
   * instead; swapping it with mUserUseCaseProvider in any argument list would still compile.
   */
  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PartnerRepository> mPartnerRepoProvider;

  /**
   * Parameter order here, in create and in the assignments below must line up. Several parameters
   * share a type, so a misordered call compiles and silently wires the wrong provider to a field.
   */
  public AdjustHistoryActivity_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<UserUseCase> mUserCaseProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PartnerRepository> mPartnerRepoProvider) {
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
    this.mStringManagerProvider = mStringManagerProvider;
    this.mPartnerRepoProvider = mPartnerRepoProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor and returns the
   * result as the MembersInjector interface. No null checks are made, so a null provider fails
   * only later, when injectMembers calls get on it.
   */
  public static MembersInjector<AdjustHistoryActivity> create(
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
      Provider<StringsManager> mStringManagerProvider,
      Provider<PartnerRepository> mPartnerRepoProvider) {
    return new AdjustHistoryActivity_MembersInjector(mUserUseCaseProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mMessageShowUtilProvider, mExceptionManagerProvider, eventManagerProvider, mFireBaseProvider, observableHelperProvider, mConfigManagerProvider, mMarketManagerProvider, mUserCaseProvider, mStringManagerProvider, mPartnerRepoProvider);
  }

  @Override
  public void injectMembers(AdjustHistoryActivity instance) {
    // Providers are resolved here and not at construction, so building the injector obtains no
    // dependency; each get runs once per injected activity.
    BaseActivity_MembersInjector.injectMUserUseCase(instance, mUserUseCaseProvider.get());
    BaseActivity_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
    BaseActivity_MembersInjector.injectMCopyRepo(instance, mCopyRepoProvider.get());
    BaseActivity_MembersInjector.injectMTradeRepo(instance, mTradeRepoProvider.get());
    BaseActivity_MembersInjector.injectMConfigRepo(instance, mConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMLocalConfigRepo(instance, mLocalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    // The next seven values go through BaseActivity2_MembersInjector's static setters instead of
    // BaseActivity_MembersInjector's.
    BaseActivity2_MembersInjector.injectMExceptionManager(instance, mExceptionManagerProvider.get());
    BaseActivity2_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseActivity2_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseActivity2_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseActivity2_MembersInjector.injectMConfigManager(instance, mConfigManagerProvider.get());
    BaseActivity2_MembersInjector.injectMMarketManager(instance, mMarketManagerProvider.get());
    // mUserCaseProvider feeds this setter, while mUserUseCaseProvider fed injectMUserUseCase
    // above.
    BaseActivity2_MembersInjector.injectMUserCase(instance, mUserCaseProvider.get());
    // The last two fields are set through this class's own helpers below.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMPartnerRepo(instance, mPartnerRepoProvider.get());
  }

  /**
   * Writes the field directly, so mStringManager must remain visible from this package for this
   * line to compile. Because the helper is static, it can set the field without an injector or any
   * providers, for example from a test.
   */
  public static void injectMStringManager(AdjustHistoryActivity instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  /**
   * Same direct write for mPartnerRepo; a null argument is stored as is, since nothing here checks
   * it.
   */
  public static void injectMPartnerRepo(AdjustHistoryActivity instance,
      PartnerRepository mPartnerRepo) {
    instance.mPartnerRepo = mPartnerRepo;
  }
}
