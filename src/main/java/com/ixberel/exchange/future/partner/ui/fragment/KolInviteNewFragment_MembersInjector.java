/*
 * Fills the dependency fields of a KolInviteNewFragment for Dagger. The constructor or create
 * captures fifteen providers. injectMembers then takes one value from each and assigns it.
 * Thirteen values go through BaseFragment_MembersInjector's static setters, including a
 * WebSocketManager that the partner activity's injector does not take, and the final two reach the
 * fragment's own mStringManager and mPartnerRepo. The injector holds no state apart from the
 * stored providers.
 */
package com.ixberel.exchange.future.partner.ui.fragment;

import com.ixberel.exchange.baseConfig.BaseFragment_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for this one fragment type; final, and its provider references are fixed
 * once the constructor returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KolInviteNewFragment_MembersInjector implements MembersInjector<KolInviteNewFragment> {
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<AppConfigRepository> mConfigRepoProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  // Feeds BaseFragment's mWebSocketTool setter; like every other provider here it is not resolved
  // until injectMembers runs.
  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PartnerRepository> mPartnerRepoProvider;

  // Keeps each provider in the matching field without calling get. Parameter order must stay
  // aligned with create and with these assignments, since create passes its arguments positionally
  // and a mismatch between same-typed parameters would not be caught by the compiler.
  public KolInviteNewFragment_MembersInjector(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PartnerRepository> mPartnerRepoProvider) {
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mEventManagerProvider = mEventManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mConfigRepoProvider = mConfigRepoProvider;
    this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mPartnerRepoProvider = mPartnerRepoProvider;
  }

  // Passes its fifteen arguments to the constructor in the same order and adds no validation, so a
  // null provider fails only later, with a NullPointerException at its get call inside
  // injectMembers.
  public static MembersInjector<KolInviteNewFragment> create(
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<FireBaseLogManager> mFireBaseProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PartnerRepository> mPartnerRepoProvider) {
    return new KolInviteNewFragment_MembersInjector(mMessageShowUtilProvider, mExceptionManagerProvider, mFireBaseProvider, observableHelperProvider, mEventManagerProvider, mMarketManagerProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mWebSocketToolProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigManagerProvider, mStringManagerProvider, mPartnerRepoProvider);
  }

  // Assigns every base-level field first, in the order listed, and then the fragment's own two
  // fields. A fresh get per provider runs on every call, so sharing between fragments depends on
  // each provider's binding. An exception from any get leaves the earlier fields set and the rest
  // untouched.
  @Override
  public void injectMembers(KolInviteNewFragment instance) {
    BaseFragment_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    BaseFragment_MembersInjector.injectMExceptionManager(instance, mExceptionManagerProvider.get());
    BaseFragment_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseFragment_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseFragment_MembersInjector.injectMEventManager(instance, mEventManagerProvider.get());
    BaseFragment_MembersInjector.injectMMarketManager(instance, mMarketManagerProvider.get());
    BaseFragment_MembersInjector.injectMConfigRepo(instance, mConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectMLocalConfigRepo(instance, mLocalConfigRepoProvider.get());
    BaseFragment_MembersInjector.injectMWebSocketTool(instance, mWebSocketToolProvider.get());
    BaseFragment_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
    BaseFragment_MembersInjector.injectMCopyRepo(instance, mCopyRepoProvider.get());
    BaseFragment_MembersInjector.injectMTradeRepo(instance, mTradeRepoProvider.get());
    BaseFragment_MembersInjector.injectMConfigManager(instance, mConfigManagerProvider.get());
    // Only the fields declared on KolInviteNewFragment itself go through the local setters below.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMPartnerRepo(instance, mPartnerRepoProvider.get());
  }

  // Writes the field directly, which needs mStringManager to be non-private and reachable from
  // this package; null is stored unchanged.
  public static void injectMStringManager(KolInviteNewFragment instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  // Direct write of mPartnerRepo that overwrites any earlier value, so repeated injection replaces
  // it with whatever the provider returns at that moment.
  public static void injectMPartnerRepo(KolInviteNewFragment instance,
      PartnerRepository mPartnerRepo) {
    instance.mPartnerRepo = mPartnerRepo;
  }
}
