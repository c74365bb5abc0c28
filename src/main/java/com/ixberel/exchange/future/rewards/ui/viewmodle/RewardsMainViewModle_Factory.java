/*
 * Builds RewardsMainViewModle objects for Dagger. The constructor stores twelve providers, and
 * each get() pulls eight of them for the constructor through newInstance. It then pulls the other
 * four and sets them as base-class members through BaseViewModel_MembersInjector before handing
 * the object back. The static create and newInstance give callers a way in with providers or with
 * ready values.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.common.user.userTokenInfo.UserTokenRepository;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsMainViewModle_Factory implements Factory<RewardsMainViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<UserTokenRepository> mUserTokenRepositoryProvider;

  /**
   * Feeds the constructor's ctx argument; kept apart from contextProvider, which only feeds the
   * base-class member, so the two may be backed by different bindings.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<PartnerRepository> mPartnerRepoProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Used only for the base-class context member set after construction, never passed to the
   * constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get() runs;
   * parameter order must match create's.
   */
  public RewardsMainViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<UserTokenRepository> mUserTokenRepositoryProvider, Provider<Context> ctxProvider,
      Provider<PartnerRepository> mPartnerRepoProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.mUserTokenRepositoryProvider = mUserTokenRepositoryProvider;
    this.ctxProvider = ctxProvider;
    this.mPartnerRepoProvider = mPartnerRepoProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RewardsMainViewModle get() {
    // Asks each of the eight constructor providers once per call, in the constructor's parameter
    // order; whether values are shared between calls depends on how each provider is scoped, not
    // on this class.
    RewardsMainViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mmkvUtilProvider.get(), mUserTokenRepositoryProvider.get(), ctxProvider.get(), mPartnerRepoProvider.get(), mStringsManagerProvider.get(), mConfigManagerProvider.get());
    // Base-class members are set only after the constructor returns, so the constructor body runs
    // before event manager, observable helper, FireBase log manager and context are in place.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // A new object is built on every get(); this factory keeps no cache.
    return instance;
  }

  /**
   * Static entry point that wraps the twelve providers in a new factory without resolving any of
   * them.
   */
  public static RewardsMainViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<UserTokenRepository> mUserTokenRepositoryProvider, Provider<Context> ctxProvider,
      Provider<PartnerRepository> mPartnerRepoProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new RewardsMainViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mmkvUtilProvider, mUserTokenRepositoryProvider, ctxProvider, mPartnerRepoProvider, mStringsManagerProvider, mConfigManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model straight from resolved values, skipping the four base-class members that
   * get() sets afterwards.
   */
  public static RewardsMainViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, MMKVUtil mmkvUtil, UserTokenRepository mUserTokenRepository,
      Context ctx, PartnerRepository mPartnerRepo, StringsManager mStringsManager,
      ConfigManager mConfigManager) {
    return new RewardsMainViewModle(mUserRepo, exceptionManager, mmkvUtil, mUserTokenRepository, ctx, mPartnerRepo, mStringsManager, mConfigManager);
  }
}
