/*
 * Fills the injected fields of a PartnerCommissionSecondActivity from sixteen Providers supplied
 * to the constructor or to the static create factory. Each injectMembers call asks every provider
 * for a value with get() and assigns it. The fourteen fields from the base classes come first,
 * seven through BaseActivity_MembersInjector and then seven through BaseActivity2_MembersInjector.
 * The activity's own StringsManager and PartnerRepository fields are set last. The injector reads
 * nothing from the activity and keeps no state beyond the providers.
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

/**
 * All sixteen provider fields are final, so after construction the injector never changes and can
 * inject any number of PartnerCommissionSecondActivity instances.
 */
public final class PartnerCommissionSecondActivity_MembersInjector implements MembersInjector<PartnerCommissionSecondActivity> {
  /**
   * Supplies the BaseActivity-level mUserUseCase field; it is a separate provider from
   * mUserCaseProvider, even though both produce UserUseCase.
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
   * Goes to BaseActivity2_MembersInjector.injectMUserCase. Because its type matches
   * mUserUseCaseProvider, an argument-order slip between the two is not caught at compile time.
   */
  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PartnerRepository> mPartnerRepoProvider;

  /**
   * Only records the providers; none is invoked here, and null arguments are accepted until
   * injectMembers dereferences them.
   */
  public PartnerCommissionSecondActivity_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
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
   * Static factory that forwards every argument, in order, to the constructor and returns the
   * injector as a MembersInjector<PartnerCommissionSecondActivity>.
   */
  public static MembersInjector<PartnerCommissionSecondActivity> create(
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
    return new PartnerCommissionSecondActivity_MembersInjector(mUserUseCaseProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mMessageShowUtilProvider, mExceptionManagerProvider, eventManagerProvider, mFireBaseProvider, observableHelperProvider, mConfigManagerProvider, mMarketManagerProvider, mUserCaseProvider, mStringManagerProvider, mPartnerRepoProvider);
  }

  @Override
  public void injectMembers(PartnerCommissionSecondActivity instance) {
    // Order runs from the top of the class hierarchy down: BaseActivity fields, then BaseActivity2
    // fields, then this activity's own. An exception from any get() stops the sequence midway,
    // leaving earlier fields already replaced and later ones untouched.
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
    // The last two values target fields declared on PartnerCommissionSecondActivity, so they use
    // this class's own static setters.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMPartnerRepo(instance, mPartnerRepoProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, which requires mStringManager to be
   * non-private and in this package. Being static, it lets other code inject just this field.
   */
  public static void injectMStringManager(PartnerCommissionSecondActivity instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  /**
   * Plain field assignment of the partner repository. A null instance raises NullPointerException;
   * a null repository is stored without complaint.
   */
  public static void injectMPartnerRepo(PartnerCommissionSecondActivity instance,
      PartnerRepository mPartnerRepo) {
    instance.mPartnerRepo = mPartnerRepo;
  }
}
