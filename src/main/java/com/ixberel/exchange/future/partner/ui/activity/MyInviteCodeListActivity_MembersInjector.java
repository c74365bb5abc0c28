/*
 * Sets the dependency fields of a MyInviteCodeListActivity from 16 javax.inject Providers that are
 * given by position to create or the constructor and kept as they are. Each injectMembers call
 * takes one value from every provider and hands it to a static setter. Seven setters belong to
 * BaseActivity_MembersInjector, seven to BaseActivity2_MembersInjector, and two on this class
 * write mStringManager and mPartnerRepo. Values are fetched anew on each call, so instance sharing
 * between activities is decided by the providers.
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

public final class MyInviteCodeListActivity_MembersInjector implements MembersInjector<MyInviteCodeListActivity> {
  /**
   * Its value goes to BaseActivity_MembersInjector's injectMUserUseCase; mUserCaseProvider has the
   * same type, so only argument position tells the two apart.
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
   * The second UserUseCase source, used for BaseActivity2_MembersInjector's injectMUserCase;
   * exchanging it with mUserUseCaseProvider anywhere would still compile.
   */
  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PartnerRepository> mPartnerRepoProvider;

  /**
   * The order of these parameters, of create's parameters and of the assignments must match.
   * Several share a type, so a wrong order compiles and quietly connects a field to the wrong
   * provider.
   */
  public MyInviteCodeListActivity_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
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
   * Passes its arguments straight to the constructor in the same order and returns the injector
   * typed as MembersInjector. Nothing is checked here, so a null provider surfaces only when
   * injectMembers calls get on it.
   */
  public static MembersInjector<MyInviteCodeListActivity> create(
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
    return new MyInviteCodeListActivity_MembersInjector(mUserUseCaseProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mMessageShowUtilProvider, mExceptionManagerProvider, eventManagerProvider, mFireBaseProvider, observableHelperProvider, mConfigManagerProvider, mMarketManagerProvider, mUserCaseProvider, mStringManagerProvider, mPartnerRepoProvider);
  }

  @Override
  public void injectMembers(MyInviteCodeListActivity instance) {
    // get is called here, per injection, and not when the injector is built, so constructing it
    // resolves no dependency.
    BaseActivity_MembersInjector.injectMUserUseCase(instance, mUserUseCaseProvider.get());
    BaseActivity_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
    BaseActivity_MembersInjector.injectMCopyRepo(instance, mCopyRepoProvider.get());
    BaseActivity_MembersInjector.injectMTradeRepo(instance, mTradeRepoProvider.get());
    BaseActivity_MembersInjector.injectMConfigRepo(instance, mConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMLocalConfigRepo(instance, mLocalConfigRepoProvider.get());
    BaseActivity_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    // From this line the values go through BaseActivity2_MembersInjector's static setters rather
    // than BaseActivity_MembersInjector's.
    BaseActivity2_MembersInjector.injectMExceptionManager(instance, mExceptionManagerProvider.get());
    BaseActivity2_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseActivity2_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseActivity2_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseActivity2_MembersInjector.injectMConfigManager(instance, mConfigManagerProvider.get());
    BaseActivity2_MembersInjector.injectMMarketManager(instance, mMarketManagerProvider.get());
    // Receives the value from mUserCaseProvider, not from mUserUseCaseProvider, which went to
    // injectMUserUseCase above.
    BaseActivity2_MembersInjector.injectMUserCase(instance, mUserCaseProvider.get());
    // The two remaining fields are written by this class's own static helpers.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMPartnerRepo(instance, mPartnerRepoProvider.get());
  }

  /**
   * Assigns the field directly, so mStringManager must stay accessible from this package or this
   * line stops compiling. Being static, the helper can set the field without an injector or any
   * providers.
   */
  public static void injectMStringManager(MyInviteCodeListActivity instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  /**
   * Direct assignment of mPartnerRepo; a null argument is stored unchanged, because nothing here
   * checks for it.
   */
  public static void injectMPartnerRepo(MyInviteCodeListActivity instance,
      PartnerRepository mPartnerRepo) {
    instance.mPartnerRepo = mPartnerRepo;
  }
}
