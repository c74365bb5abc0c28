/*
 * Creates a new KolPerpViewModle on each get() call. Seven providers are resolved and passed to
 * the constructor through newInstance, then four more are resolved and written into inherited base
 * view model members via BaseViewModel_MembersInjector. The providers are set once at construction
 * and only read afterwards, so the factory holds no per-call state. create builds the factory from
 * its eleven providers, and newInstance covers callers that hold the constructor values directly.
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

public final class KolPerpViewModle_Factory implements Factory<KolPerpViewModle> {
  /**
   * Providers from here to mLocalConfigRepoProvider map one-to-one onto the constructor
   * parameters. The four after them are used only for member injection.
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
   * Stores each provider without resolving it. Missing bindings or null providers therefore only
   * show up when get() is called.
   */
  public KolPerpViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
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
   * Every call resolves all eleven providers once each and returns a new KolPerpViewModle. Any
   * sharing of dependencies across calls comes from the providers' own scoping.
   */
  @Override
  public KolPerpViewModle get() {
    // The order here has to match newInstance's parameters. Each has a distinct type, so a
    // mismatch is a compile error rather than a silent swap.
    KolPerpViewModle instance = newInstance(mStringManagerProvider.get(), mUserRepoProvider.get(), mPermissionUseCaseProvider.get(), mmkvUtilProvider.get(), mPartnerRepoProvider.get(), mExceptionManagerProvider.get(), mLocalConfigRepoProvider.get());
    // Runs after construction, so code inside the KolPerpViewModle constructor cannot use the base
    // members these four calls set.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Passes the eleven providers straight through to the constructor in the same order.
   */
  public static KolPerpViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<PartnerRepository> mPartnerRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new KolPerpViewModle_Factory(mStringManagerProvider, mUserRepoProvider, mPermissionUseCaseProvider, mmkvUtilProvider, mPartnerRepoProvider, mExceptionManagerProvider, mLocalConfigRepoProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Sets constructor dependencies only. The base members stay unset by this path until
   * KolPerpViewModle_MembersInjector or the four inject calls are applied.
   */
  public static KolPerpViewModle newInstance(StringsManager mStringManager,
      UserRepository mUserRepo, PermissionUseCase mPermissionUseCase, MMKVUtil mmkvUtil,
      PartnerRepository mPartnerRepo, ExceptionManager mExceptionManager,
      AppLocalConfigRepository mLocalConfigRepo) {
    return new KolPerpViewModle(mStringManager, mUserRepo, mPermissionUseCase, mmkvUtil, mPartnerRepo, mExceptionManager, mLocalConfigRepo);
  }
}
