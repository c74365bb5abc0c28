/*
 * Builds KolUserManageViewModle instances on request, holding eleven providers and resolving them
 * only when get() runs. The first seven providers supply the view model's constructor arguments
 * through newInstance. The other four fill members declared on the shared base view model, via
 * BaseViewModel_MembersInjector, once the object exists. create() is the static point that wires
 * the providers in, and newInstance() is the plain constructor call that get() builds on.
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

public final class KolUserManageViewModle_Factory implements Factory<KolUserManageViewModle> {
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<PermissionUseCase> mPermissionUseCaseProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<PartnerRepository> mPartnerRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  /**
   * From here down the providers serve base-class members, not constructor arguments, so get()
   * applies them only after construction.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public KolUserManageViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<PartnerRepository> mPartnerRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    // Only stores the providers and calls none of them, so no dependency is created until get()
    // runs, and each call to get() resolves them again.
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

  @Override
  public KolUserManageViewModle get() {
    // Each get() builds a fresh view model: the seven constructor providers are each asked once,
    // in parameter order, and their results go straight to newInstance. The constructor therefore
    // runs before any base-class member is set, so code in it must not rely on the event manager,
    // observable helper, FireBase log manager or context.
    KolUserManageViewModle instance = newInstance(mStringManagerProvider.get(), mUserRepoProvider.get(), mPermissionUseCaseProvider.get(), mmkvUtilProvider.get(), mPartnerRepoProvider.get(), mExceptionManagerProvider.get(), mLocalConfigRepoProvider.get());
    // The four base-class members are set in a fixed order: event manager, observable helper,
    // FireBase log manager, then context. KolUserManageViewModle_MembersInjector applies the same
    // four, in the same order, to an instance built elsewhere.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static wiring point that passes every provider through unchanged, so the argument order must
   * match the constructor's.
   */
  public static KolUserManageViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<PartnerRepository> mPartnerRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new KolUserManageViewModle_Factory(mStringManagerProvider, mUserRepoProvider, mPermissionUseCaseProvider, mmkvUtilProvider, mPartnerRepoProvider, mExceptionManagerProvider, mLocalConfigRepoProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Calls the constructor directly with ready values and does no member injection. An instance
   * made here lacks the four base-class members until a members injector is run on it.
   */
  public static KolUserManageViewModle newInstance(StringsManager stringsManager,
      UserRepository userRepository, PermissionUseCase puc, MMKVUtil mmkv,
      PartnerRepository partnerRepository, ExceptionManager exceptionManager,
      AppLocalConfigRepository appLocalConfigRepository) {
    return new KolUserManageViewModle(stringsManager, userRepository, puc, mmkv, partnerRepository, exceptionManager, appLocalConfigRepository);
  }
}
