/*
 * Sets the dependency fields of a PartnerAddNewActivity from sixteen javax.inject Providers. The
 * constructor or the static create factory only stores the providers. injectMembers later calls
 * get() on each provider and writes the result into the activity: first seven fields through
 * BaseActivity_MembersInjector, then seven through BaseActivity2_MembersInjector, and last the
 * activity's own string manager and partner repository. Nothing is read back from the activity.
 * Whether two activities get the same objects depends on each provider, not on this class.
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
 * Its only state is one final provider per injected field, all set once in the constructor, so one
 * injector can be reused for every PartnerAddNewActivity it is handed.
 */
public final class PartnerAddNewActivity_MembersInjector implements MembersInjector<PartnerAddNewActivity> {
  /**
   * Feeds the mUserUseCase field reached through BaseActivity_MembersInjector; mUserCaseProvider
   * below has the same type but feeds a different field through BaseActivity2_MembersInjector.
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
   * Same type as mUserUseCaseProvider; passing the two in swapped order compiles without error but
   * fills each field from the other provider.
   */
  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PartnerRepository> mPartnerRepoProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider only fails
   * later, as a NullPointerException when injectMembers reaches its get() call.
   */
  public PartnerAddNewActivity_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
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
   * Passes its arguments straight to the constructor in the same order and hands the result back
   * typed as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<PartnerAddNewActivity> create(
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
    return new PartnerAddNewActivity_MembersInjector(mUserUseCaseProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mMessageShowUtilProvider, mExceptionManagerProvider, eventManagerProvider, mFireBaseProvider, observableHelperProvider, mConfigManagerProvider, mMarketManagerProvider, mUserCaseProvider, mStringManagerProvider, mPartnerRepoProvider);
  }

  @Override
  public void injectMembers(PartnerAddNewActivity instance) {
    // Superclass fields are set before subclass fields, and each get() runs once per call. If any
    // get() throws, the fields assigned before it keep their new values and the rest keep their
    // old ones, leaving the activity partly injected.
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
    // Fields declared on PartnerAddNewActivity itself go through this class's own static helpers
    // instead of the base-class injectors.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMPartnerRepo(instance, mPartnerRepoProvider.get());
  }

  /**
   * Public and static so a caller can set this single field without building the whole injector.
   * It assigns the field directly, so mStringManager must stay visible from this package; a null
   * instance throws NullPointerException.
   */
  public static void injectMStringManager(PartnerAddNewActivity instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  /**
   * Same direct assignment as injectMStringManager, applied to the partner repository field; the
   * value is stored exactly as given, null included.
   */
  public static void injectMPartnerRepo(PartnerAddNewActivity instance,
      PartnerRepository mPartnerRepo) {
    instance.mPartnerRepo = mPartnerRepo;
  }
}
