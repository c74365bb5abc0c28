/*
 * Builds a new KolPartnerManageViewModle on every get() call, in two stages. First, seven
 * dependencies go to its constructor through newInstance. Then four more are written into members
 * it inherits from the base view model, through BaseViewModel_MembersInjector. The eleven
 * providers are set once in the constructor and only read after that, so a single factory can
 * serve repeated requests. create is the static way to wire the providers in, and newInstance is
 * the constructor-only path for callers that already hold the seven values.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KolPartnerManageViewModle_Factory implements Factory<KolPartnerManageViewModle> {
  /**
   * The first seven providers feed the constructor in the order newInstance takes them. The last
   * four, from eventManagerProvider on, feed base-class member injection.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<PermissionUseCase> mPermissionUseCaseProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<PartnerRepository> mPartnerRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs. A null provider therefore surfaces as a NullPointerException inside get(), not here.
   */
  public KolPartnerManageViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<PartnerRepository> mPartnerRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mPermissionUseCaseProvider = mPermissionUseCaseProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.mPartnerRepoProvider = mPartnerRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks every provider exactly once and returns a distinct object. Whether the
   * dependencies themselves are shared between calls depends on how each provider is scoped, not
   * on this method.
   */
  @Override
  public KolPartnerManageViewModle get() {
    // The arguments must follow newInstance's parameter order. All seven types differ, so a
    // reorder fails to compile rather than silently swapping values.
    KolPartnerManageViewModle instance = newInstance(mStringManagerProvider.get(), mUserRepoProvider.get(), mPermissionUseCaseProvider.get(), mmkvUtilProvider.get(), mPartnerRepoProvider.get(), mExceptionManagerProvider.get(), mLocalConfigRepoProvider.get());
    // These writes happen only after the constructor has returned, so the constructor cannot rely
    // on the four base members being set by this factory.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Forwards the same eleven providers, unchanged and in the same order, to the constructor.
   */
  public static KolPartnerManageViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<PartnerRepository> mPartnerRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new KolPartnerManageViewModle_Factory(mStringManagerProvider, mUserRepoProvider, mPermissionUseCaseProvider, mmkvUtilProvider, mPartnerRepoProvider, mExceptionManagerProvider, mLocalConfigRepoProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Supplies the constructor arguments only and sets none of the base members. An object made here
   * still needs KolPartnerManageViewModle_MembersInjector, or the four inject calls, before those
   * members hold injected values.
   */
  public static KolPartnerManageViewModle newInstance(StringsManager mStringManager,
      UserRepository mUserRepo, PermissionUseCase mPermissionUseCase, MMKVUtil mmkvUtil,
      PartnerRepository mPartnerRepo, ExceptionManager mExceptionManager,
      AppLocalConfigRepository mLocalConfigRepo) {
    return new KolPartnerManageViewModle(mStringManager, mUserRepo, mPermissionUseCase, mmkvUtil, mPartnerRepo, mExceptionManager, mLocalConfigRepo);
  }
}
